/*
 * Describes the navigation to the login screen: the action id plus a Bundle carrying the presenter
 * under "presenter" and the transition under "from". Instances compare and hash by both values.
 */
package navigationargs

import android.os.Bundle
import android.os.Parcelable
import com.selsanex.R
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition
import navigation.NavigationDirections
import java.io.Serializable

class ToLoginFragmentAction(private val presenter: Presenter,
                            private val from: NavigationTransition) : NavigationDirections {

  override val actionId: Int = R.id.to_login_fragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The choice is made from the declared Presenter class, not the runtime object; Parcelable
      // wins over Serializable, and a class with neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
        result.putParcelable("presenter", this.presenter as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
        result.putSerializable("presenter", this.presenter as Serializable)
      } else {
        throw UnsupportedOperationException(Presenter::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike presenter, a transition that is neither Parcelable nor Serializable is left out of
      // the bundle without an error.
      if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
        result.putParcelable("from", this.from as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
        result.putSerializable("from", this.from as Serializable)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToLoginFragmentAction) return false
    if (this.presenter != other.presenter) return false
    if (this.from != other.from) return false
    return true
  }

  override fun hashCode(): Int {
    var result = presenter.hashCode()
    // For example, hashes 3 and 5 give 31 * 3 + 5 = 98.
    result = 31 * result + from.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToLoginFragment(presenter=$presenter, from=$from)"
  }
}
