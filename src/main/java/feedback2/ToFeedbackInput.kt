/*
 * Builds a fresh Bundle of presenter, category and title on each read of arguments, paired with
 * the toFeedbackInput navigation action.
 */
package feedback2

import android.os.Bundle
import android.os.Parcelable
import com.selsanex.R
import com.selsanex.helpers.Presenter
import java.io.Serializable
import navigation.NavigationDirections

data class ToFeedbackInput(val presenter: Presenter, val category: String, val title: String) : NavigationDirections {
    override val arguments: Bundle get() {
        return Bundle().apply {
            // Tests the declared Presenter class, not the runtime instance. An enum type falls to
            // the Serializable branch, and any other type throws.
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                putParcelable("presenter", presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                putSerializable("presenter", presenter as Serializable)
            } else {
                throw UnsupportedOperationException(Presenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("category", category)
            putString("title", title)
        }
    }

    override val actionId = R.id.toFeedbackInput
}
