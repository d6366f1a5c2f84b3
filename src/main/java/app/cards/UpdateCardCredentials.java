/*
 * Writes a card's fullName through the DAO's shared credentials statement, matched by the card's
 * barcode, as the body of a Kotlin suspend lambda. create copies the repository and card into an
 * instance bound to a new continuation, and invoke runs invokeSuspend at once and returns Unit, so
 * callers get no row count.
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

public final class UpdateCardCredentials extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardRepository repository;
    public final LibraryCard card;

    public UpdateCardCredentials(CardRepository cardRepository, LibraryCard libraryCard, Continuation continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCardCredentials(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCardCredentials updateCardCredentials = (UpdateCardCredentials) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCardCredentials.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming value; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        String barcode = libraryCard.barcode;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        SharedSQLiteStatement statement = (CardAdapter) cardsDao_Impl.__updateCredentialsAdapterOfLibraryCard;
        SupportSQLiteStatement acquire = statement.acquire();
        // fullName fills index 1 and barcode index 2; no other field of the card is bound here.
        acquire.bindString(1, libraryCard.fullName);
        acquire.bindString(2, barcode);
        try {
            cardsDatabase_Impl.c();
            try {
                // m follows only a successful executeUpdateDelete, while j in the finally runs
                // either way.
                acquire.executeUpdateDelete();
                cardsDatabase_Impl.m();
            } finally {
                cardsDatabase_Impl.j();
            }
        } finally {
            // Releasing in finally returns the shared statement even when the update throws.
            statement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
