package app.shelf

import com.selsanex.core.datamodels.ShelfItem
import com.selsanex.core.datamodels.ShelfType

import kotlinx.coroutines.CoroutineScope

import app.analytics2.BibLabel as StringKey

/**
 * Applies [action] to the current shelf item, refreshes the item and posts the outcome message.
 * @property viewModel The ViewModel that performs the update and receives the outcome
 * @property action The actual action to execute, [ShelfEditAction.ADD], [ShelfEditAction.DELETE] or [ShelfEditAction.UPDATE]
 * @property shelfType The shelf the action applies to
 */
class ShelfUpdateCoroutine(
    val viewModel: ShelfViewModel,
    val action: ShelfEditAction,
    val shelfType: ShelfType
): suspend (CoroutineScope) -> Unit {

    var result: ShelfUpdateError? = null

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing shelf item is passed on as null, and updateShelf is still called.
        val shelfItem = viewModel.shelfItem.value as ShelfItem?
        result = viewModel.updateShelf(
            action,
            shelfType,
            shelfItem,
            viewModel.availabilityFormat?.metadataId
        )
        // The item is refreshed even after a failed update, so the shown shelf state follows the
        // server and not the action that was tried.
        viewModel.refreshShelfItem()
        // A returned error means the update failed
        val message = if (result != null) {
            Pair(false, viewModel.getLocalizedString(StringKey.UPDATE_SHELF_FAILED.key))
        } else {
            // ADD and UPDATE share one success message; for DELETE the message depends on whether
            // the shelf is FOR_LATER or another shelf.
            val additionalText = when (action) {
                ShelfEditAction.ADD, ShelfEditAction.UPDATE ->
                    viewModel.getLocalizedString(StringKey.ADD_SHELF_SUCCESSFUL.key)
                ShelfEditAction.DELETE -> viewModel.getLocalizedString(
                    if (shelfType == ShelfType.FOR_LATER) StringKey.REMOVE_FOR_LATER_SHELF.key
                    else StringKey.REMOVE_COMPLETED_SHELF.key
                )
            }
            Pair(true, additionalText)
        }
        // The posted pair holds a success flag first and the localized message second.
        viewModel.shelfUpdateResult.setValue(message)
    }
}
