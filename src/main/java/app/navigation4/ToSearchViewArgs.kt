/*
 * Describes a navigation action to the search destination that packs a search request, an optional
 * title, a presenter and an origin into an argument Bundle. The secondary constructor only
 * reorders its parameters onto the primary one.
 */
package app.navigation4

import com.selsanex.R
import app.navigation.NavigationDirections
import android.os.Bundle
import android.os.Parcelable
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom
import java.io.Serializable

data class ToSearchViewArgs(
    val request: SearchRequest?,
    val title: String? = null,
    val presenter: Presenter,
    val from: NavigatedFrom

) : NavigationDirections {

    /** The order SearchArgsFactory.create passes the values in. */
    constructor(request: SearchRequest?, presenter: Presenter, from: NavigatedFrom, title: String?) :
        this(request, title, presenter, from)

    override val actionId: Int
        get() = R.id.to_search_view_dest

    /**
     * Each value goes under its own key through putParcelable when its class implements
     * Parcelable, or else through putSerializable when it implements Serializable; a class that is
     * neither is left out of the Bundle. request may be null and is then stored as null, and title
     * always goes in through putString.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                putParcelable("request", request as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                putSerializable("request", request as Serializable?)
            }
            putString("title", title)
            if (Parcelable::class.java.isAssignableFrom(Presenter::class.java)) {
                putParcelable("presenter", presenter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Presenter::class.java)) {
                putSerializable("presenter", presenter as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
                putParcelable("from", from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigatedFrom::class.java)) {
                putSerializable("from", from as Serializable)
            }
        }
    }

    /**
     * The text is labelled ToSearchView rather than with the class name.
     */
    override fun toString(): String {
        return "ToSearchView(request=$request, title=$title, presenter=$presenter, from=$from)"
    }
}
