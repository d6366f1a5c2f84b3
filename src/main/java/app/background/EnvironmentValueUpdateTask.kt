package app.background

import app.ui.actions.CallbackRouter
import kotlinx.coroutines.withContext
import o9.F_2

/**
 * A raw string value is wrapped by CallbackRouter, then applied on F_2.b.
 */
suspend fun AppSwitcherViewModel.environmentValueUpdateTask(value: String) {
    withContext(F_2.b) {
        selectedEnvironmentCoroutine(CallbackRouter.createEnvironmentValue(value))
    }
}
