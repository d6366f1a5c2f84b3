package com.selsanex;

import static org.junit.Assert.assertTrue;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Library card: the home screen's card button shows the signed-in patron's card. */
@RunWith(HostRunner.class)
public class LibraryCardTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void cardButtonShowsThePatronsCard() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryCardImageButton.performClick();
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, LibraryCardFragment.class).requireView()).toString();
        // Both the card number and the patron's name must be among the card screen's shown texts,
        // and a failure prints all of those texts.
        assertTrue(texts, texts.contains("21001000000017") && texts.contains("Avery Lin"));
    }
}
