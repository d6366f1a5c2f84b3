package webclient

/** The dialog web view's name for the router's result callback: it receives each resolved route. */
typealias HomeComponent = deeplink.ResultCallback<Any>
