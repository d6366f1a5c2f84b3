/*
 * Navigation directions to the feedback list, carrying only the presenter, which alone decides
 * equality and the hash code. Each read of arguments returns a new Bundle with presenter under
 * "presenter", preferring Parcelable over Serializable when the Presenter class implements both.
 */
package app.settings

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.helpers.Presenter
import java.io.Serializable

class ToFeedbackListAction(
  val presenter: Presenter
) : NavigationDirections {

  override val actionId: Int get() {
    return R.id.toFeedbackList
  }

  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putParcelable("presenter", presenter as Parcelable)
    }
    else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putSerializable("presenter", presenter as Serializable)
    }
    else {
      // Neither interface applies, so reading arguments fails here. Constructing the action still
      // succeeds, so the error appears only when arguments is read.
      throw UnsupportedOperationException("${Presenter::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToFeedbackListAction) return false
    if (presenter != other.presenter) return false

    return true
  }

  override fun hashCode(): Int {
    return presenter.hashCode()
  }

  override fun toString(): String {
    return "ToFeedbackList(presenter=$presenter)"
  }
}
