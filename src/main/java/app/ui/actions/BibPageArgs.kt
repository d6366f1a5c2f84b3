/*
 * Packs the arguments for the navigation action to the bib page into a Bundle; because
 * NavDirections pairs actionId with the arguments getter, each read of arguments builds a fresh
 * Bundle from the six constructor values. Each object value is stored with putParcelable or
 * putSerializable, chosen by which interface its declared class implements, with Parcelable
 * checked first.
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class BibPageArgs(
    val link: NavigationFlow,
    val titleKey: String,
    val presenter: Presenter,
    val values: Arguments?,
    val isDismissAvailable: Boolean,
    val isBetaFeature: Boolean
    ) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_bibpage

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // The check runs on the declared class, not on the instance, so every call takes
                // the same branch. A NavigationFlow type with neither interface makes every read
                // of arguments throw before anything is stored.
                Parcelable::class.java.isAssignableFrom( NavigationFlow::class.java)-> result.putParcelable("link", this.link as Parcelable)
                Serializable::class.java.isAssignableFrom( NavigationFlow::class.java) -> result.putSerializable("link", this.link as Serializable)
                else -> throw UnsupportedOperationException( NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("titleKey", this.titleKey)
            if (Parcelable::class.java.isAssignableFrom( Arguments::class.java)) {
                // values may be null, and the nullable cast stores a null entry under the key. If
                // Arguments implements neither interface, no values key is written and nothing is
                // thrown.
                result.putParcelable("values", this.values as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom( Arguments::class.java)) {
                result.putSerializable("values", this.values as Serializable?)
            }

            result.putBoolean("isDismissAvailable", this.isDismissAvailable)
            if (Parcelable::class.java.isAssignableFrom( Presenter::class.java)) {
                result.putParcelable("presenter", this.presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom( Presenter::class.java)) {
                result.putSerializable("presenter", this.presenter as Serializable)
            } else {
                throw UnsupportedOperationException( Presenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("isBetaFeature", this.isBetaFeature)
            return result
        }

    override fun toString(): String =
        "ToBibPage(link=$link, titleKey=$titleKey, presenter=$presenter, values=$values, isDismissAvailable=$isDismissAvailable, isBetaFeature=$isBetaFeature)"
}
