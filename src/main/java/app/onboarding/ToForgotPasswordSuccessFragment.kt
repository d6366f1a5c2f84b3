/*
 * Describes the navigation action to the forgot-password success screen. It carries the presenter
 * and the transition in its argument bundle.
 */
package app.onboarding

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

data class ToForgotPasswordSuccessFragment(
    val presenter: Presenter,
    val from: NavigationTransition,
) : NavDirections {
    override val actionId: Int get() = R.id.toForgotPasswordSuccess

    override val arguments: Bundle
        get() {
            // A new bundle is built on every read of arguments.
            val result = Bundle()
            // The checks test the declared classes, not the runtime values. If Presenter is
            // neither Parcelable nor Serializable, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putParcelable("presenter", this.presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putSerializable("presenter", this.presenter as Serializable)
            } else {
                throw UnsupportedOperationException(Presenter::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This branch has no else. If NavigationTransition is neither Parcelable nor
            // Serializable, "from" is left out of the bundle and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putSerializable("from", this.from as Serializable)
            }
            return result
        }
}
