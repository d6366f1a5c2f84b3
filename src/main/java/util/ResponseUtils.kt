package util

import com.selsanex.network.apicalls.apimanager.LoginOutcome

object ResponseUtils {
    /** True when the stored card signed in by itself, so the user goes straight on without signing in. */
    @JvmStatic
    fun isAutomatic(result: LoginOutcome): Boolean = result is LoginOutcome.Success
}
