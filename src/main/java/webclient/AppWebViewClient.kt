package webclient

/** The settings web view's name for the router that decides where a link opens (WebViewRouter). */
typealias AppWebViewClient = deeplink.WebViewRouter
