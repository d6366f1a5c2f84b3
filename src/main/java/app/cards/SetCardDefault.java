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
 * Sets the isDefault flag of the card with this barcode; other cards' flags are not changed here.
 */
public final class SetCardDefault extends O7.h_2 implements V7.c_2 {
    public final CardRepository repository;
    public final LibraryCard card;

    public SetCardDefault(CardRepository cardRepository, LibraryCard libraryCard, M7.d_2 continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new SetCardDefault(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetCardDefault setCardDefault = (SetCardDefault) create((w_2) obj, (M7.d_2) obj2);
        q_2 unit = q_2.a;
        setCardDefault.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j3_2.b(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        String barcode = libraryCard.barcode;
        // Stored as 1 or 0 because the column holds an integer.
        int isDefault = libraryCard.isDefault ? 1 : 0;
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        C8.c_2 statement = (CardAdapter) cardsDao_Impl.__setDefaultAdapterOfLibraryCard;
        l_2 acquire = statement.a();
        // Parameter 1 is the flag and 2 is the barcode match.
        acquire.S(1, isDefault);
        acquire.p(2, barcode);
        try {
            cardsDatabase_Impl.c();
            try {
                // An unknown barcode updates no rows and is not reported.
                acquire.j();
                // The transaction commits only when this line runs.
                cardsDatabase_Impl.m();
            } finally {
                cardsDatabase_Impl.j();
            }
        } finally {
            // Released in finally so the shared statement is reusable after a failure.
            statement.z(acquire);
        }
        return q_2.a;
    }
}
