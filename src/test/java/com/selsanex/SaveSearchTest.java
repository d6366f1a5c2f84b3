/*
 * Tests saving a search from the results screen. A new gateway is started before each test, so a
 * save made in one test never shows up in the other. saveAs signs in, turns the SAVED_SEARCHES
 * remote flag on, runs a search, and opens the save sheet from the results. It then types the name
 * and taps the sheet's save button. named reads the gateway's saved searches back by name. The
 * replace test relies on the gateway already holding a saved search named "Birds".
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.localization.FeatureKey;
import app.search.sheet.SearchSheetFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import config.RemoteConfigProvider;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Saving a search: the results' save button opens the save-search sheet, whose save button saves the search under
 * the typed name at the gateway; a name that the patron already uses asks to replace that saved search, and the
 * confirmation updates it at the gateway.
 */
@RunWith(HostRunner.class)
public class SaveSearchTest {
    private static StandInGateway gateway;

    @Before
    public void startGateway() throws Exception {
        // A new gateway per test gives both tests the same starting saved searches, whatever the
        // other test saved.
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    /** Searches, opens the results' save sheet and saves the search under the name. */
    private static SearchFragment saveAs(String query, String name) throws Exception {
        MainActivity main = SignInTest.signIn();
        // Set after sign-in and before the search, so the results screen is built with the flag
        // on.
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.SAVED_SEARCHES.getKey(), "true");
        SearchFragment search = SearchFilterTest.search(main, query);
        View save = search.requireView().findViewById(R.id.saveSearchButton);
        assertTrue("save button not shown", save.isShown());
        save.performClick();
        SignInTest.settle();
        SearchSheetFragment sheet = null;
        // Keeps the last SearchSheetFragment among the child fragments; it stays null when none is
        // present, which the next assertion reports.
        for (Fragment f : search.getChildFragmentManager().getFragments()) if (f instanceof SearchSheetFragment) sheet = (SearchSheetFragment) f;
        assertTrue("save sheet not shown", sheet != null);
        sheet.binding.nameInput.setText(name);
        // Settled after typing, so the typed name is in place before save is tapped.
        SignInTest.settle();
        sheet.binding.saveSearchButton.performClick();
        SignInTest.settle();
        return search;
    }

    /**
     * Linear scan returning the first saved search with exactly this name, or null when there is
     * none.
     */
    private static GatewayState.SavedSearch named(String name) {
        for (GatewayState.SavedSearch s : gateway.state.savedSearches) if (s.name.equals(name)) return s;
        return null;
    }

    @Test
    public void savesSearchFromResults() throws Exception {
        SearchFragment search = saveAs("harbor", "Harbor titles");
        GatewayState.SavedSearch saved = named("Harbor titles");
        assertTrue("the gateway holds no saved search of that name", saved != null);
        assertTrue(saved.query, saved.query.contains("harbor"));
        // Boxed so it is compared as an object with the fragment's Long savedSearchId; the
        // fragment must hold the id the gateway assigned.
        assertEquals(Long.valueOf(saved.id), search.savedSearchId);
    }

    @Test
    public void takenNameReplacesThatSavedSearch() throws Exception {
        // Recorded so the test can show that replacing adds no new entry.
        int before = gateway.state.savedSearches.size();
        // Throws if the gateway holds no "Birds" search, so the test depends on the gateway's
        // starting state.
        long birds = named("Birds").id;
        SearchFragment search = saveAs("harbor", "Birds");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue("no replace confirmation", dialog != null && dialog.isShowing());
        assertTrue(SignInTest.shownTexts(dialog.getWindow().getDecorView()).toString(),
            SignInTest.shownTexts(dialog.getWindow().getDecorView()).contains("A saved search named Birds already exists. Do you want to replace it?"));
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        SignInTest.settle();
        assertEquals(before, gateway.state.savedSearches.size());
        // The same id after confirming shows the entry was updated in place, not removed and added
        // anew.
        assertEquals(birds, named("Birds").id);
        assertTrue(named("Birds").query, named("Birds").query.contains("harbor"));
        assertEquals(Long.valueOf(birds), search.savedSearchId);
    }
}
