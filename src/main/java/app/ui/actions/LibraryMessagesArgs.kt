/*
 * Navigation directions to the library messages destination, with one Presenter written into the
 * arguments Bundle.
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

data class LibraryMessagesArgs (
    val presenter: Presenter
    ) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_library_messages

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This when has no else branch. When the Presenter class implements neither Parcelable
            // nor Serializable, nothing is put and an empty Bundle is returned instead of an
            // exception.
            when {
                Parcelable::class.java.isAssignableFrom(Presenter::class.java) ->
                    result.putParcelable("presenter", this.presenter as Parcelable)
                Serializable::class.java.isAssignableFrom(Presenter::class.java) ->
                    result.putSerializable("presenter", this.presenter as Serializable)
            }
            return result
        }

    override fun toString(): String = "ToLibraryMessages(presenter=$presenter)"
}
