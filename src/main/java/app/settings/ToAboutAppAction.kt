/*
 * Navigation directions to the about-app destination with one presenter argument, compared and
 * hashed by presenter alone. Each read of arguments builds a new Bundle. It puts presenter under
 * "presenter" as Parcelable if the Presenter class implements Parcelable, and otherwise as
 * Serializable. If it implements neither, the Bundle comes back empty without error.
 */
package app.settings

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

class ToAboutAppAction(
  val presenter: Presenter
) : NavigationDirections {

  override val actionId: Int get() {
    return R.id.toAboutApp
  }

  override val arguments: Bundle get() {
    val result = Bundle()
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
    if (other !is ToAboutAppAction) return false
    if (presenter != other.presenter) return false

    return true
  }

  override fun hashCode(): Int {
    return presenter.hashCode()
  }

  override fun toString(): String {
    return "ToAboutAppFragment(presenter=$presenter)"
  }
}
