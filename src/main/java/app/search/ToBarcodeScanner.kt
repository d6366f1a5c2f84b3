/*
 * Describes the navigation action to the barcode scanner, carrying a presenter and the transition
 * it came from. Each read of arguments builds a new Bundle. equals, hashCode and toString all use
 * the same two fields, keeping equality and hashing consistent.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.Serializable

public class ToBarcodeScanner (
    public val presenter: Presenter,
    public val from: NavigationTransition
) : NavigationDirections {
    override val actionId: Int
        get() = 2131362720

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", this.presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", this.presenter as Serializable)
        } else {
            throw UnsupportedOperationException(Presenter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
            result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationTransition::class.java)) {
            result.putSerializable("from", this.from as Serializable)
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToBarcodeScanner) return false
        if (presenter != other.presenter) return false
        if (from != other.from) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = presenter.hashCode()
        // Example: a presenter hash of 1 and a transition hash of 2 give 31 * 1 + 2 = 33.
        result = 31 * result + from.hashCode()
        return result
    }

    public override fun toString(): String =
            "ToBarcodeScanner(presenter=$presenter, from=$from)"
}
