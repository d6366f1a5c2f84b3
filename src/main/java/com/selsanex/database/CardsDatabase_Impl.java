/*
 * Room database implementation that holds a single LibraryCard table. createOpenHelper wires an
 * OpenDelegate into a RoomOpenHelper, which creates the table and stores IDENTITY_HASH in
 * room_master_table on first creation. On each open, the delegate hands the live connection back
 * to this object and starts the invalidation tracker on LibraryCard. cardsDao lazily builds one
 * CardsDao_Impl that every caller shares, and clearAllTables empties the table inside a
 * transaction.
 */
package com.selsanex.database;

import androidx.room.RoomOpenHelper;

import dao.CardsDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;

import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CardsDatabase_Impl extends CardsDatabase {
    /**
     * Written only under the lock in cardsDao; it is volatile so that the unlocked fast-path read
     * sees a fully built DAO.
     */
    public volatile CardsDao_Impl cardDao;

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are declared, so the map argument is not consulted.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // LibraryCard is the only tracked table, and both maps are empty.
        return new InvalidationTracker(this, hashMap, hashMap2, "LibraryCard");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The callback receives this database through its open delegate.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfiguration, new OpenDelegate(this), IDENTITY_HASH, IDENTITY_HASH);
        Context context = databaseConfiguration.context;
        // Throws if the configuration carries no context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // null check
        databaseConfiguration.sqliteOpenHelperFactory.getClass();
        // Opens the file named in the configuration with the Room callback attached, so create,
        // upgrade and open events pass through OpenDelegate.
        return databaseConfiguration.sqliteOpenHelperFactory.create(Configuration.builder(context).name(databaseConfiguration.name).callback(openHelperCallback).build());
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        hashMap.put(CardsDao_Impl.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CardsDao_Impl cardsDao() {
        CardsDao_Impl cardDao;
        // Fast path with no locking once the DAO exists; the second null check inside the lock
        // stops two racing threads from each creating one.
        if (this.cardDao != null) {
            return this.cardDao;
        }
        synchronized (this) {
            if (this.cardDao == null) {
                this.cardDao = new CardsDao_Impl(this);
            }
            cardDao = this.cardDao;
        }
        return cardDao;
    }

    /**
     * sortKey is the autoincrementing key, while expiryDate, avatarUrl and homeLibrarySubdomain
     * lack NOT NULL and can hold nulls.
     */
    public static final String CREATE_LIBRARY_CARD = "CREATE TABLE IF NOT EXISTS `LibraryCard` (`sortKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `libId` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `usernameKey` TEXT NOT NULL, `passwordKey` TEXT NOT NULL, `fullName` TEXT NOT NULL, `expiryDate` INTEGER, `isDefault` INTEGER NOT NULL, `assignedColor` TEXT NOT NULL, `avatarUrl` TEXT, `homeLibrarySubdomain` TEXT)";

    static final String IDENTITY_HASH = "58ab10d4b515755bdfaf4d7d7ab9d025";

    @Override
    public void clearAllTables() {
        // Room's guard against running this blocking delete and vacuum on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `LibraryCard`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete threw. The checkpoint folds the write-ahead log into the
            // main file, and VACUUM is skipped while an outer transaction is still open because
            // SQLite cannot vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Creates, opens and checks the schema: version 4, reached from 1 by the app's three migrations. */
    static final class OpenDelegate extends RoomOpenHelper.Delegate {
        final CardsDatabase_Impl database;

        OpenDelegate(CardsDatabase_Impl database) {
            // RoomOpenHelper compares version 4 with the stored database version to choose between
            // creating, migrating and a plain open.
            super(4);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL(CREATE_LIBRARY_CARD);
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row 42 records IDENTITY_HASH, and later opens compare it with the hash passed to
            // RoomOpenHelper.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Only LibraryCard is dropped; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `LibraryCard`");
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // mDatabase is set first so that the tracker initialised next works on this same
            // connection.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes any FTS sync triggers before migration steps run.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Reports the schema as valid without reading db, so no column check happens here.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
