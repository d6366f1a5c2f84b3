/*
 * Navigation directions to the customize-home-screen destination, carrying only the presenter,
 * which alone decides equality and the hash code.
 */
package app.settings

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

class ToCustomizeHomeScreenAction(
  val presenter: Presenter
) : NavigationDirections {

  override val actionId: Int get() {
    return R.id.toCustomizeHomeScreenMyAccount
  }

  /**
   * Built anew on every read, so callers never share one Bundle.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is checked first, so a Presenter implementing both interfaces is stored as
    // Parcelable. Implementing neither leaves the Bundle empty rather than throwing.
    if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putParcelable("presenter", presenter as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putSerializable("presenter", presenter as Serializable)
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToCustomizeHomeScreenAction) return false
    if (presenter != other.presenter) return false

    return true
  }

  override fun hashCode(): Int {
    return presenter.hashCode()
  }

  override fun toString(): String {
    return "ToCustomizeHomeScreen(presenter=$presenter)"
  }
}
