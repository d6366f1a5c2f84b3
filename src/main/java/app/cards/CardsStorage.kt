package app.cards

import com.selsanex.database.entities.LibraryCard

/**
 * The stored library cards, as the view models reach them.
 */
interface CardsStorage {
    suspend fun findCard(barcode: String): LibraryCard?

    suspend fun get(): LibraryCard?

    suspend fun getAllCards(): List<LibraryCard>

    suspend fun save(card: LibraryCard)

    suspend fun update(card: LibraryCard)

    fun clear()
}
