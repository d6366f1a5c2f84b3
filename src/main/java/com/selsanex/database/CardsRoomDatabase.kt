package com.selsanex.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import dao.CardsDao_Impl

/**
 * The app's Room database: one table, LibraryCard, reached through the cards DAO.
 * CardsDatabase_Impl is its generated part.
 */
abstract class CardsDatabase : RoomDatabase() {
    abstract fun cardsDao(): CardsDao_Impl

    // The names the card statements in app/cards call the transaction steps by (Room's generated
    // DAO code, inlined): assertNotSuspendingTransaction, beginTransaction,
    // setTransactionSuccessful, endTransaction and query.
    fun b() = assertNotSuspendingTransaction()

    @Suppress("DEPRECATION")
    fun c() = beginTransaction()

    @Suppress("DEPRECATION")
    fun m() = setTransactionSuccessful()

    @Suppress("DEPRECATION")
    fun j() = endTransaction()

    fun l(statement: SupportSQLiteQuery, signal: CancellationSignal?): Cursor = query(statement, signal)
}
