/*
 * Holds the navigation arguments for the toAppVersion action. A single Presenter is written into a
 * Bundle under "presenter" and alone decides equals, hashCode and toString, so two instances with
 * equal presenters are interchangeable.
 */
package app.navargs

import com.selsanex.R
import nav.NavigationDirections
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.helpers.Presenter
import java.io.Serializable

class AppVersionArgs(
        val presenter: Presenter
) : NavigationDirections {
    override fun getActionId(): Int = R.id.toAppVersion

    override fun toBundle(): Bundle {
        val result = Bundle()
        // The test uses the declared Presenter class, not the runtime object; if that class is
        // neither Parcelable nor Serializable, the bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", this.presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", this.presenter as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersionArgs) return false
        return presenter == other.presenter
    }

    override fun hashCode(): Int {
        return presenter.hashCode()
    }

    override fun toString(): String {
        return "ToAppVersion(presenter=" + presenter.toString() + ")"
    }
}
