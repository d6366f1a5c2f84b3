package app.cards;

import I7.q_2;

import J4.j3_2;

import V0.l_2;

import com.selsanex.database.CardsDatabase;

import o9.w_2;

import repository.CardRepository;

import dao.CardAdapter;
import dao.CardsDao_Impl;

/**
 * Removes every card in one transaction.
 */
public final class DeleteAllCards extends O7.h_2 implements V7.c_2 {
    public final CardRepository repository;

    public DeleteAllCards(CardRepository cardRepository, M7.d_2 continuation) {
        super(2, continuation);
        this.repository = cardRepository;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new DeleteAllCards(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteAllCards deleteAllCards = (DeleteAllCards) create((w_2) obj, (M7.d_2) obj2);
        q_2 unit = q_2.a;
        deleteAllCards.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j3_2.b(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        // The statement is acquired before the transaction opens and released after it closes,
        // even if the delete throws.
        cardsDatabase_Impl.b();
        C8.c_2 statement = (CardAdapter) cardsDao_Impl.__deleteAllAdapterOfLibraryCard;
        l_2 acquire = statement.a();
        try {
            cardsDatabase_Impl.c();
            try {
                // Running on an empty table deletes nothing and is not an error.
                acquire.j();
                // Success is marked only after the delete ran; otherwise ending the transaction
                // rolls it back.
                cardsDatabase_Impl.m();
            } finally {
                cardsDatabase_Impl.j();
            }
        } finally {
            statement.z(acquire);
        }
        return q_2.a;
    }
}
