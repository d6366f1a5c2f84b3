package app.background

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppSwitcherViewModel.backgroundOwnerTask() {
    // Library loading runs on the Dispatchers.IO context instead of the caller's.
    withContext(Dispatchers.IO) {
        loadLibraryCoroutine()
    }
}
