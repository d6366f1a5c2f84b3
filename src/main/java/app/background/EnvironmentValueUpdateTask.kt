package app.background

import app.ui.actions.CallbackRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A raw string value is wrapped by CallbackRouter, then applied on Dispatchers.IO.
 */
suspend fun AppSwitcherViewModel.environmentValueUpdateTask(value: String) {
    withContext(Dispatchers.IO) {
        selectedEnvironmentCoroutine(CallbackRouter.createEnvironmentValue(value))
    }
}
