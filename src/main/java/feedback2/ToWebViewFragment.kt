/*
 * Describes navigation to the toWebViewFragment action. Each read of arguments builds a new Bundle
 * from a title key, a link flow, optional HTML text and title, a presenter and an avatar flag. The
 * link and the presenter each go through the same Parcelable-then-Serializable choice, which
 * depends only on their declared classes.
 */
package feedback2

import android.os.Bundle
import android.os.Parcelable
import com.selsanex.R
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable
import navigation.NavigationDirections

data class ToWebViewFragment(
    val titleKey: String,
    val link: SettingsNavigationFlow,
    val htmlText: String? = null,
    val presenter: Presenter,
    val title: String?,
    val isAvatarVisible: Boolean
) : NavigationDirections {
    override val arguments: Bundle get() {
        return Bundle().apply {
            putString("titleKey", titleKey)
            // Decided by the declared SettingsNavigationFlow class. If it implements neither
            // interface and is not an enum, reading arguments throws before any later key is
            // written.
            if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                putParcelable("link", link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                putSerializable("link", link as Serializable)
            } else {
                throw UnsupportedOperationException(SettingsNavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null htmlText or title is stored as a null value under its key.
            putString("htmlText", htmlText)
            putString("title", title)
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                putParcelable("presenter", presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                putSerializable("presenter", presenter as Serializable)
            } else {
                throw UnsupportedOperationException(Presenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("isAvatarVisible", isAvatarVisible)
        }
    }

    override val actionId = R.id.toWebViewFragment
}
