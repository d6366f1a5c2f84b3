package app.background

import app.ui.actions.CallbackRouter
import com.selsanex.core.helpers.qahelpers.Environment
import kotlinx.coroutines.withContext
import o9.F_2

/**
 * The environment is converted through CallbackRouter before being applied on F_2.b.
 */
suspend fun AppSwitcherViewModel.environmentUpdateTask(environment: Environment) {
    withContext(F_2.b) {
        selectedEnvironmentCoroutine(CallbackRouter.environmentValueUpdate(environment))
    }
}
