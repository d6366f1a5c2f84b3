package app.cards;

import I7.q_2;

import J4.j3_2;

import K4.R1_2;

import P0.p_2;

import android.database.Cursor;

import com.selsanex.database.CardsDatabase;
import com.selsanex.database.entities.LibraryCard;

import java.util.ArrayList;
import java.util.Date;

import o9.w_2;

import repository.CardRepository;

import dao.CardsDao_Impl;

/**
 * Loads every stored card in the order the database returns them; no ORDER BY is applied.
 */
public final class LoadAllCards extends O7.h_2 implements V7.c_2 {
    public final CardRepository repository;

    public LoadAllCards(CardRepository cardRepository, M7.d_2 continuation) {
        super(2, continuation);
        this.repository = cardRepository;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new LoadAllCards(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The returned list is empty, not null, when no cards are stored.
        return ((LoadAllCards) create((w_2) obj, (M7.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j3_2.b(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        cardsDao_Impl.getClass();
        p_2 acquire = p_2.k(0, "SELECT * FROM LibraryCard");
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        Cursor query = cardsDatabase_Impl.l(acquire, null);
        try {
            // Columns are resolved by name once before iterating, and any missing column throws
            // before rows are read.
            int columnIndexOrThrow = R1_2.a(query, "sortKey");
            int columnIndexOrThrow2 = R1_2.a(query, "id");
            int columnIndexOrThrow3 = R1_2.a(query, "libId");
            int columnIndexOrThrow4 = R1_2.a(query, "barcode");
            int columnIndexOrThrow5 = R1_2.a(query, "usernameKey");
            int columnIndexOrThrow6 = R1_2.a(query, "passwordKey");
            int columnIndexOrThrow7 = R1_2.a(query, "fullName");
            int columnIndexOrThrow8 = R1_2.a(query, "expiryDate");
            int columnIndexOrThrow9 = R1_2.a(query, "isDefault");
            int columnIndexOrThrow10 = R1_2.a(query, "assignedColor");
            int columnIndexOrThrow11 = R1_2.a(query, "avatarUrl");
            int columnIndexOrThrow12 = R1_2.a(query, "homeLibrarySubdomain");
            // Sized from the row count to avoid regrowth while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i2 = query.getInt(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                long j2 = query.getLong(columnIndexOrThrow3);
                String string = query.getString(columnIndexOrThrow4);
                String string2 = query.getString(columnIndexOrThrow5);
                String string3 = query.getString(columnIndexOrThrow6);
                String string4 = query.getString(columnIndexOrThrow7);
                // Null expiry, avatarUrl and homeLibrarySubdomain columns map to null fields, not
                // to empty values.
                Long l2 = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                Date date = l2 != null ? new Date(l2.longValue()) : null;
                // Any non-zero stored integer counts as default.
                boolean z = query.getInt(columnIndexOrThrow9) != 0;
                arrayList.add(new LibraryCard(i2, j, j2, string, string2, string3, string4, date, z, query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12)));
            }
            return arrayList;
        } finally {
            // Closed in finally, so the cursor is released even if building a card throws.
            query.close();
            acquire.n();
        }
    }
}
