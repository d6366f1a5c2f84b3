package app.background

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppSwitcherViewModel.backgroundFetchTask() {
    // Switches to Dispatchers.IO, then backgroundOwnerTask switches to the same context again.
    return withContext(Dispatchers.IO) {
        backgroundOwnerTask()
    }
}
