/*
 * Waits one second, then switches the loading flag off.
 */
package account

import kotlinx.coroutines.delay

suspend fun hideAfterDelayCoroutine(viewModel: AccountViewModel) {
    delay(1000L)
    viewModel.mutableLoading.setValue(false)
}
