/*
 * Tests the results' filter sheet and provides two helpers that other test classes reuse: search
 * and clickText. A gateway is started once for the class; no reference is kept because the test
 * never reads its state. The test searches, opens the filter sheet, and picks the "Nonfiction (1)"
 * facet under Content. It checks that one result is left, then reopens the sheet, clears all, and
 * checks that more than one result comes back. The sheet is a dialog, so its texts are searched in
 * its window's decor view rather than in the search screen's view.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.search.filter.FilterFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Search filters: the results' filter sheet narrows the results by a facet that the gateway applies, and its Clear drops it. */
@RunWith(HostRunner.class)
public class SearchFilterTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    /** Signs in, opens the search tab and submits the query. */
    static SearchFragment search(MainActivity main, String query) throws Exception {
        // The caller passes an already signed-in activity; this method does not sign in itself.
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        // Passing true submits the query, so results load rather than suggestions.
        search.binding.searchToolbar.searchView.setQuery(query, true);
        SignInTest.settle();
        return search;
    }

    /** Clicks the clickable row or button that holds the shown text starting with the given text. */
    static boolean clickText(View view, String text) {
        // Only a shown TextView whose text starts with the given prefix matches, so hidden copies
        // of the same text are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            // Walks up from the matched text to the nearest clickable ancestor; for a row, that is
            // the row rather than its label.
            View clickable = view;
            while (clickable != null && !clickable.isClickable()) clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
            // Returns false when no ancestor is clickable; the caller's loop then goes on to later
            // siblings.
            return clickable != null && clickable.performClick();
        }
        if (view instanceof ViewGroup) {
            // Depth-first through the children, stopping at the first subtree that performed a
            // click.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void contentFilterNarrowsTheResults() throws Exception {
        SearchFragment search = search(SignInTest.signIn(), "harbor");
        String before = SignInTest.shownTexts(search.requireView()).toString();
        // Both titles must be listed before filtering, so the later absence of one is due to the
        // facet.
        assertTrue(before, before.contains("The Quiet Harbor") && before.contains("Evening Songs"));

        View filterButton = search.requireView().findViewById(R.id.filterButton);
        assertTrue("filter button not shown", filterButton.isShown());
        filterButton.performClick();
        SignInTest.settle();
        FilterFragment sheet = null;
        // Keeps the last FilterFragment among the child fragments; if none is found, the next line
        // throws.
        for (Fragment f : search.getChildFragmentManager().getFragments()) if (f instanceof FilterFragment) sheet = (FilterFragment) f;
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue("no Content group", clickText(sheetView, "Content"));
        SignInTest.settle();
        // The "(1)" is part of the row's text, so this matches only the facet with one result; the
        // sheet's texts form the failure message.
        assertTrue(SignInTest.shownTexts(sheetView).toString(), clickText(sheetView, "Nonfiction (1)"));
        SignInTest.settle();
        assertTrue("no view-results button", clickText(sheetView, "????filterViewResults"));
        SignInTest.settle();

        String after = SignInTest.shownTexts(search.requireView()).toString();
        // The adapter count, not just the shown text, must drop to exactly one result.
        assertEquals(after, 1, search.searchAdapter.getItemCount());
        assertTrue(after, after.contains("Evening Songs") && !after.contains("A Novel"));

        // The sheet's Clear drops the chosen facet: the results are all there again.
        filterButton.performClick();
        SignInTest.settle();
        // Looked up again, because reopening the sheet may add a new fragment; the last one found
        // is the open sheet.
        for (Fragment f : search.getChildFragmentManager().getFragments()) if (f instanceof FilterFragment) sheet = (FilterFragment) f;
        sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue("no Clear: " + SignInTest.shownTexts(sheetView), clickText(sheetView, "????clearAll"));
        SignInTest.settle();
        assertTrue("no view-results button", clickText(sheetView, "????filterViewResults"));
        SignInTest.settle();
        // More than one result again shows that the facet was cleared, not just the sheet closed.
        assertTrue(SignInTest.shownTexts(search.requireView()).toString(), search.searchAdapter.getItemCount() > 1);
    }
}
