/*
 * Holds the shelf state of one bib format and edits it through the bib manager. loadShelfInfo
 * fetches shelf info for the availabilityFormat id and publishes the matching shelf item, or null,
 * in shelvesLiveData. The for-later and completed flags and their accessibility labels are derived
 * from that item. toggleShelf and the lazy action properties pick ADD, UPDATE or DELETE from those
 * flags. updateShelfItem turns the chosen action into a bib manager call and maps the outcome to
 * null, ApiError or InProgressState. availabilityFormat must be set before loading, or nothing is
 * fetched.
 */
package app.shelf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.api.BibManager
import app.localization.LocalizedText
import app.storage.SharedPreferenceStorage
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.BibShelfInfo
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.core.datamodels.ShelfItem
import com.selsanex.core.datamodels.ShelfType
import kotlinx.coroutines.launch

class ShelfViewModel(
    @JvmField val stringsDataSource: LocalizedText,
    private val bibManager: BibManager,
    @JvmField val sharedPreferenceStorage: SharedPreferenceStorage,
) : ViewModel(), LocalizedText by stringsDataSource {

    /**
     * loadShelfInfo returns early while this is null; its id is both the fetched key and the
     * metadataId a shelf item must match.
     */
    var availabilityFormat: BibAvailabilityFormat? = null
    @JvmField
    var searchBibData: SearchBibData? = null
    @JvmField
    var isRefreshing: Boolean = false

    /**
     * Null means the current format sits on no shelf; in this class, only loadShelfInfo writes it.
     */
    val shelvesLiveData: MutableLiveData<ShelfItem?> = MutableLiveData()
    val shelvesSource: LiveData<ShelfItem?> = shelvesLiveData

    val shelfInfoLiveData: MutableLiveData<BibShelfInfo?> = MutableLiveData()
    val shelfInfoSource: LiveData<BibShelfInfo?> = shelfInfoLiveData

    /**
     * True only when the item's shelf string equals the for-later identifier; a null item gives
     * false.
     */
    @JvmField
    val forLaterLiveData: LiveData<Boolean> = shelvesSource.map { it?.shelf == ShelfType.FOR_LATER.identifier }
    @JvmField
    val completedLiveData: LiveData<Boolean> = shelvesSource.map { it?.shelf == ShelfType.COMPLETED.identifier }

    /**
     * Each flag is mapped through AccessibilityLabelFunction, kind 0 here and kind 1 for
     * completed, and the result is cast to String.
     */
    @JvmField
    val forLaterEnabled: LiveData<String> = forLaterLiveData.map { AccessibilityLabelFunction(this, 0).invoke(it) as String }
    @JvmField
    val completedEnabled: LiveData<String> = completedLiveData.map { AccessibilityLabelFunction(this, 1).invoke(it) as String }

    /**
     * Computed once, on first read, and kept after that. Example: an item on the completed shelf
     * gives UPDATE, which moves it to for-later.
     */
    val forLaterAction = lazy {
        if (isOnShelf(ShelfType.FOR_LATER)) ShelfEditAction.DELETE
        else if (shelvesSource.value != null) ShelfEditAction.UPDATE
        else ShelfEditAction.ADD
    }

    val completedAction = lazy {
        if (isOnShelf(ShelfType.COMPLETED)) ShelfEditAction.DELETE
        else if (shelvesSource.value != null) ShelfEditAction.UPDATE
        else ShelfEditAction.ADD
    }

    /**
     * DELETE when the item sits on either known shelf; UPDATE otherwise, including when there is
     * no item.
     */
    val removeAction = lazy {
        val shelf = shelvesSource.value
        if (shelf != null) {
            if (shelf.shelf == ShelfType.FOR_LATER.identifier) ShelfEditAction.DELETE
            else if (shelf.shelf == ShelfType.COMPLETED.identifier) ShelfEditAction.DELETE
            else ShelfEditAction.UPDATE
        } else ShelfEditAction.UPDATE
    }

    val updateAction = lazy {
        ShelfEditAction.UPDATE
    }

    val addAction = lazy {
        ShelfEditAction.ADD
    }

    /**
     * Returns null on success and ApiError on failure. Any other case gives InProgressState, for
     * example UPDATE with no shelfItem, where id is null and res stays null.
     */
    suspend fun updateShelfItem(itemAction: ShelfEditAction, shelf: ShelfType, shelfItem: ShelfItem?, bibId: String?): Any? {
        if (!bibId.isNullOrBlank()) {
            val id = shelfItem?.id?.toString()
            val shelfIdentifier = shelfItem?.shelf
            // updating or deleting for currently associated shelf item requires a different call
            val res = when (itemAction) {
                ShelfEditAction.ADD -> bibManager.addToShelf(bibId, shelf.identifier)
                ShelfEditAction.UPDATE -> {
                    if (id != null && shelfIdentifier != null) {
                        // Moves the item from its current shelf to the target shelf and keeps its
                        // privateItem setting.
                        bibManager.updateItemOnShelf(shelfIdentifier, id, shelf.identifier, shelfItem?.privateItem)
                    } else null
                }
                ShelfEditAction.DELETE -> {
                    if (id != null) {
                        bibManager.deleteItemOnShelf(id, shelf.identifier, bibId)
                    } else null
                }
            }
            // The else branch covers a null res and any other Outcome kind.
            return when (res) {
                is Outcome.Success -> null
                is Outcome.Error -> ApiError(res.value)
                else -> InProgressState
            }
        }

        // A null or blank bibId makes no bib manager call.
        return InProgressState
    }

    suspend fun loadShelfInfo() {
        val itemId = availabilityFormat?.id ?: return

        // A result other than success leaves shelvesLiveData as it was.
        val res = bibManager.timedFetch(itemId)
        when (res) {
            is Outcome.Success -> {

                val shelfInfo = res.value
                // Stays null unless a match is found, so a successful fetch with no match clears
                // the shown item.
                var shelf: ShelfItem? = null
                shelfInfo.shelves?.let { bibShelves ->
                    // gather the complete list of bib's on the shelf
                    // we will check if the current items lives on this shelf

                    var bibsOnShelf = mapOf<String, ShelfItem>()

                    // Entities are keyed first by the user id string and then by the shelf item id
                    // string.
                    shelfInfo.entities?.shelves?.get(bibShelves.userId.toString())?.let {
                        bibsOnShelf = it
                    }

                    bibShelves.ids?.let {
                        // Walks the ids in order; the first entry whose metadataId matches wins.
                        for (shelfId in it) {
                            val shelfTmp = bibsOnShelf[shelfId.toString()]
                            if (shelfTmp?.metadataId == itemId) {
                                shelf = shelfTmp
                                break
                            }
                        }
                    }
                }

                // LiveData.setValue must run on the main thread.
                shelvesLiveData.setValue(shelf)
            }
            else -> { /* just go on */ }
        }
    }

    /**
     * Reads the current values of the derived flags, so the answer follows the last published
     * item.
     */
    fun isOnShelf(shelf: ShelfType): Boolean {
        return when (shelf) {
            ShelfType.FOR_LATER -> forLaterLiveData.value == true
            ShelfType.COMPLETED -> completedLiveData.value == true
        }
    }

    fun toggleShelf(shelf: ShelfType) {
        // Worked out fresh on every call, unlike the lazy action properties.
        val action = if (isOnShelf(shelf)) ShelfEditAction.DELETE
        else if (shelvesLiveData.value != null) ShelfEditAction.UPDATE
        else ShelfEditAction.ADD
        // Runs in viewModelScope, so the update is cancelled when the view model is cleared.
        viewModelScope.launch(block = ShelfUpdateCoroutine(this, action, shelf))
    }

    /** The current shelf item, as ShelfUpdateCoroutine reads it. */
    val shelfItem: LiveData<ShelfItem?> get() = shelvesSource

    /** The outcome of the last shelf update: success flag and the localized message. */
    val shelfUpdateResult: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()

    /** [updateShelfItem] under the name ShelfUpdateCoroutine calls: null on success. */
    suspend fun updateShelf(itemAction: ShelfEditAction, shelf: ShelfType, shelfItem: ShelfItem?, bibId: String?): ShelfUpdateError? =
        updateShelfItem(itemAction, shelf, shelfItem, bibId) as ShelfUpdateError?

    /** Reloads the shelf state of the current format ([loadShelfInfo]). */
    suspend fun refreshShelfItem() = loadShelfInfo()

    /** The availability sheet's name for [searchBibData]. */
    var bibData: SearchBibData?
        get() = searchBibData
        set(value) { searchBibData = value }

    /** Whether the sheet was opened read-only (set by the availability sheet). */
    var isReadOnly: Boolean = false

    /** The availability sheet's name for [shelfUpdateResult]. */
    val shelfStatus: LiveData<Pair<Boolean, String>> get() = shelfUpdateResult

    /** The availability sheet's button texts, each read once (CheckoutLabelProvider kinds 0 to 4). */
    @JvmField
    val placeHoldDescription: Lazy<String> = lazy { CheckoutLabelProvider(this, 0).invoke() as String }
    /**
     * Like the other labels, computed on first read through CheckoutLabelProvider, here kind 1,
     * and cast to String.
     */
    @JvmField
    val placeHoldLabel: Lazy<String> = lazy { CheckoutLabelProvider(this, 1).invoke() as String }
    @JvmField
    val backDescription: Lazy<String> = lazy { CheckoutLabelProvider(this, 2).invoke() as String }
    @JvmField
    val detailsLabel: Lazy<String> = lazy { CheckoutLabelProvider(this, 3).invoke() as String }
    /**
     * Kind 4 is the last of the five labels; each is computed once and then kept.
     */
    @JvmField
    val detailsDescription: Lazy<String> = lazy { CheckoutLabelProvider(this, 4).invoke() as String }

    /** A localized text by key, as the availability sheet's binding reads its button labels. */
    fun localize(key: String): String = getStringOrDebugKey(key)
}
