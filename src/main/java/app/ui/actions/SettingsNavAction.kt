/*
 * Navigation directions to the settings screen that put the presenter into the argument bundle
 * under the key "presenter".
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

/**
 * Directions to the settings screen, carrying only the presenter.
 */
data class SettingsNavAction(
    val presenter: Presenter
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_settings

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // The test is on Presenter's class, not on the value, so every call takes the same
                // branch; when both interfaces are implemented, Parcelable wins.
                Parcelable::class.java.isAssignableFrom(Presenter::class.java) ->
                    result.putParcelable("presenter", this.presenter as Parcelable)
                // Without either interface, reading the arguments throws
                // UnsupportedOperationException.
                Serializable::class.java.isAssignableFrom(Presenter::class.java) ->
                    result.putSerializable("presenter", this.presenter as Serializable)
                else ->
                    throw UnsupportedOperationException(Presenter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
