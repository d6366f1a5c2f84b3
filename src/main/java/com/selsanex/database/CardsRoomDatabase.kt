package com.selsanex.database

import androidx.room.RoomDatabase
import dao.CardsDao_Impl

/**
 * The app's Room database: one table, LibraryCard, reached through the cards DAO.
 * CardsDatabase_Impl is its generated part.
 */
abstract class CardsDatabase : RoomDatabase() {
    abstract fun cardsDao(): CardsDao_Impl
}
