/*
 * Navigation directions to the web content list that put the presenter and the title key into the
 * argument bundle.
 */
package app.ui.actions

import android.os.Bundle
import com.selsanex.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

/**
 * Directions to the web content list, carrying the presenter and the title key.
 */
data class WebContentNavAction(
    val presenter: Presenter,
    val titleKey: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.webContentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // There is no else branch here, so if Presenter implemented neither interface, the
            // bundle would silently carry only the title key.
            when {
                Parcelable::class.java.isAssignableFrom(Presenter::class.java) ->
                    result.putParcelable("presenter", this.presenter as Parcelable)
                Serializable::class.java.isAssignableFrom(Presenter::class.java) ->
                    result.putSerializable("presenter", this.presenter as Serializable)
            }
            // The title key is stored on every call, whichever branch ran above.
            result.putString("titleKey", this.titleKey)
            return result
        }
}
