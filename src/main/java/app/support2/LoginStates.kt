package app.support2

import com.selsanex.network.apicalls.apimanager.LoginOutcome

/**
 * The login state a login answer publishes (CardLoginRepository.loginState, which MainActivity
 * watches): true once signed in; null for any other answer, which leaves the app where it is
 * (only a log-out publishes false).
 */
fun toScanItemState(result: LoginOutcome): Boolean? =
    if (result is LoginOutcome.Success) true else null

/** Whether a login answer signed the patron in. */
object ResultChecker {
    @JvmStatic
    fun isSuccess(result: LoginOutcome): Boolean = result is LoginOutcome.Success
}

/** ResultChecker under the name WebViewModel's account-switch refresh calls it by. */
typealias ApiResultChecks = ResultChecker

/** ResultChecker.isSuccess as the extension NavigationViewModel's refresh calls. */
fun LoginOutcome.isSuccess(): Boolean = ResultChecker.isSuccess(this)

/** ResultChecker.isSuccess as the extension SettingsViewModel's refresh calls. */
fun LoginOutcome.isSuccessful(): Boolean = ResultChecker.isSuccess(this)
