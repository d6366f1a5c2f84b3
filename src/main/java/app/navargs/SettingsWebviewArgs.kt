/*
 * Bundles the arguments for the toSettingsWebview action: a title key, a SettingsNavigationFlow
 * link, optional HTML text and title, a Presenter and an avatar-visibility flag. toBundle writes
 * each value under its property name and picks Parcelable or Serializable storage for the two
 * object-typed fields from their declared classes. equals and hashCode cover all six properties,
 * so they stay consistent with each other.
 */
package app.navargs

import com.selsanex.R
import nav.NavigationDirections
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

class SettingsWebviewArgs(
        val titleKey: String,
        val link: SettingsNavigationFlow,
        val htmlText: String?,
        val presenter: Presenter,
        val title: String?,
        val isAvatarVisible: Boolean
) : NavigationDirections {
    override fun getActionId(): Int = R.id.toSettingsWebview

    override fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("titleKey", this.titleKey)
        // Unlike the single-presenter argument classes, a type that is neither Parcelable nor
        // Serializable makes toBundle throw instead of skipping the key; an enum type goes through
        // the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
            result.putParcelable("link", this.link as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
            result.putSerializable("link", this.link as Serializable)
        } else {
            throw UnsupportedOperationException(SettingsNavigationFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null htmlText or title is still stored, as a null string entry, so the key is present
        // in the bundle.
        result.putString("htmlText", this.htmlText)
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", this.presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", this.presenter as Serializable)
        } else {
            throw UnsupportedOperationException(Presenter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAvatarVisible", this.isAvatarVisible)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsWebviewArgs) return false
        if (titleKey != other.titleKey) return false
        if (link != other.link) return false
        if (htmlText != other.htmlText) return false
        if (presenter != other.presenter) return false
        if (title != other.title) return false
        if (isAvatarVisible != other.isAvatarVisible) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold: a null htmlText or title adds 0 at its step, and the
        // Boolean adds 1231 for true or 1237 for false, so a running value v becomes 31*v+1231
        // when the avatar is visible.
        var result = titleKey.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + (htmlText?.hashCode() ?: 0)
        result = 31 * result + presenter.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + isAvatarVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToSettingsWebview(titleKey=" + titleKey + ", link=" + link + ", htmlText=" + htmlText
                + ", presenter=" + presenter + ", title=" + title + ", isAvatarVisible=" + isAvatarVisible
                + ")"
    }
}
