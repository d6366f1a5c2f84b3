package extensions

import android.view.MenuItem
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.WebViewSetup
import app.navigation2.WebViewModel
import deeplink.WebViewRouter

// The settings web view's names.

fun MenuItem.applyContentDescription(description: CharSequence?) = setContentDescriptionCompat(description)

fun Fragment.navigateTo(directions: NavDirections) = ActionDispatcher.navigate(this, directions)

fun Fragment.navigateUp() = ActionDispatcher.navigateUp(this)

/**
 * The settings web view's setup: the loading callback, the router and the dismiss handler, with the
 * model as URL interceptor; the model is given the web view, which it loads and reloads.
 */
fun WebView.setup(
    isPageLoading: (Boolean) -> Unit,
    webViewClient: WebViewRouter,
    onDismiss: (Boolean) -> Unit,
    viewModel: WebViewModel,
) {
    WebViewSetup.configureWebView(this, isPageLoading, webViewClient, null, null, onDismiss, viewModel, null, null)
    viewModel.webView = this
}
