package webclient

import com.selsanex.core.datamodels.requestmodel.SearchRequest
import deeplink.LoginRoute

/**
 * A deep-link route under the names the settings web view reads: LoadSignIn is the login route,
 * ToSearchView the search route and Route the location route.
 */
interface AccountSwitchBottomSheetEffect {
    companion object {
        /** The login route's single instance. */
        val LoadSignIn: AccountSwitchBottomSheetEffect get() = LoginRoute.INSTANCE
    }

    interface ToSearchView {
        val query: SearchRequest
    }

    /** url is the location's id. */
    interface Route {
        val url: String
    }
}
