/*
 * Navigation directions for the action_to_rfidFragment action, putting one Presenter into the
 * arguments Bundle.
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

data class SolvoNiaArgs(
    val presenter: Presenter
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_rfidFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Without an else, a Presenter class implementing neither Parcelable nor Serializable
            // yields an empty Bundle. Parcelable wins when both apply.
            when {
                Parcelable::class.java.isAssignableFrom( Presenter::class.java) ->result.putParcelable("presenter", this.presenter as Parcelable)
                Serializable::class.java.isAssignableFrom( Presenter::class.java) -> result.putSerializable("presenter", this.presenter as Serializable)
            }
            return result
        }

    override fun toString(): String = "ToSolvoNia(presenter=$presenter)"
}
