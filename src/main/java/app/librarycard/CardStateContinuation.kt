/*
 * Signs the account out by handing the whole job to the logout utility.
 */
package app.librarycard

internal suspend fun AccountState.runLogout() {
    logoutUtility.logOut()
}
