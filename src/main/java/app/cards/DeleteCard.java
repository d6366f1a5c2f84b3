/*
 * Removes one card's row through the DAO's shared delete statement, keyed by the card's sortKey,
 * as the body of a Kotlin suspend lambda. create copies the repository and card into an instance
 * bound to a new continuation, and invoke runs invokeSuspend at once and returns Unit.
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

public final class DeleteCard extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;
    public final LibraryCard card;

    public DeleteCard(CardRepository cardRepository, LibraryCard libraryCard, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteCard(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteCard deleteCard = (DeleteCard) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteCard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming value; the Unit sent by invoke passes.
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        // c runs before the statement is acquired, so release happens inside this try and m is
        // reached only after the statement has been released without error.
        cardsDatabase_Impl.c();
        try {
            SharedSQLiteStatement statement = (CardAdapter) cardsDao_Impl.__deleteAdapterOfLibraryCard;
            SupportSQLiteStatement acquire = statement.acquire();
            try {
                // Indexes are 1-based, and sortKey is the only value bound, so no other field of
                // the card takes part in the statement.
                acquire.bindLong(1, libraryCard.sortKey);
                acquire.executeUpdateDelete();
            } finally {
                statement.release(acquire);
            }
            cardsDatabase_Impl.m();
        } finally {
            // j is in finally, so it runs even when acquiring, binding or the delete throws.
            cardsDatabase_Impl.j();
        }
        return Unit.INSTANCE;
    }
}
