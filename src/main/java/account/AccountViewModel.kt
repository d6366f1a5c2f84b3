package account

import app.cards.CardsStorage
import app.core.LibraryInfoProvider
import com.selsanex.database.entities.LibraryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The startup and member-switch view model, under the name its coroutines take it by. */
typealias AccountViewModel = StartupViewModel

/** The default card, under the name the member switch reads it by. */
suspend fun CardsStorage.loadDefaultCard(): LibraryCard? = get()

/** Stores the card's changed details (its full name after a member switch). */
suspend fun CardsStorage.updateCardCredentials(card: LibraryCard) = update(card)

/** Fetches the selected library's information again; the fetch blocks, so it runs off the main thread. */
suspend fun LibraryInfoProvider.refresh() {
    withContext(Dispatchers.IO) { fetchLibraryInformation() }
}
