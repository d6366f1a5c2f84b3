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

    public final int kind;

    public CardAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case INSERT:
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
        statement.bindLong(1, card.getSortKey());
        statement.bindLong(2, card.getId());
        statement.bindLong(3, card.getLibId());
        statement.bindString(4, card.getBarcode());
        statement.bindString(5, card.getUsernameKey());
        statement.bindString(6, card.getPasswordKey());
        statement.bindString(7, card.getFullName());
        if (card.getExpiryDate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, card.getExpiryDate().getTime());
        }
        statement.bindLong(9, card.isDefault() ? 1 : 0);
        statement.bindString(10, card.getAssignedColor());
        if (card.getAvatarUrl() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, card.getAvatarUrl());
        }
        if (card.getHomeLibrarySubdomain() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, card.getHomeLibrarySubdomain());
        }
    }
}
