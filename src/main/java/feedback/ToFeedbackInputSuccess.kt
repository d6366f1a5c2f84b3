/*
 * Describes the navigation action from feedback input to the submission-success screen and passes
 * the Presenter as its only argument, under the key "presenter".
 */
package feedback

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.helpers.Presenter
import java.io.Serializable
import navigation.NavigationDirections

data class ToFeedbackInputSuccess(
    val presenter: Presenter
) : NavigationDirections {
    override val actionId: Int = R.id.feedbackInputToSubmissionSuccess

    /**
     * Builds a new Bundle on every read.
     */
    override val arguments: Bundle get() {
        val outBundle = Bundle()
        // Checked at runtime: Parcelable is preferred over Serializable, and if Presenter is
        // neither, every read of arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            outBundle.putParcelable("presenter", this.presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            outBundle.putSerializable("presenter", this.presenter as Serializable)
        } else {
            throw UnsupportedOperationException(Presenter::
            class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return outBundle
    }
}
