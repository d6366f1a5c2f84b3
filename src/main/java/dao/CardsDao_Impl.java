package dao;

import androidx.room.RoomDatabase;

/**
 * The cards DAO as Room generates it: the database and one shared statement per write. The reads
 * and writes themselves run in app/cards, each on the repository's dao.
 */
public final class CardsDao_Impl {
    public final RoomDatabase __db;
    public final CardAdapter __insertAdapterOfLibraryCard;
    public final CardAdapter __deleteAdapterOfLibraryCard;
    public final CardAdapter __updateCardAdapterOfLibraryCard;
    public final CardAdapter __updateCredentialsAdapterOfLibraryCard;
    public final CardAdapter __setDefaultAdapterOfLibraryCard;
    public final CardAdapter __deleteAllAdapterOfLibraryCard;

    public CardsDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfLibraryCard = new CardAdapter(database, CardAdapter.INSERT);
        this.__deleteAdapterOfLibraryCard = new CardAdapter(database, CardAdapter.DELETE);
        this.__updateCardAdapterOfLibraryCard = new CardAdapter(database, CardAdapter.UPDATE_CARD);
        this.__updateCredentialsAdapterOfLibraryCard = new CardAdapter(database, CardAdapter.UPDATE_CREDENTIALS);
        this.__setDefaultAdapterOfLibraryCard = new CardAdapter(database, CardAdapter.SET_DEFAULT);
        this.__deleteAllAdapterOfLibraryCard = new CardAdapter(database, CardAdapter.DELETE_ALL);
    }
}
