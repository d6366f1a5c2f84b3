package com.selsanex;

import static org.junit.Assert.assertTrue;

import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Library messages: the home screen's messages button lists the library's system messages. */
@RunWith(HostRunner.class)
public class LibraryMessagesTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void messagesButtonListsTheLibrarysMessages() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryMessageImageButton.performClick();
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, LibraryMessageListFragment.class).requireView()).toString();
        // Only this one message's text is checked, so other listed messages cannot make the test
        // fail.
        assertTrue(texts, texts.contains("New e-books have been added to the digital collection."));
    }
}
