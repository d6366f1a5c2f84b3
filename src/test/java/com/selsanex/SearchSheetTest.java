/*
 * Tests two sheets on the search screen. The first test opens the search-type header and picks
 * events from its action sheet. It checks the view model's tab, that the sheet closed, and the
 * events page shown after a submitted query. The second test turns the SAVED_SEARCHES flag on and
 * runs "Birds" from the overlay's list. It then checks the save button's checked state through a
 * cancelled and then a confirmed removal. A new gateway is started before each test, so the
 * removal cannot affect other tests' saved searches.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.localization.FeatureKey;
import app.search.ActionSheetFragment;
import app.search.SearchMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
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
 * The search screen's sheets: the header's search-type sheet switches the screen to events, whose search opens the
 * library's events search page; a saved search run from
 * the search tab shows its results with the save button checked, and tapping it asks to remove the saved search:
 * cancel keeps it, the confirmation removes it at the gateway and unmarks the results.
 */
@RunWith(HostRunner.class)
public class SearchSheetTest {
    private static StandInGateway gateway;

    @Before
    public void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void headerSheetSwitchesToEvents() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        // Tapping the toolbar's action button is what the test relies on to show the header
        // checked next.
        search.binding.searchToolbar.actionButton.performClick();
        SignInTest.settle();
        assertTrue("the search-type header is not shown", search.binding.headerTextView.isShown());
        search.binding.headerTextView.performClick();
        SignInTest.settle();
        ActionSheetFragment sheet = null;
        // Keeps the last ActionSheetFragment among the child fragments; it is null if none was
        // added.
        for (Fragment f : search.getChildFragmentManager().getFragments()) if (f instanceof ActionSheetFragment) sheet = (ActionSheetFragment) f;
        assertTrue("the sheet is not shown", sheet != null && sheet.getDialog().isShowing());
        sheet.binding.eventsButton.performClick();
        SignInTest.settle();
        // The view model's current tab, not a view, is checked to show the mode switched to
        // events.
        assertEquals(SearchMode.EVENTS, search.getViewModel().currentTabData.getValue());
        // Picking a mode must dismiss the sheet, so the fragment is no longer added.
        assertFalse("the sheet stays open", sheet.isAdded());
        search.binding.searchToolbar.searchView.setQuery("story time", true);
        SignInTest.settle();
        // The expected page carries the submitted query with its space encoded as %20, together
        // with a locale parameter.
        assertEquals("https://hpl.library.test/events/search?q=story%20time&locale=en-US", EventsTest.shownPage(main));
    }

    @Test
    public void removesTheSavedSearchFromItsResults() throws Exception {
        MainActivity main = SignInTest.signIn();
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.SAVED_SEARCHES.getKey(), "true");
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        search.binding.searchOverlay.getRoot().requestFocus();
        SignInTest.settle();
        RecyclerView list = search.binding.savedSearchesLayout.getRoot().findViewById(R.id.list);
        // Running the saved search is a click on its row in the overlay's list.
        assertTrue("the saved search is not listed", SearchFilterTest.clickText(list, "Birds"));
        SignInTest.settle();
        MaterialButton save = search.requireView().findViewById(R.id.saveSearchButton);
        assertTrue("the save button is not shown", save.isShown());
        // A checked save button marks results that come from a saved search.
        assertTrue("the results are not marked saved", save.isChecked());
        save.performClick();
        SignInTest.settle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue("no removal confirmation", dialog != null && dialog.isShowing());
        // NEGATIVE is the cancel action; the saved search and the checked state must survive it.
        DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).performClick();
        SignInTest.settle();
        assertFalse("cancel left the confirmation open", dialog.isShowing());
        assertTrue("cancel unmarked the results", save.isChecked());

        save.performClick();
        SignInTest.settle();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // POSITIVE confirms the removal that the gateway then carries out.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        SignInTest.settle();
        // Passes when no saved search named "Birds" is left at the gateway.
        for (GatewayState.SavedSearch s : gateway.state.savedSearches) {
            assertFalse("the gateway still holds the saved search", s.name.equals("Birds"));
        }
        assertFalse("the results are still marked saved", save.isChecked());
        // The fragment's saved-search id is cleared once the search is removed.
        assertNull(search.savedSearchId);
    }
}
