/*
 * Writes a card's isDefault flag through the DAO's shared set-default statement, keyed by the
 * card's barcode, as the body of a Kotlin suspend lambda. create copies the repository and card
 * into an instance bound to a new continuation, and invoke runs invokeSuspend at once and returns
 * Unit.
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

import repository.CardRepository;

import dao.CardAdapter;
import dao.CardsDao_Impl;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.SharedSQLiteStatement;

public final class SetCardDefault extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;
    public final LibraryCard card;

    public SetCardDefault(CardRepository cardRepository, LibraryCard libraryCard, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetCardDefault(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetCardDefault setCardDefault = (SetCardDefault) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setCardDefault.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming value; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        String barcode = libraryCard.barcode;
        // SQLite has no boolean type, so true is bound as 1 and false as 0.
        int isDefault = libraryCard.isDefault ? 1 : 0;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        SharedSQLiteStatement statement = (CardAdapter) cardsDao_Impl.__setDefaultAdapterOfLibraryCard;
        SupportSQLiteStatement acquire = statement.acquire();
        // Index 1 gets the flag and index 2 the barcode, so the shared statement's placeholders
        // must come in that order.
        acquire.bindLong(1, isDefault);
        acquire.bindString(2, barcode);
        try {
            cardsDatabase_Impl.c();
            try {
                // m is reached only after executeUpdateDelete returns, while j in the finally runs
                // either way.
                acquire.executeUpdateDelete();
                cardsDatabase_Impl.m();
            } finally {
                cardsDatabase_Impl.j();
            }
        } finally {
            // The shared statement is released on every path once acquired, so it can be acquired
            // again later.
            statement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
