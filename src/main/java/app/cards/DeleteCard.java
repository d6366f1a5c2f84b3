package app.cards;

import I7.q_2;

import J4.j3_2;

import V0.l_2;

import com.selsanex.database.CardsDatabase;
import com.selsanex.database.entities.LibraryCard;

import o9.w_2;

import repository.CardRepository;

import dao.CardAdapter;
import dao.CardsDao_Impl;

/**
 * Deletes one card, matched by its sortKey alone, inside a transaction.
 */
public final class DeleteCard extends O7.h_2 implements V7.c_2 {
    public final CardRepository repository;
    public final LibraryCard card;

    public DeleteCard(CardRepository cardRepository, LibraryCard libraryCard, M7.d_2 continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new DeleteCard(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteCard deleteCard = (DeleteCard) create((w_2) obj, (M7.d_2) obj2);
        q_2 unit = q_2.a;
        // Runs synchronously; the delete is complete when invoke returns.
        deleteCard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j3_2.b(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        cardsDatabase_Impl.c();
        try {
            C8.c_2 statement = (CardAdapter) cardsDao_Impl.__deleteAdapterOfLibraryCard;
            l_2 acquire = statement.a();
            try {
                // Only sortKey is bound, so a card whose sortKey matches no row deletes nothing
                // and raises no error.
                acquire.S(1, libraryCard.sortKey);
                acquire.j();
            } finally {
                // The statement is handed back even on failure, so it can be reused by later
                // deletes.
                statement.z(acquire);
            }
            // Marked successful only after the delete ran; ending without this rolls back.
            cardsDatabase_Impl.m();
        } finally {
            cardsDatabase_Impl.j();
        }
        return q_2.a;
    }
}
