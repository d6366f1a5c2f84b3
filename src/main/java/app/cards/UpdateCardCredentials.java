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
 * Writes only the card's fullName, matched by barcode; other fields are left alone.
 */
public final class UpdateCardCredentials extends O7.h_2 implements V7.c_2 {
    public final CardRepository repository;
    public final LibraryCard card;

    public UpdateCardCredentials(CardRepository cardRepository, LibraryCard libraryCard, M7.d_2 continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new UpdateCardCredentials(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCardCredentials updateCardCredentials = (UpdateCardCredentials) create((w_2) obj, (M7.d_2) obj2);
        q_2 unit = q_2.a;
        updateCardCredentials.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j3_2.b(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        String barcode = libraryCard.barcode;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        C8.c_2 statement = (CardAdapter) cardsDao_Impl.__updateCredentialsAdapterOfLibraryCard;
        l_2 acquire = statement.a();
        // Parameter 1 is the new fullName and 2 is the barcode; swapping them would update the
        // wrong rows.
        acquire.p(1, libraryCard.fullName);
        acquire.p(2, barcode);
        try {
            // Bindings are set before the transaction, and the statement is released in the outer
            // finally on any failure.
            cardsDatabase_Impl.c();
            try {
                // No row with this barcode means nothing changes and no error is raised.
                acquire.j();
                // Without this success mark, the update is rolled back.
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
