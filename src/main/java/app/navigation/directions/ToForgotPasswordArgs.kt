/*
 * Builds the navigation action to the forgot-password screen. The action id is fixed, and each
 * read of arguments packs presenter and from into a fresh Bundle, choosing Parcelable or
 * Serializable by each declared type.
 */
package app.navigation.directions

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

/**
 * Directions to the forgot-password screen, carrying the presenter and the transition it came by.
 */
data class ToForgotPasswordArgs(
    val presenter: Presenter,
    val from: NavigationTransition,
) : NavDirections {
    override val actionId: Int get() = R.id.toForgotPassword

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The declared class is tested, not the value, so every instance takes the same
            // branch.
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putParcelable("presenter", this.presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putSerializable("presenter", this.presenter as Serializable)
            } else {
                // A presenter type that is neither kind fails when arguments is read.
                throw UnsupportedOperationException(Presenter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike presenter, a transition type of neither kind is left out of the bundle
            // without an error.
            if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putSerializable("from", this.from as Serializable)
            }
            return result
        }
}
