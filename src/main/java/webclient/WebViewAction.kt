package webclient

import com.selsanex.core.datamodels.requestmodel.SearchRequest
import deeplink.DeepLinkRoute
import deeplink.LoginRoute

/**
 * What a link opened in the web view asks the app to do, under the names the web view screen reads.
 * The deep-link routes are its subclasses: Refresh is the login route, Search the search route and
 * OpenItem the location route.
 */
abstract class WebViewAction {
    companion object {
        /** The login route's single instance. */
        val Refresh: WebViewAction get() = LoginRoute.INSTANCE
    }

    /** A search route; query is its search request. */
    abstract class Search : DeepLinkRoute() {
        abstract val query: SearchRequest
    }

    /** A location route; id is the location's id. */
    abstract class OpenItem : DeepLinkRoute() {
        abstract val id: String
    }
}
