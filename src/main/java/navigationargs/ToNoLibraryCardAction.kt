/*
 * Describes the navigation to the no-library-card screen, carrying only the presenter in a Bundle
 * under the key "presenter", with equality and hashing based on that presenter.
 */
package navigationargs

import android.os.Bundle
import android.os.Parcelable
import com.selsanex.R
import com.selsanex.helpers.Presenter
import navigation.NavigationDirections
import java.io.Serializable

class ToNoLibraryCardAction(private val presenter: Presenter) : NavigationDirections {

  override val actionId: Int = R.id.to_no_library_card

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The Bundle is rebuilt on each read; the declared Presenter type decides Parcelable over
      // Serializable, and a type with neither makes the getter throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
        result.putParcelable("presenter", this.presenter as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
        result.putSerializable("presenter", this.presenter as Serializable)
      } else {
        throw UnsupportedOperationException(Presenter::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToNoLibraryCardAction) return false
    if (this.presenter != other.presenter) return false
    return true
  }

  override fun hashCode(): Int {
    return presenter.hashCode()
  }

  override fun toString(): String {
    return "ToNoLibraryCard(presenter=$presenter)"
  }
}
