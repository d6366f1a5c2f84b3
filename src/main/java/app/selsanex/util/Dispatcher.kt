package app.selsanex.util

import app.analytics2.BrandColor
import app.cards.AddCardLauncher
import app.cards.DeleteAllCards
import app.home2.SectionActionListener
import app.login.CheckingOutState
import app.login.ScanFailedState
import app.support2.SettingsEvent
import app.ui.list.ItemClickListener
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CardRepository

/**
 * One class for several listeners, picked by kind:
 * 9 keeps the signed-in cards in the card repository (target);
 * 10 hands a clicked settings navigation row to the settings listener (target, a Dispatcher);
 * 11 is that settings listener: it hands each selected settings row to the function in target;
 * 12 runs the saved search of a clicked row through the function in target, or hands both row
 *    actions to target when it is a SavedSearchActionListener;
 * 13 tells the function in target that a home section was changed.
 * (Kind 14, the settings web view's account sheet card listener, is
 * com.selsanex.ui.fragments.settings.interaction.Dispatcher.)
 */
class Dispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    ItemClickListener, SavedSearchActionListener, SectionActionListener {

    private val cards: CardRepository
        get() = target as CardRepository

    /**
     * Stores the card that signed in and makes it the default one. A card already stored is
     * updated; otherwise it gets the first brand color no stored card has, so there is room for
     * one card per color, and false means there is none left. Without multiple accounts the
     * new card replaces the stored ones.
     */
    suspend fun checkoutCard(state: CheckingOutState): Boolean {
        val barcode = state.sessionData.preferredAccount.barcode ?: ""
        if (!state.multiAccounts) {
            withContext(Dispatchers.IO) { DeleteAllCards(cards, null).invokeSuspend(Unit) }
        }
        val stored = cards.getAllCards()
        val existing = stored.firstOrNull { it.barcode == barcode }
        if (existing != null) {
            existing.usernameKey = state.name
            existing.passwordKey = state.number
            existing.isDefault = true
            clearOtherDefaults(stored, barcode)
            cards.update(existing)
            cards.save(existing)
            return true
        }
        val usedColors = stored.map { it.assignedColor }
        val color = BrandColor.values().firstOrNull { it.value !in usedColors } ?: return false
        clearOtherDefaults(stored, barcode)
        AddCardLauncher(state.sessionData, state.name, state.number, true, cards).invoke(color)
        return true
    }

    /** The card that signed in is the only default one: the other stored cards lose the flag. */
    private suspend fun clearOtherDefaults(stored: List<LibraryCard>, barcode: String) {
        stored.filter { it.isDefault && it.barcode != barcode }.forEach {
            it.isDefault = false
            cards.save(it)
        }
    }

    /**
     * A sign-in that still needs a second step may go on unless, with multiple accounts, its card
     * is already stored.
     */
    suspend fun syncBarcode(state: CheckingOutState): Boolean {
        if (!state.multiAccounts) {
            return true
        }
        val barcode = state.sessionData.preferredAccount.barcode ?: return true
        return cards.findCard(barcode) == null
    }

    /** After a failed sign-in without multiple accounts, no card stays stored. */
    suspend fun ensureAuthorized(state: ScanFailedState) {
        if (!state.multiAccounts) {
            withContext(Dispatchers.IO) { DeleteAllCards(cards, null).invokeSuspend(Unit) }
        }
    }

    /** The default card. */
    suspend fun loadCard(): LibraryCard? = cards.get()

    /** Kind 11: a settings row (header, card, navigation row or log-out row) was selected. */
    @Suppress("UNCHECKED_CAST")
    fun onSettingsItemSelected(item: SettingsEvent) {
        (target as (SettingsEvent) -> Unit).invoke(item)
    }

    override fun onItemClick(item: Any?) {
        (target as Dispatcher?)?.onSettingsItemSelected(item as SettingsEvent)
    }

    /** Only running the search reaches the function; the row's actions button has no handler here. */
    @Suppress("UNCHECKED_CAST")
    override fun onAction(savedSearch: SavedSearch, action: SavedSearchAction) {
        // A screen that handles both actions itself (the saved searches list) gets each one.
        if (target is SavedSearchActionListener) {
            target.onAction(savedSearch, action)
            return
        }
        if (action == SavedSearchAction.RUN_SEARCH) {
            (target as (SavedSearch) -> Unit).invoke(savedSearch)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSectionRemoveRequested(model: HomeCustomizationDataModel) {
        (target as () -> Unit).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSectionEditRequested(model: HomeCustomizationDataModel) {
        (target as () -> Unit).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSectionVisibilityChanged(model: HomeCustomizationDataModel) {
        (target as () -> Unit).invoke()
    }
}
