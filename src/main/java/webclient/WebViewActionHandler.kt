package webclient

/** The web view screen's name for the router that turns its links into actions (WebViewRouter). */
typealias WebViewActionHandler = deeplink.WebViewRouter
