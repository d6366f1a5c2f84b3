/*
 * Looks up the card whose barcode equals a given string, as the body of a Kotlin suspend lambda,
 * and returns it or null. invoke builds a copy through create and returns the result of
 * invokeSuspend directly. invokeSuspend binds the barcode into a pooled Room query, gets a cursor
 * from l, maps at most the first row by column name, and in a finally closes the cursor and
 * releases the query.
 */
package app.cards;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.ResultKt;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.selsanex.database.CardsDatabase;
import com.selsanex.database.entities.LibraryCard;

import java.util.Date;

import repository.CardRepository;

import dao.CardsDao_Impl;

import kotlinx.coroutines.CoroutineScope;

public final class LoadCardByBarcode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;
    public final String barcode;

    public LoadCardByBarcode(CardRepository cardRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.barcode = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCardByBarcode(this.repository, this.barcode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCardByBarcode) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        // getClass throws NullPointerException when the repository holds no DAO, before a query is
        // taken from the pool.
        cardsDao_Impl.getClass();
        // The count 1 matches the single placeholder, which is filled at 1-based index 1 on the
        // next line.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM LibraryCard WHERE barcode = ?", 1);
        acquire.bindString(1, this.barcode);
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        Cursor query = cardsDatabase_Impl.l(acquire, null);
        try {
            // Column lookups by name throw IllegalArgumentException if the result lacks a column,
            // and are unaffected by column order.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sortKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "libId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "barcode");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "usernameKey");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "passwordKey");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "fullName");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "expiryDate");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isDefault");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "assignedColor");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "avatarUrl");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "homeLibrarySubdomain");
            // These start null, so a barcode with no matching row returns null, and a row with
            // NULL expiry or avatar keeps null in those fields.
            LibraryCard libraryCard = null;
            Date date = null;
            String str2 = null;
            // Only the first row is mapped; if several cards share a barcode the rest are ignored,
            // and since the query has no ORDER BY, SQLite decides which comes first.
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                String string = query.getString(columnIndexOrThrow4);
                String string2 = query.getString(columnIndexOrThrow5);
                String string3 = query.getString(columnIndexOrThrow6);
                String string4 = query.getString(columnIndexOrThrow7);
                // Epoch milliseconds become a Date, so 0 maps to the epoch itself while NULL
                // leaves date as null.
                Long l2 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                if (l2 != null) {
                    date = new Date(l2.longValue());
                }
                // Any nonzero value reads as true and only 0 as false.
                boolean z = query.getInt(columnIndexOrThrow9) != 0;
                String string5 = query.getString(columnIndexOrThrow10);
                if (!query.isNull(columnIndexOrThrow11)) {
                    str2 = query.getString(columnIndexOrThrow11);
                }
                // homeLibrarySubdomain is null-checked inline; the barcode, key, name and color
                // strings are passed as read.
                libraryCard = new LibraryCard(i2, j, j2, string, string2, string3, string4, date, z, string5, str2, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
            }
            return libraryCard;
        } finally {
            // Runs on every path, including a thrown lookup, so neither the cursor nor the pooled
            // query is left open.
            query.close();
            acquire.release();
        }
    }
}
