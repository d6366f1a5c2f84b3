/*
 * Logs the user out by suspending until logoutUtility.performLogout returns.
 */
package app.settings

suspend fun SettingsViewModel.observeFlowLogout() {
    logoutUtility.performLogout()
}
