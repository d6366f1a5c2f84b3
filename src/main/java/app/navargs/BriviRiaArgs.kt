/*
 * Carries a single Presenter to the destination reached by the toBriviRia action and packs it into
 * a Bundle under the "presenter" key; equality, hashing and the text form all derive from that
 * presenter alone.
 */
package app.navargs

import com.selsanex.R
import nav.NavigationDirections
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.helpers.Presenter
import java.io.Serializable

class BriviRiaArgs(
        val presenter: Presenter
) : NavigationDirections {
    override fun getActionId(): Int = R.id.toBriviRia

    override fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Presenter type implementing both interfaces is stored
        // as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", this.presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", this.presenter as Serializable)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BriviRiaArgs) return false
        return presenter == other.presenter
    }

    override fun hashCode(): Int {
        return presenter.hashCode()
    }

    override fun toString(): String {
        // The label names the action, ToBriviRia, rather than the class.
        return "ToBriviRia(presenter=" + presenter.toString() + ")"
    }
}
