package app.cards;

import I7.q_2;

import J4.j3_2;

import V0.l_2;

import com.selsanex.database.CardsDatabase;
import com.selsanex.database.entities.LibraryCard;

import java.util.Date;

import o9.w_2;

import repository.CardRepository;

import dao.CardAdapter;
import dao.CardsDao_Impl;

/**
 * Rewrites the stored fields of the card matched by barcode within a transaction.
 */
public final class UpdateCard extends O7.h_2 implements V7.c_2 {
    public final CardRepository repository;
    public final LibraryCard card;

    public UpdateCard(CardRepository cardRepository, LibraryCard libraryCard, M7.d_2 continuation) {
        super(2, continuation);
        this.repository = cardRepository;
        this.card = libraryCard;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new UpdateCard(this.repository, this.card, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCard updateCard = (UpdateCard) create((w_2) obj, (M7.d_2) obj2);
        q_2 unit = q_2.a;
        updateCard.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j3_2.b(obj);
        CardsDao_Impl cardsDao_Impl = (CardsDao_Impl) this.repository.dao;
        LibraryCard libraryCard = this.card;
        String barcode = libraryCard.barcode;
        String usernameKey = libraryCard.usernameKey;
        String passwordKey = libraryCard.passwordKey;
        Date date = libraryCard.expiryDate;
        // The Date is stored as epoch milliseconds; for example, a Date of 1000 ms stores 1000.
        Long l2 = date != null ? new Long(date.getTime()) : null;
        int isDefault = libraryCard.isDefault ? 1 : 0;
        String str = libraryCard.avatarUrl;
        // A null avatarUrl is saved as an empty string, so reads return "" rather than null after
        // an update.
        if (str == null) {
            str = "";
        }
        CardsDatabase cardsDatabase_Impl = (CardsDatabase) cardsDao_Impl.__db;
        cardsDatabase_Impl.b();
        C8.c_2 statement = (CardAdapter) cardsDao_Impl.__updateCardAdapterOfLibraryCard;
        l_2 acquire = statement.a();
        acquire.S(1, libraryCard.libId);
        acquire.p(2, usernameKey);
        acquire.p(3, passwordKey);
        // A missing expiry is bound as SQL NULL so it reads back as a null Date.
        if (l2 == null) {
            acquire.z(4);
        } else {
            acquire.S(4, l2.longValue());
        }
        acquire.S(5, isDefault);
        acquire.p(6, str);
        acquire.p(7, libraryCard.fullName);
        // Parameter 8 is the barcode used to match the row; 1 to 7 are the new values.
        acquire.p(8, barcode);
        try {
            cardsDatabase_Impl.c();
            try {
                // An unknown barcode updates nothing without error.
                acquire.j();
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
