/*
 * Holds the six values needed to open a web screen and packs them into a Bundle for a
 * NavigationDirections consumer. The arguments getter picks Parcelable or Serializable storage for
 * each object field by checking its declared class at runtime. It throws when the link or
 * presenter types support neither. The equals, hashCode and toString methods cover all six fields,
 * so instances with equal values compare equal.
 */
package app.borrowing

import android.os.Bundle
import android.os.Parcelable
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import navigation.NavigationDirections
import java.io.Serializable

class ToWebFragmentArgs(
  val values: Arguments?,
  val presenter: Presenter,
  val link: NavigationFlow,
  val titleKey: String,
  val isDismissAvailable: Boolean,
  val isBetaFeature: Boolean

) : NavigationDirections {
  /**
   * Returns the same constant for every instance, whatever the field values.
   */
  override val actionId: Int get() {
    return 2131362760
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    // The test runs on the declared class NavigationFlow, not on the link instance, so every
    // instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
      result.putParcelable("link", this.link as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
      result.putSerializable("link", this.link as Serializable)
    } else {
      throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("titleKey", this.titleKey)
    // Unlike link and presenter, values may be null, and if Arguments is neither Parcelable nor
    // Serializable the "values" key is left out without an exception.
    if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
      result.putParcelable("values", this.values as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
      result.putSerializable("values", this.values as Serializable?)
    }
    result.putBoolean("isDismissAvailable", this.isDismissAvailable)
    if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putParcelable("presenter", this.presenter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
      result.putSerializable("presenter", this.presenter as Serializable)
    } else {
      throw UnsupportedOperationException(Presenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isBetaFeature", this.isBetaFeature)
    return result
  }

  override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToWebFragmentArgs) return false
    if (link != other.link) return false
    if (titleKey != other.titleKey) return false
    if (presenter != other.presenter) return false
    if (values != other.values) return false
    if (isDismissAvailable != other.isDismissAvailable) return false
    if (isBetaFeature != other.isBetaFeature) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields are folded in equals order with multiplier 31, and a null values contributes 0; for
    // example, if link hashed to 1 and every other term were 0, the result would be 31^5 =
    // 28629151.
    var result = link?.hashCode() ?: 0
    result = 31 * result + (titleKey?.hashCode() ?: 0)
    result = 31 * result + (presenter?.hashCode() ?: 0)
    result = 31 * result + (values?.hashCode() ?: 0)
    result = 31 * result + (isDismissAvailable?.hashCode() ?: 0)
    result = 31 * result + (isBetaFeature?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
        // Prints the fields in the same order that equals compares them.
        val sb = StringBuilder("ToWebFragment(")
        sb.append("link=$link, ")
    sb.append("titleKey=$titleKey, ")
    sb.append("presenter=$presenter, ")
    sb.append("values=$values, ")
    sb.append("isDismissAvailable=$isDismissAvailable, ")
    sb.append("isBetaFeature=$isBetaFeature")
    sb.append(")")
    return sb.toString()
  }
}
