package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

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

        assertNull("a new main screen was started", shadowOf(main).getNextStartedActivity());
        assertSame(cards, SignInTest.shown(main, LibraryCardFragment.class));
        assertEquals(2, cards.binding.viewPager.getAdapter().getItemCount());
    }
}
