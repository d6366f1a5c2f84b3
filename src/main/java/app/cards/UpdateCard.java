/*
 * Rewrites the stored fields of a card matched by barcode through the DAO's shared update
 * statement, as the body of a Kotlin suspend lambda. create copies the repository and card into an
 * instance bound to a new continuation, and invoke runs invokeSuspend at once and returns Unit.
 * invokeSuspend converts the card's fields to SQL values, binds them, and runs the update between
 * c and j.
 */
package app.cards;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.ResultKt;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.selsanex.database.CardsDatabase;
import com.selsanex.database.entities.LibraryCard;

import java.util.Date;

import repository.CardRepository;

import dao.CardAdapter;
import dao.CardsDao_Impl;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.SharedSQLiteStatement;

public final class UpdateCard extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;
    public final LibraryCard card;

    public UpdateCard(CardRepository cardRepository, LibraryCard libraryCard, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCard(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCard updateCard = (UpdateCard) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        String barcode = libraryCard.barcode;
        String usernameKey = libraryCard.usernameKey;
        String passwordKey = libraryCard.passwordKey;
        Date date = libraryCard.expiryDate;
        // The expiry date is stored as epoch milliseconds: a Date of 1000 ms binds 1000 at index
        // 4, and a null date binds NULL there.
        Long l2 = date != null ? new Long(date.getTime()) : null;
        int isDefault = libraryCard.isDefault ? 1 : 0;
        String str = libraryCard.avatarUrl;
        // A null avatarUrl is bound as an empty string, so after this update the column holds an
        // empty value instead of NULL and readers that null-check it get a non-null string.
        if (str == null) {
            str = "";
        }
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        SharedSQLiteStatement statement = (CardAdapter) cardsDao_Impl.__updateCardAdapterOfLibraryCard;
        SupportSQLiteStatement acquire = statement.acquire();
        // Eight 1-based positions are bound in a fixed order, libId, usernameKey, passwordKey,
        // expiry, isDefault, avatarUrl, fullName and barcode last, and the shared statement's
        // placeholders must follow that order.
        acquire.bindLong(1, libraryCard.libId);
        acquire.bindString(2, usernameKey);
        acquire.bindString(3, passwordKey);
        if (l2 == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindLong(4, l2.longValue());
        }
        // true binds as 1 and false as 0.
        acquire.bindLong(5, isDefault);
        acquire.bindString(6, str);
        acquire.bindString(7, libraryCard.fullName);
        acquire.bindString(8, barcode);
        try {
            cardsDatabase_Impl.c();
            try {
                // m is reached only when the update returns, and j in the finally runs whether or
                // not it throws.
                acquire.executeUpdateDelete();
                cardsDatabase_Impl.m();
            } finally {
                cardsDatabase_Impl.j();
            }
        } finally {
            // The shared statement is handed back on every path after it was acquired.
            statement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
