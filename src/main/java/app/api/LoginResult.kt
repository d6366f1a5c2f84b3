package app.api

import app.analytics2.LocalizableError

/**
 * The login answer as the registration screen's coroutines read it (login.flow). The gateway's
 * [com.selsanex.network.apicalls.apimanager.LoginOutcome] answers implement these.
 */
interface LoginResult {
    /** The login succeeded. */
    interface Success : LoginResult

    /** The login was accepted but needs a further step (registration). */
    interface Accepted : LoginResult

    /** The server could not answer. */
    interface ServerError : LoginResult

    /** The login failed with [error]. */
    interface Failure : LoginResult {
        val error: LocalizableError
    }
}
