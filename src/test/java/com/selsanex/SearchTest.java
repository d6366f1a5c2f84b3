package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Catalogue search: a query typed in the search tab's bar lists the gateway's matching titles, a page at a time; a
 * search that failed is run again from the error's refresh button.
 */
@RunWith(HostRunner.class)
public class SearchTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void submittedQueryListsMatchingTitles() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        SearchView bar = search.binding.searchToolbar.searchView;
        bar.setQuery("harbor", true);
        SignInTest.settle();
        assertTrue("no results for the query", search.searchAdapter.getItemCount() > 0);
    }

    /** More matches than a page holds: the next page lists the rest, and the previous page the first ones again. */
    @Test
    public void resultsPageForwardAndBack() throws Exception {
        SearchFragment search = SearchFilterTest.search(SignInTest.signIn(), "e");
        String first = SignInTest.shownTexts(search.requireView()).toString();
        assertTrue(first, first.contains("El Camino del Faro") && !first.contains("Clockwork Orchard"));
        search.requireView().findViewById(R.id.nextPageButton).performClick();
        SignInTest.settle();
        String second = SignInTest.shownTexts(search.requireView()).toString();
        assertTrue(second, second.contains("Clockwork Orchard") && !second.contains("El Camino del Faro"));
        search.requireView().findViewById(R.id.previousPageButton).performClick();
        SignInTest.settle();
        first = SignInTest.shownTexts(search.requireView()).toString();
        assertTrue(first, first.contains("El Camino del Faro") && !first.contains("Clockwork Orchard"));
    }

    /** A search that failed (the gateway out of reach) shows the no-connection error, whose refresh button runs it again. */
    @Test
    public void aFailedSearchIsRetriedFromTheError() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        SignInTest.unreachable(gateway, () -> search.binding.searchToolbar.searchView.setQuery("harbor", true));
        assertEquals(0, search.searchAdapter.getItemCount());
        SignInTest.refreshAfterNoConnection(search.requireView());
        assertTrue("no results after the refresh", search.searchAdapter.getItemCount() > 0);
    }
}
