/*
 * Navigation directions to the settings webview, carrying a title key, a link flow, the presenter,
 * an optional title and an avatar-visibility flag. Reading arguments packs these into a new Bundle
 * under their property names, plus an "htmlText" entry. Equality and the hash code cover all six
 * values, htmlText included.
 */
package app.settings

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

class ToSettingsWebviewAction(
  val titleKey: String,
  val link: SettingsNavigationFlow,
  val presenter: Presenter,
  val title: String?,
  val isAvatarVisible: Boolean
) : NavigationDirections {
  /**
   * Not a constructor parameter and set to null, so every instance puts null under "htmlText" and
   * never differs from another on it.
   */
  val htmlText: String? = null

  override val actionId: Int get() {
    return R.id.toSettingsWebview
  }

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("titleKey", titleKey)
    // The link is checked before presenter, so if SettingsNavigationFlow implements neither
    // interface, the exception is thrown before presenter is examined.
    if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
      result.putParcelable("link", link as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
      result.putSerializable("link", link as Serializable)
    }
    else {
      throw UnsupportedOperationException("${SettingsNavigationFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("htmlText", htmlText)
    // A null title is stored as a null string entry, so the key is present even when there is no
    // title.
    result.putString("title", title)
    if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putParcelable("presenter", presenter as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putSerializable("presenter", presenter as Serializable)
    }
    else {
      throw UnsupportedOperationException("${Presenter::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isAvatarVisible", isAvatarVisible)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToSettingsWebviewAction) return false
    if (titleKey != other.titleKey) return false
    if (link != other.link) return false
    if (htmlText != other.htmlText) return false
    if (presenter != other.presenter) return false
    if (title != other.title) return false
    if (isAvatarVisible != other.isAvatarVisible) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in declaration order with the 31 multiplier, and a null htmlText or title
    // contributes 0. For example, a titleKey hash of 1 and a link hash of 2 give 31*1+2 = 33 after
    // two steps.
    var result = titleKey.hashCode()
    result = 31 * result + link.hashCode()
    result = 31 * result + (htmlText?.hashCode() ?: 0)
    result = 31 * result + presenter.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + isAvatarVisible.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToSettingsWebview(titleKey=$titleKey, link=$link, htmlText=$htmlText, presenter=$presenter, title=$title, isAvatarVisible=$isAvatarVisible)"
  }
}
