/*
 * Gives the web view screens one entry point for configuring a WebView. handleUrl passes its
 * arguments straight to setup, and setup passes them unchanged, in the same order, to the app's
 * configureWebView, so both names reach the same configuration.
 */
package web

import android.webkit.WebView
import app.core.UrlInterceptor
import deeplink.WebViewRouter
import app.barcode.internal.WebViewSetup as WebViewConfiguration

/** configureWebView under the name and parameter names the web view screen calls it by. */
object WebViewSetup {
    /**
     * The nine arguments are passed by position, so their order must match configureWebView's.
     * Swapping two handlers of the same type, such as the (Boolean) -> Unit listeners, still
     * compiles but wires each callback to the wrong event.
     */
    fun setup(
        webView: WebView,
        pageLoadStateListener: (Boolean) -> Unit,
        callback: WebViewRouter,
        sharedPageStateListener: (Boolean) -> Unit,
        downloadListener: (String) -> Unit,
        dismissListener: (Boolean) -> Unit,
        userLibrariesArgs: UrlInterceptor,
        isBibPageListener: (Boolean) -> Unit,
        unsecurePageListener: (String) -> Unit,
    ) = WebViewConfiguration.configureWebView(
        webView,
        pageLoadStateListener,
        callback,
        sharedPageStateListener,
        downloadListener,
        dismissListener,
        userLibrariesArgs,
        isBibPageListener,
        unsecurePageListener,
    )

    /** [setup] under the parameter names the dialog web view passes. */
    fun handleUrl(
        view: WebView,
        onPageLoadStateChanged: (Boolean) -> Unit,
        router: WebViewRouter,
        onShareablePageStateChanged: (Boolean) -> Unit,
        onDownloadRequested: (String) -> Unit,
        onDismiss: (Boolean) -> Unit,
        onTokenExpired: UrlInterceptor,
        onBibPage: (Boolean) -> Unit,
        onExternalBrowserRequested: (String) -> Unit,
    ) = setup(
        view,
        onPageLoadStateChanged,
        router,
        onShareablePageStateChanged,
        onDownloadRequested,
        onDismiss,
        onTokenExpired,
        onBibPage,
        onExternalBrowserRequested,
    )
}
