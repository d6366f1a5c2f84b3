package app.background

import app.ui.actions.CallbackRouter
import com.selsanex.core.helpers.qahelpers.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The environment is converted through CallbackRouter before being applied on Dispatchers.IO.
 */
suspend fun AppSwitcherViewModel.environmentUpdateTask(environment: Environment) {
    withContext(Dispatchers.IO) {
        selectedEnvironmentCoroutine(CallbackRouter.environmentValueUpdate(environment))
    }
}
