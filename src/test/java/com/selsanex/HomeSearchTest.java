package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Home's searches: the on-order button and a new-titles shelf's view all open the search screen with their results. */
@RunWith(HostRunner.class)
public class HomeSearchTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void onOrderListsTheTitlesOnOrder() throws Exception {
        MainActivity main = SignInTest.signIn();
        // The matched text view may not be the clickable view, so the loop below climbs its
        // parents until it reaches one with a click listener.
        View button = LocationDetailTest.findText(SignInTest.shown(main, HomeFragment.class).requireView(), "????homeOnOrderActionTitle????");
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        SignInTest.settle();
        String results = SignInTest.shownTexts(SignInTest.shown(main, SearchFragment.class).requireView()).toString();
        assertTrue(results, results.contains("The Winter Market, Book, 2025, On order"));
        // Starship Academy is listed by the view-all search below, so its absence here shows that
        // the on-order search narrows the results.
        assertFalse(results, results.contains("Starship Academy"));
    }

    @Test
    public void viewAllListsTheShelfsFormats() throws Exception {
        MainActivity main = SignInTest.signIn();
        // The shelf's title and its more button share a parent, so the lookup is confined to this
        // shelf rather than the whole home screen.
        View books = LocationDetailTest.findText(SignInTest.shown(main, HomeFragment.class).requireView(), "????books????");
        ((View) books.getParent()).findViewById(R.id.moreButton).performClick();
        SignInTest.settle();
        String results = SignInTest.shownTexts(SignInTest.shown(main, SearchFragment.class).requireView()).toString();
        // The list's toString joins the shown texts with ", ", so this string passes only if the
        // four texts of The Winter Market's row are directly followed by Starship Academy.
        assertTrue(results, results.contains("The Winter Market, Book, 2025, On order, Starship Academy"));
        assertFalse(results, results.contains("Summer at Pine Lake"));
    }
}
