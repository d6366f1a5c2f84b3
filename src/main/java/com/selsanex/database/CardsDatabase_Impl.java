package com.selsanex.database;

import actions.ActionFactory;

import cards.CardDao;

import callbacks.OpenHelperCallback;

import persistence.DatabaseConfiguration;

import persistence.InvalidationTracker;

import app.db.Database;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsCache;

import framework.FrameworkOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The DAO is created lazily and shared; the volatile field lets the unlocked fast-path read see a
 * fully published instance.
 */
public final class CardsDatabase_Impl extends CardsDatabase {
    public volatile CardDao cardDao;

    @Override
    public final List createAutoMigrations(LinkedHashMap map) {
        // No auto migrations are declared, so the list is always empty.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only the LibraryCard table is tracked; both maps start empty, meaning no shadow tables
        // or views.
        return new InvalidationTracker(this, hashMap, hashMap2, "LibraryCard");
    }

    @Override
    public final Database createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The callback receives this database through ActionFactory with selector 6.
        OpenHelperCallback openHelperCallback = new OpenHelperCallback(databaseConfiguration, new ActionFactory(6, this));
        Context context = (Context) databaseConfiguration.context;
        // Fails fast with the parameter name if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        // null check
        ((SettingsCache) databaseConfiguration.settingsCache).getClass();
        return new FrameworkOpenHelper(context, (String) databaseConfiguration.name, openHelperCallback);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // CardDao is registered with an empty list, requiring no type converters.
        hashMap.put(CardDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CardDao createTypeConverters() {
        // Double-checked locking: the second null test inside the lock stops two threads each
        // building a CardDao.
        CardDao cardDao;
        if (this.cardDao != null) {
            return this.cardDao;
        }
        synchronized (this) {
            if (this.cardDao == null) {
                this.cardDao = new CardDao(this);
            }
            cardDao = this.cardDao;
        }
        return cardDao;
    }
}
