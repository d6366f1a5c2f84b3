/*
 * Navigation directions to the add-card destination, carrying the presenter and the transition it
 * came from; arguments builds a new Bundle on each read.
 */
package app.librarycard

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

data class ToAddCard(
    val presenter: Presenter,
    val from: NavigationTransition,
) : NavDirections {
    override val actionId = R.id.to_addCard

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, and Parcelable wins when both
            // apply; a Presenter class that is neither throws.
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putParcelable("presenter", presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putSerializable("presenter", presenter as Serializable)
            } else {
                throw UnsupportedOperationException(Presenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike presenter, a NavigationTransition that is neither type is left out of the
            // Bundle without an error.
            if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putParcelable("from", from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
                result.putSerializable("from", from as Serializable)
            }
            return result
        }
}
