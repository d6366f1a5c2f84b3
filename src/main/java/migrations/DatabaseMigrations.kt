package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.selsanex.database.CardsDatabase_Impl

/**
 * The card database's steps from version 1 to 4. The tree holds only the version 4 schema, so
 * each step makes sure the LibraryCard table of that schema exists and keeps the rows it holds.
 */
object DatabaseMigrations {
    @JvmField
    val firstMigration: Migration = LibraryCardMigration(1, 2)

    @JvmField
    val secondMigration: Migration = LibraryCardMigration(2, 3)

    @JvmField
    val thirdMigration: Migration = LibraryCardMigration(3, 4)

    private class LibraryCardMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(CardsDatabase_Impl.CREATE_LIBRARY_CARD)
        }
    }
}
