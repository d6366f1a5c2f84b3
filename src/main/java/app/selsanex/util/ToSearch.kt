/*
 * Describes navigation to the search screen: its action id plus a Bundle. The Bundle carries the
 * request, title, presenter and origin under the keys request, title, presenter and from.
 */
package app.selsanex.util

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.R
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom
import java.io.Serializable

data class ToSearch(
    val request: SearchRequest?,
    val title: String?,
    val presenter: Presenter,
    val from: NavigatedFrom,
) : NavDirections {

    override val actionId: Int
        get() = R.id.to_searchFragment

    /**
     * Builds a fresh Bundle on each read. For each non-string value, the declared class rather
     * than the instance decides between putParcelable and putSerializable, and a class that is
     * neither is left out.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as a
            // Parcelable. The same order holds for Presenter and NavigatedFrom.
            if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                // request may be null, so the cast is to a nullable type and a null request is
                // still stored under its key.
                result.putParcelable("request", this.request as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                result.putSerializable("request", this.request as Serializable?)
            }

            result.putString("title", this.title)

            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putParcelable("presenter", this.presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                result.putSerializable("presenter", this.presenter as Serializable)
            }

            if (Parcelable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
                result.putParcelable("from", this.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
                result.putSerializable("from", this.from as Serializable)
            }

            return result
        }
}

/** The saved searches screen's action to the search screen, in the order its callers pass the values. */
fun ToSearchAction(request: SearchRequest?, presenter: Presenter, from: NavigatedFrom, title: String?) =
    ToSearch(request, title, presenter, from)
