/*
 * Describes a navigation action that opens a page with a title key, a navigation flow link, a
 * presenter, optional argument values and two flags. Each read of arguments builds a new Bundle
 * with one key per field. equals, hashCode and toString all cover the same six fields, so
 * instances built from equal values compare and hash alike. Its fields and bundle keys match those
 * of ToDialogWebview; only the action ID and the class differ.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

public class ToBibPage (
    public val values: Arguments?,
    public val presenter: Presenter,
    public val link: NavigationFlow,
    public val titleKey: String,
    public val isDismissAvailable: Boolean,
    public val isBetaFeature: Boolean
) : NavigationDirections {
    override val actionId: Int
        get() = 2131362721

    /**
     * link and presenter are non-null and required, so an unsupported declared type for either
     * makes every read of arguments throw. values is optional: a null value is stored as a null
     * entry, and an unsupported Arguments type just leaves the key out.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("titleKey", this.titleKey)
        if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
            result.putParcelable("values", this.values as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
            result.putSerializable("values", this.values as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            result.putParcelable("link", this.link as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            result.putSerializable("link", this.link as Serializable)
        } else {
            throw UnsupportedOperationException(NavigationFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isDismissAvailable", this.isDismissAvailable)
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", this.presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", this.presenter as Serializable)
        } else {
            throw UnsupportedOperationException(Presenter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBetaFeature", this.isBetaFeature)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ToBibPage can be equal, so a ToDialogWebview holding identical values never
        // matches.
        if (other !is ToBibPage) return false
        if (titleKey != other.titleKey) return false
        if (link != other.link) return false
        if (presenter != other.presenter) return false
        if (values != other.values) return false
        if (isDismissAvailable != other.isDismissAvailable) return false
        if (isBetaFeature != other.isBetaFeature) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = titleKey.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + presenter.hashCode()
        result = 31 * result + (values?.hashCode() ?: 0)
        // Boolean.hashCode returns 1231 for true and 1237 for false. So either flag still changes
        // the result, even though the flags come last in the chain.
        result = 31 * result + isDismissAvailable.hashCode()
        result = 31 * result + isBetaFeature.hashCode()
        return result
    }

    public override fun toString(): String =
            "ToBibPage(titleKey=$titleKey, link=$link, presenter=$presenter, values=$values, isDismissAvailable=$isDismissAvailable, isBetaFeature=$isBetaFeature)"
}
