/*
 * Writes one card through the DAO's insert adapter as the body of a Kotlin suspend lambda;
 * AddCardLauncher builds one of these and launches it on the default dispatcher. create binds the
 * repository and card to a new continuation, and invoke runs invokeSuspend straight through and
 * returns Unit.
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

public final class InsertCard extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;
    public final LibraryCard card;

    public InsertCard(CardRepository cardRepository, LibraryCard libraryCard, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertCard(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertCard insertCard = (InsertCard) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insertCard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming value; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        cardsDatabase_Impl.c();
        try {
            CardAdapter adapter = (CardAdapter) cardsDao_Impl.__insertAdapterOfLibraryCard;
            SupportSQLiteStatement acquire = adapter.a();
            try {
                // The statement from a is passed with the card to F before executeInsert runs; the
                // row id that executeInsert returns is dropped.
                adapter.F(acquire, libraryCard);
                acquire.executeInsert();
            } finally {
                // z gets the same statement in finally, so it runs even when F or the insert
                // throws.
                adapter.z(acquire);
            }
            // m is reached only if the insert returned normally, while j in the finally below runs
            // either way.
            cardsDatabase_Impl.m();
        } finally {
            cardsDatabase_Impl.j();
        }
        return Unit.INSTANCE;
    }
}
