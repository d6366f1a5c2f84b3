/*
 * Runs the DAO's shared delete-all statement as the body of a Kotlin suspend lambda that carries
 * only the repository. create gives a fresh copy bound to a continuation, invoke builds that copy
 * and runs its invokeSuspend straight through, and invokeSuspend reaches the database through the
 * repository's DAO.
 */
package app.cards;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.ResultKt;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.selsanex.database.CardsDatabase;

import repository.CardRepository;

import dao.CardAdapter;
import dao.CardsDao_Impl;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCards extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;

    public DeleteAllCards(CardRepository cardRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAllCards(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never stored, and the result of invokeSuspend is
        // dropped so Unit is returned.
        DeleteAllCards deleteAllCards = (DeleteAllCards) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteAllCards.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value carries a failure; the Unit that invoke passes goes
        // through unchanged.
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        SharedSQLiteStatement statement = (CardAdapter) cardsDao_Impl.__deleteAllAdapterOfLibraryCard;
        SupportSQLiteStatement acquire = statement.acquire();
        try {
            cardsDatabase_Impl.c();
            try {
                acquire.executeUpdateDelete();
                cardsDatabase_Impl.m();
            } finally {
                // j sits in finally, so it runs whether or not the update throws, while m is
                // reached only after executeUpdateDelete returns.
                cardsDatabase_Impl.j();
            }
        } finally {
            // The shared statement is handed back on every path, so the next caller can acquire it
            // again.
            statement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
