/*
 * Serves two roles from one class: storing library cards and describing a toolbar's dismiss
 * action, with kind saying which role an instance plays, though no method here reads kind. Each
 * card operation builds one step object from app.cards with this repository and its arguments,
 * runs it with invokeSuspend(Unit) on the IO dispatcher and casts the result. The dismiss
 * description instead needs dao to be a LocalizedText.
 */
package repository

import app.analytics2.CommonLabel
import app.cards.CardsStorage
import app.cards.DeleteAllCards
import app.cards.LoadAllCards
import app.cards.LoadCardByBarcode
import app.cards.LoadDefaultCard
import app.cards.SetCardDefault
import app.cards.UpdateCard
import app.localization.LocalizedText
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.DismissActionProvider
import navigation.NavigationIcon

/**
 * Two merged kinds: 1 keeps the library cards in the cards database (dao is the cards DAO);
 * 2 describes the dismiss action of a screen's toolbar (dao is the localized text).
 * The database work itself is in app/cards, one step a class.
 */
class CardRepository(@JvmField val kind: Int, @JvmField val dao: Any) : CardsStorage, DismissActionProvider {

    override suspend fun findCard(barcode: String): LibraryCard? =
        withContext(Dispatchers.IO) { LoadCardByBarcode(this@CardRepository, barcode, null).invokeSuspend(Unit) as LibraryCard? }

    override suspend fun get(): LibraryCard? =
        withContext(Dispatchers.IO) { LoadDefaultCard(this@CardRepository, null).invokeSuspend(Unit) as LibraryCard? }

    /**
     * The unchecked cast trusts the step to return LibraryCard elements; a wrong element type
     * fails only later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getAllCards(): List<LibraryCard> =
        withContext(Dispatchers.IO) { LoadAllCards(this@CardRepository, null).invokeSuspend(Unit) as List<LibraryCard> }

    override suspend fun save(card: LibraryCard) {
        withContext(Dispatchers.IO) { SetCardDefault(this@CardRepository, card, null).invokeSuspend(Unit) }
    }

    override suspend fun update(card: LibraryCard) {
        withContext(Dispatchers.IO) { UpdateCard(this@CardRepository, card, null).invokeSuspend(Unit) }
    }

    override fun clear() {
        // The launched job is not kept, so clear returns before deletion ends and callers cannot
        // wait for or cancel it.
        CoroutineScope(Dispatchers.IO).launch { DeleteAllCards(this@CardRepository, null).invokeSuspend(Unit) }
    }

    override fun getDismissActionDescription(navigationIcon: NavigationIcon): String? {
        // BACK maps to the navigate-up label and CLOSE to the close label; NONE returns null
        // before any text lookup.
        val label = when (navigationIcon) {
            NavigationIcon.BACK -> CommonLabel.NAVIGATE_UP
            NavigationIcon.CLOSE -> CommonLabel.NAVIGATE_CLOSE
            NavigationIcon.NONE -> return null
        }
        return (dao as LocalizedText).getStringOrDebugKey(label.key)
    }
}
