/*
 * Tries to restore the session with switchAccount from onboarding. On success it writes the
 * current navigationUrl, if non-null, back into navigationUrl; on failure it logs the
 * expired-session refresh as an automated event and as a message.
 */
package app.navigation4

import app.support2.isSuccess
import com.selsanex.network.apicalls.login.NavigationTransition

suspend fun NavigationViewModel.refreshWebview() {
    if (sessionManager.switchAccount(NavigationTransition.FROM_ONBOARDING).isSuccess()) {
        val value = navigationUrl.value
        if (value != null) {
            this@refreshWebview.navigationUrl.value = value
        }
    } else {
        firebaseMessenger.logEvent(
            "User trying to refresh on webview - when webview session expires",
            mapOf("Action" to "automated")
        )
        firebaseMessenger.logMessage("\"User trying to refresh on webview - when webview session expires")
    }
}
