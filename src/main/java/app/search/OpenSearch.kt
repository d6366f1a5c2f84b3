/*
 * Describes one navigation action that carries a search request, a presenter, the place it was
 * opened from and an optional title. The action ID is fixed. Each read of arguments builds a new
 * Bundle that stores every object field under its own key, using whichever of Parcelable or
 * Serializable its declared type supports. equals and hashCode compare and mix the same four
 * fields, so two instances built from equal values compare and hash alike.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationDirections
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom
import java.io.Serializable

public class OpenSearch (
    public val request: SearchRequest?,
    public val presenter: Presenter,
    public val from: NavigatedFrom,
    public val title: String?
) : NavigationDirections {
    override val actionId: Int
        get() = 2131362456

    /**
     * The isAssignableFrom checks test declared classes, not the stored objects, so for a given
     * build only one branch per field can ever run. The suppression silences the warning that
     * these casts look impossible from the declared types alone. If a type supports neither
     * interface, its key is left out of the bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", this.presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", this.presenter as Serializable)
        }
        // A null request passes the nullable cast and is stored as a null entry rather than
        // failing.
        if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java)) {
            result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
            result.putSerializable("request", this.request as Serializable?)
        }
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
            result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
            result.putSerializable("from", this.from as Serializable)
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSearch) return false
        if (presenter != other.presenter) return false
        if (request != other.request) return false
        if (title != other.title) return false
        if (from != other.from) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = presenter.hashCode()
        // A null request or title adds 0 at its step. Example: with a presenter hash of 1, both
        // nullable fields null and a from hash of 2, the steps give 31, then 961, then 29791 + 2 =
        // 29793.
        result = 31 * result + (request?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + from.hashCode()
        return result
    }

    public override fun toString(): String =
            "OpenSearch(presenter=$presenter, request=$request, title=$title, from=$from)"
}
