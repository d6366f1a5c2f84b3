package web

import android.webkit.WebView
import app.barcode.internal.WebViewSetup
import deeplink.WebViewRouter

/**
 * configureWebView with every optional handler left at its default (mask 16 and 32): only the
 * loading callback and the router are set.
 */
fun WebView.configureWebViewWithDefaults(onPageLoadStateChanged: (Boolean) -> Unit, router: WebViewRouter) =
    WebViewSetup.configureWebViewWithDefaults(this, onPageLoadStateChanged, router, null, null, 16 or 32)
