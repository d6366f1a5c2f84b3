/*
 * Room SQL for the LibraryCard table, one statement per kind: the constructor fixes the kind,
 * createQuery picks its SQL, and bind fills the insert's twelve placeholders from a card. Callers
 * take the compiled statement with a(), fill it with F() for inserts, and hand it back with z().
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selsanex.database.entities.LibraryCard;

/**
 * The LibraryCard table's statements, as Room generates them for CardsDao: the kind picks the SQL.
 * The insert statement binds a whole card; the others are bound by their callers in app/cards.
 */
public final class CardAdapter extends EntityInsertionAdapter<LibraryCard> {
    public static final int INSERT = 0;
    public static final int DELETE = 1;
    public static final int UPDATE_CARD = 2;
    public static final int UPDATE_CREDENTIALS = 3;
    public static final int SET_DEFAULT = 4;
    public static final int DELETE_ALL = 5;

    /**
     * Chooses the SQL in createQuery; any value outside 0 to 4 falls to the default branch, which
     * deletes every row, as DELETE_ALL does.
     */
    public final int kind;

    public CardAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case INSERT:
                // nullif(?, 0) turns a bound sortKey of 0 into NULL; any other sortKey is stored
                // as given.
                return "INSERT OR ABORT INTO `LibraryCard` (`sortKey`,`id`,`libId`,`barcode`,`usernameKey`,`passwordKey`,`fullName`,`expiryDate`,`isDefault`,`assignedColor`,`avatarUrl`,`homeLibrarySubdomain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case DELETE:
                return "DELETE FROM `LibraryCard` WHERE `sortKey` = ?";
            case UPDATE_CARD:
                return "UPDATE LibraryCard SET libId = ?, usernameKey = ?, passwordKey = ?, expiryDate = ?, isDefault = ?, avatarUrl = ?, fullName = ? WHERE barcode = ?";
            case UPDATE_CREDENTIALS:
                return "UPDATE LibraryCard SET fullName = ? WHERE barcode = ?";
            case SET_DEFAULT:
                return "UPDATE LibraryCard SET isDefault = ? WHERE barcode = ?";
            default:
                return "DELETE FROM LibraryCard";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LibraryCard card) {
        // Positions follow the insert's column list, sortKey at 1 through homeLibrarySubdomain at
        // 12; the other kinds have different placeholders and are not bound here.
        statement.bindLong(1, card.sortKey);
        statement.bindLong(2, card.id);
        statement.bindLong(3, card.libId);
        statement.bindString(4, card.barcode);
        statement.bindString(5, card.usernameKey);
        statement.bindString(6, card.passwordKey);
        statement.bindString(7, card.fullName);
        if (card.expiryDate == null) {
            statement.bindNull(8);
        } else {
            // Stored as epoch milliseconds, e.g. a Date one second after the epoch binds 1000.
            statement.bindLong(8, card.expiryDate.getTime());
        }
        // SQLite has no boolean column, so the flag is stored as 1 or 0.
        statement.bindLong(9, card.isDefault() ? 1 : 0);
        statement.bindString(10, card.assignedColor);
        if (card.avatarUrl == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, card.avatarUrl);
        }
        if (card.homeLibrarySubdomain == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, card.homeLibrarySubdomain);
        }
    }

    /** acquire() under the name InsertCard calls. */
    public SupportSQLiteStatement a() {
        // Room's acquire returns the statement compiled from createQuery, reused while it is free;
        // it must be given back through z() after it runs.
        return acquire();
    }

    /** bind() under the name InsertCard calls. */
    public void F(SupportSQLiteStatement statement, LibraryCard card) {
        bind(statement, card);
    }

    /** release() under the name InsertCard calls. */
    public void z(SupportSQLiteStatement statement) {
        release(statement);
    }
}
