package app.background

import kotlinx.coroutines.withContext
import o9.F_2

suspend fun AppSwitcherViewModel.backgroundOwnerTask() {
    // Library loading runs on the F_2.b context instead of the caller's.
    withContext(F_2.b) {
        loadLibraryCoroutine()
    }
}
