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
 * Inserts one card inside a single database transaction; its result is only Unit.
 */
public final class InsertCard extends O7.h_2 implements V7.c_2 {
    public final CardRepository repository;
    public final LibraryCard card;

    public InsertCard(CardRepository cardRepository, LibraryCard libraryCard, M7.d_2 continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new InsertCard(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertCard insertCard = (InsertCard) create((w_2) obj, (M7.d_2) obj2);
        q_2 unit = q_2.a;
        // Runs the body directly rather than through a suspension, so the insert finishes before
        // invoke returns.
        insertCard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j3_2.b(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        // The write runs inside a transaction; the statement is released even when binding or
        // executing throws.
        cardsDatabase_Impl.b();
        cardsDatabase_Impl.c();
        try {
            CardAdapter adapter = (CardAdapter) cardsDao_Impl.__insertAdapterOfLibraryCard;
            l_2 acquire = adapter.a();
            try {
                adapter.F(acquire, libraryCard);
                acquire.d();
            } finally {
                adapter.z(acquire);
            }
            // Marks the transaction successful only after the insert ran, so a failure rolls it
            // back when the transaction ends.
            cardsDatabase_Impl.m();
        } finally {
            cardsDatabase_Impl.j();
        }
        return q_2.a;
    }
}
