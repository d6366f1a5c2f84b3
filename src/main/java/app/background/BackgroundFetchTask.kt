package app.background

import kotlinx.coroutines.withContext
import o9.F_2

suspend fun AppSwitcherViewModel.backgroundFetchTask() {
    // Switches to F_2.b, then backgroundOwnerTask switches to the same context again.
    return withContext(F_2.b) {
        backgroundOwnerTask()
    }
}
