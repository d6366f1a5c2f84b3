/*
 * Tests search suggestions. The query is typed without being submitted, and the gateway's
 * suggestions must list "Mara Ellison". Tapping that row must run it as the query and fill the
 * results list.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Search suggestions: typing in the search tab's bar lists the gateway's suggestions, and a tapped one runs its search. */
@RunWith(HostRunner.class)
public class SearchSuggestionTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        // The gateway's reference is not kept, because the test reads only what the screen shows.
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void typedTextSuggestsAndTappedSuggestionSearches() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        // false sets the text without submitting, so the suggestions list appears instead of
        // results.
        search.binding.searchToolbar.searchView.setQuery("ellis", false);
        SignInTest.settle();
        View suggestions = search.binding.suggestionsLayout.getRoot();
        String listed = SignInTest.shownTexts(suggestions).toString();
        assertTrue(listed, listed.contains("Mara Ellison"));

        // clickText clicks the row that holds the suggestion, not just its label.
        assertTrue("no suggestion row", SearchFilterTest.clickText(suggestions, "Mara Ellison"));
        SignInTest.settle();
        // The tapped suggestion's full text, not the typed "ellis", becomes the request's query.
        assertEquals("Mara Ellison", search.getViewModel().searchRequest.getQuery());
        String results = SignInTest.shownTexts(search.requireView().findViewById(R.id.searchResultsList)).toString();
        assertTrue(results, search.searchAdapter.getItemCount() > 0 && results.contains("The Quiet Harbor"));
    }
}
