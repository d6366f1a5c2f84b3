/*
 * Reads every row of the LibraryCard table into a list of LibraryCard objects as the body of a
 * Kotlin suspend lambda. invoke builds a copy through create and returns whatever invokeSuspend
 * returns, so the caller gets the list itself rather than Unit. invokeSuspend takes a pooled Room
 * query, gets a cursor for it from l, maps each row by column name, and closes the cursor and
 * frees the query before returning.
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

import java.util.ArrayList;
import java.util.Date;

import repository.CardRepository;

import dao.CardsDao_Impl;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAllCards extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;

    public LoadAllCards(CardRepository cardRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAllCards(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAllCards) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        // getClass throws NullPointerException if the repository holds no DAO, before any query is
        // taken from the pool.
        cardsDao_Impl.getClass();
        // The second argument is the bind-argument count, zero because the SQL has no
        // placeholders; release in the finally returns the query to Room's pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM LibraryCard", 0);
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        Cursor query = cardsDatabase_Impl.l(acquire, null);
        try {
            // Looking columns up by name keeps the mapping independent of column order; a missing
            // column throws IllegalArgumentException.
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
            // getCount sizes the list up front, and an empty table yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i2 = query.getInt(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                String string = query.getString(columnIndexOrThrow4);
                String string2 = query.getString(columnIndexOrThrow5);
                String string3 = query.getString(columnIndexOrThrow6);
                String string4 = query.getString(columnIndexOrThrow7);
                // expiryDate holds epoch milliseconds and becomes a Date only when not NULL, so
                // 86400000 maps to one day after the epoch and NULL stays null.
                Long l2 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                Date date = l2 != null ? new Date(l2.longValue()) : null;
                // Any nonzero int counts as true, so stored values 1 and 2 both give a default
                // card and only 0 gives false.
                boolean z = query.getInt(columnIndexOrThrow9) != 0;
                // Only avatarUrl and homeLibrarySubdomain are null-checked; the other strings go
                // straight into the constructor in the order of the column lookups above.
                arrayList.add(new LibraryCard(i2, j, j2, string, string2, string3, string4, date, z, query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)));
            }
            return arrayList;
        } finally {
            // Runs on every path, including a failed column lookup, so neither the cursor nor the
            // pooled query is left open.
            query.close();
            acquire.release();
        }
    }
}
