/*
 * Describes a navigation action to the search view, carrying the search request, a title, the
 * NavigatedFrom origin and the presenter. Each read of arguments builds a new Bundle under the
 * keys request, title, from and presenter.
 */
package app.navigation2

import com.selsanex.R
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToSearchView(
    val request: SearchRequest?,
    val title: String?,
    val from: NavigatedFrom,
    val presenter: Presenter,
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_searchview

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so a null request is still
        // stored through whichever branch matches.
        if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java)) {
            result.putParcelable("request", request)
        } else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
            result.putSerializable("request", request as Serializable?)
        }
        result.putString("title", title)
        // from and presenter cannot be null, so they are cast to non-null types; a class
        // implementing neither interface leaves its key out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
            result.putParcelable("from", from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
            result.putSerializable("from", from as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putParcelable("presenter", presenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
            result.putSerializable("presenter", presenter as Serializable)
        }
        return result
    }
}
