package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.analytics2.BrandColor;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Adding a card: the card screen's add button opens the sign-in form; signing in there with a second card
 * returns to the same card screen (no new main screen), which now holds both cards.
 */
@RunWith(HostRunner.class)
public class AddCardTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        // @BeforeClass runs once, ahead of every test in the class, so the gateway's base URL is
        // in the gateway.url property before any sign-in.
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void addedCardReturnsToTheCardScreen() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryCardImageButton.performClick();
        SignInTest.settle();
        LibraryCardFragment cards = SignInTest.shown(main, LibraryCardFragment.class);
        assertEquals(1, cards.binding.viewPager.getAdapter().getItemCount());
        cards.binding.tabButton.performClick();
        SignInTest.settle();
        CardOptionsTest.submitSecondCard(main);

        // A second MainActivity being started would make getNextStartedActivity non-null and fail
        // here.
        assertNull("a new main screen was started", shadowOf(main).getNextStartedActivity());
        // assertSame requires the very same fragment instance, not a recreated one.
        assertSame(cards, SignInTest.shown(main, LibraryCardFragment.class));
        assertEquals(2, cards.binding.viewPager.getAdapter().getItemCount());
    }

    /** With eight cards stored, the add button says that no more can be added and opens no sign-in form. */
    @Test
    public void aNinthCardIsRefused() throws Exception {
        MainActivity main = SignInTest.signIn();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("librarycard-database").getPath(), null, 0);
        // The signed-in card is one, and i from 1 to 7 inserts seven more rows, giving the eight
        // cards asserted below.
        for (int i = 1; i < 8; i++) {
            ContentValues card = new ContentValues();
            card.put("id", 900 + i);
            card.put("libId", 1001);
            card.put("barcode", "2100900000000" + i);
            card.put("usernameKey", "2100900000000" + i);
            card.put("passwordKey", "0000");
            card.put("fullName", "Patron " + i);
            card.put("isDefault", 0);
            // BrandColor.values()[i] gives each seeded card its own colour for i 1 to 7, so
            // BrandColor needs at least eight values.
            card.put("assignedColor", BrandColor.values()[i].getValue());
            db.insertOrThrow("LibraryCard", null, card);
        }
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryCardImageButton.performClick();
        SignInTest.settle();
        LibraryCardFragment cards = SignInTest.shown(main, LibraryCardFragment.class);
        assertEquals(8, cards.binding.viewPager.getAdapter().getItemCount());
        cards.binding.tabButton.performClick();

        // The texts are gathered from the whole window's root view, and the collected texts become
        // the assert's failure message.
        String texts = SignInTest.shownOn(cards.requireView().getRootView(), "????libraryCardMaxLimitReached????");
        assertTrue(texts, texts.contains("????libraryCardMaxLimitReached????"));
        // The card screen is still the one shown, so no sign-in form replaced it.
        assertSame(cards, SignInTest.shown(main, LibraryCardFragment.class));
    }
}
