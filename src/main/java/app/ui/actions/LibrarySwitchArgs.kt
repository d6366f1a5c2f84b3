/*
 * Navigation directions to the library switch destination, carrying a Presenter and a NavigateFrom
 * value. Each is stored under its own key by whichever of Parcelable or Serializable its class
 * implements.
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom
import java.io.Serializable

data class LibrarySwitchArgs(
    val presenter: Presenter,
    val navigatedFrom: NavigateFrom
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_library_switch

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Neither when has an else branch, so a class implementing neither interface leaves
            // its key out without throwing. The two values are handled independently, so one key
            // can be present without the other.
            when {
                Parcelable::class.java.isAssignableFrom( Presenter::class.java)-> result.putParcelable("presenter", this.presenter as Parcelable)
                Serializable::class.java.isAssignableFrom( Presenter::class.java) -> result.putSerializable("presenter", this.presenter as Serializable)
            }

            when {
                Parcelable::class.java.isAssignableFrom( NavigateFrom::class.java)-> result.putParcelable("navigatedFrom", this.navigatedFrom as Parcelable)
                Serializable::class.java.isAssignableFrom( NavigateFrom::class.java) -> result.putSerializable("navigatedFrom", this.navigatedFrom as Serializable)
            }
            return result
        }

    override fun toString(): String = "ToLibrarySwitch(presenter=$presenter, navigatedFrom=$navigatedFrom)"

}
