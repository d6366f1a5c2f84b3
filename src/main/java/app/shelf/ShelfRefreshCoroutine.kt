package app.shelf

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the shelf state of the current item
 * @property viewModel The ViewModel that performs the refresh
 */
class ShelfRefreshCoroutine(
    val viewModel: ShelfViewModel): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        viewModel.refreshShelfItem()
    }
}
