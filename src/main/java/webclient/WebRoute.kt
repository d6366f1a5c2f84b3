package webclient

/** The dialog web view's name for a resolved deep-link route. */
typealias WebRoute = deeplink.DeepLinkRoute
