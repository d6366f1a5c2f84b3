/*
 * Holds the arguments of the web fragment navigation action and packs them into a Bundle, each
 * under a key equal to its property name. The secondary constructor only reorders the parameters.
 * Link and presenter must be Parcelable or Serializable, or reading the arguments throws. Values
 * is left out when it is neither.
 */
package app.shelves

import android.os.Bundle
import android.os.Parcelable
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import navigation.NavigationDirections
import java.io.Serializable

/**
 * Navigation action to the web fragment with its arguments.
 */
data class ToWebFragment(
    val link: NavigationFlow,
    val titleKey: String,
    val presenter: Presenter,
    val values: Arguments?,
    val isDismissAvailable: Boolean,
    val isBetaFeature: Boolean,
) : NavigationDirections {
    /** The argument order of WebViewFragmentArgs, as the shelves screen passes them. */
    constructor(values: Arguments?, presenter: Presenter, link: NavigationFlow, titleKey: String, isDismissAvailable: Boolean, isBetaFeature: Boolean) :
        this(link, titleKey, presenter, values, isDismissAvailable, isBetaFeature)

    override val actionId = 2131362760 // R.id.to_web_fragment

    /**
     * A new Bundle is built on every read rather than cached.
     */
    override val arguments: Bundle get() = Bundle().apply {
        when {
            // Parcelable is checked first, so a type implementing both is stored as Parcelable.
            Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java) ->
                putParcelable("link", link as Parcelable)
            Serializable::class.java.isAssignableFrom(NavigationFlow::class.java) ->
                putSerializable("link", link)
            else -> throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("titleKey", titleKey)
        when {
            Parcelable::class.java.isAssignableFrom(Arguments::class.java) ->
                putParcelable("values", values as? Parcelable)
            Serializable::class.java.isAssignableFrom(Arguments::class.java) ->
                putSerializable("values", values as? Serializable)
        }
        putBoolean("isDismissAvailable", isDismissAvailable)
        when {
            Parcelable::class.java.isAssignableFrom(Presenter::class.java) ->
                putParcelable("presenter", presenter as Parcelable)
            Serializable::class.java.isAssignableFrom(Presenter::class.java) ->
                putSerializable("presenter", presenter)
            else -> throw UnsupportedOperationException(Presenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both flags are stored as plain booleans with no type checks.
        putBoolean("isBetaFeature", isBetaFeature)
    }
}
