/*
 * Describes the navigation action to the web screen. ToWebFragment holds the link, the title key,
 * the presenter, optional values and two flags, and packs them into a Bundle under fixed keys.
 * ToWebFragmentDirections takes the same values in a different parameter order and delegates every
 * NavDirections member to a ToWebFragment.
 */
package app.branch

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

internal data class ToWebFragment(
    val link: NavigationFlow,
    val titleKey: String,
    val presenter: Presenter,
    val values: Arguments? = null,
    val isDismissAvailable: Boolean = false,
    val isBetaFeature: Boolean = false
) : NavDirections {

    override val actionId = R.id.toWebFragment

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is on the declared class NavigationFlow, not on the runtime object, so the
            // same branch is taken for every instance. If NavigationFlow is neither Parcelable nor
            // Serializable, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                putParcelable("link", link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                putSerializable("link", link as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationFlow::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("titleKey", titleKey)
            // Unlike link and presenter, values has no throwing fallback. If Arguments is neither
            // Parcelable nor Serializable, the "values" key is left out. A null values is stored
            // as null under the chosen branch.
            if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
                putParcelable("values", this@ToWebFragment.values as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
                putSerializable("values", this@ToWebFragment.values as Serializable?)
            }
            putBoolean("isDismissAvailable", isDismissAvailable)
            // Follows the same rule as link: Parcelable is preferred, then Serializable, and
            // otherwise reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                putParcelable("presenter", presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                putSerializable("presenter", presenter as Serializable)
            } else {
                throw UnsupportedOperationException(Presenter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("isBetaFeature", isBetaFeature)
        }
}

/**
 * The action to the web screen in the argument order the location detail screen's link navigator
 * gives (values, presenter, link, title key): the [ToWebFragment] action above.
 */
class ToWebFragmentDirections(
    values: Arguments?,
    presenter: Presenter,
    link: NavigationFlow,
    titleKey: String,
    isDismissAvailable: Boolean,
    isBetaFeature: Boolean,
) : NavDirections by ToWebFragment(link, titleKey, presenter, values, isDismissAvailable, isBetaFeature)
