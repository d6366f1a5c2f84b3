/*
 * Fetches the first card marked default as the body of a Kotlin suspend lambda, or null when none
 * is marked. invoke builds a copy through create and returns the result of invokeSuspend itself.
 * invokeSuspend takes a pooled Room query with no arguments, gets a cursor from l, maps the single
 * row it can return by column name, and in a finally closes the cursor and releases the query.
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

public final class LoadDefaultCard extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;

    public LoadDefaultCard(CardRepository cardRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDefaultCard(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDefaultCard) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        // getClass throws NullPointerException when the repository holds no DAO, before a query is
        // taken from the pool.
        cardsDao_Impl.getClass();
        // LIMIT 1 caps the result at one row, and the SQL matches only the stored value 1, while
        // the mapping below treats any nonzero value as true; a row holding 2 would read as
        // default yet never be found here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM LibraryCard WHERE isDefault = 1 LIMIT 1", 0);
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        Cursor query = cardsDatabase_Impl.l(acquire, null);
        try {
            // Column lookups by name throw IllegalArgumentException if the result lacks a column.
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
            // These start null, so an empty result returns null and NULL expiry or avatar columns
            // stay null in the card.
            LibraryCard libraryCard = null;
            Date date = null;
            String str = null;
            // moveToFirst is false when no card is marked, which skips the mapping and returns the
            // null set above.
            if (query.moveToFirst()) {
                int i2 = query.getInt(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                String string = query.getString(columnIndexOrThrow4);
                String string2 = query.getString(columnIndexOrThrow5);
                String string3 = query.getString(columnIndexOrThrow6);
                String string4 = query.getString(columnIndexOrThrow7);
                // Epoch milliseconds become a Date; for example 1000 maps to one second after the
                // epoch, and NULL leaves date as null.
                Long l2 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                if (l2 != null) {
                    date = new Date(l2.longValue());
                }
                // The isDefault column is read back as a boolean, nonzero meaning true.
                boolean z = query.getInt(columnIndexOrThrow9) != 0;
                String string5 = query.getString(columnIndexOrThrow10);
                if (!query.isNull(columnIndexOrThrow11)) {
                    str = query.getString(columnIndexOrThrow11);
                }
                libraryCard = new LibraryCard(i2, j, j2, string, string2, string3, string4, date, z, string5, str, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
            }
            return libraryCard;
        } finally {
            // Runs on every path, so the cursor is closed and the pooled query returned even when
            // a lookup throws.
            query.close();
            acquire.release();
        }
    }
}
