/*
 * Builds the navigation arguments and value semantics for moving to the member list with two
 * values, presenter and navigatedFrom. Each value is stored in the Bundle under its own property
 * name. It is stored as Parcelable when its class implements Parcelable, and otherwise as
 * Serializable. Both values must match for two actions to be equal.
 */
package app.settings

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom
import java.io.Serializable

/**
 * Navigation directions to the mironix member list, passing the presenter and where navigation
 * started.
 */
class ToMironixMemberListAction(
  val presenter: Presenter,
  val navigatedFrom: NavigateFrom
) : NavigationDirections {

  override val actionId: Int get() {
    return R.id.toMironixMemberClickWhenNoPreview
  }

  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putParcelable("presenter", presenter as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putSerializable("presenter", presenter as Serializable)
    }
    // A type implementing neither interface is skipped silently, so the receiver can find either
    // key missing.
    if (Parcelable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
      result.putParcelable("navigatedFrom", navigatedFrom as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(NavigateFrom::class.java)) {
      result.putSerializable("navigatedFrom", navigatedFrom as Serializable)
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToMironixMemberListAction) return false
    if (presenter != other.presenter) return false
    if (navigatedFrom != other.navigatedFrom) return false

    return true
  }

  override fun hashCode(): Int {
    var result = presenter.hashCode()
    // Combines the two hashes with the 31 multiplier, so a presenter hash of 2 and a navigatedFrom
    // hash of 5 give 31*2+5 = 67.
    result = 31 * result + navigatedFrom.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToMironixMemberList(presenter=$presenter, navigatedFrom=$navigatedFrom)"
  }
}
