/*
 * Tests the search tab's saved-searches list, with the SAVED_SEARCHES remote flag turned on after
 * sign-in. A new gateway is started before each test. Both tests open the search tab and focus the
 * search overlay, then read savedSearchesLayout, where the gateway's "Birds" search is expected.
 * The second test follows the list's button to the full saved-searches screen and opens a row's
 * actions sheet. It taps the sheet's secondary button, then checks the on-screen message and the
 * gateway's state.
 */
package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.selsanex.util.SavedSearchFragment2;
import app.ui.binding2.ThreeButtonBinding;
import com.google.android.material.button.MaterialButton;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;
import app.localization.FeatureKey;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import config.RemoteConfigProvider;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Saved searches: with the remote flag on, the search tab lists the patron's saved searches. */
@RunWith(HostRunner.class)
public class SavedSearchTest {
    private static StandInGateway gateway;

    /** A fresh gateway for each test, so the removal in one test leaves the other's saved search in place. */
    @Before
    public void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void searchTabListsSavedSearches() throws Exception {
        MainActivity main = SignInTest.signIn();
        // Set before the search tab is opened, so the tab is built with the flag on.
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.SAVED_SEARCHES.getKey(), "true");
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        // Selecting the navigation item is what opens the search tab; the settle that follows lets
        // the fragment be shown before it is looked up.
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        // Focusing the overlay comes before savedSearchesLayout is read; the assertion needs its
        // rows shown.
        search.binding.searchOverlay.getRoot().requestFocus();
        SignInTest.settle();
        View saved = search.binding.savedSearchesLayout.getRoot();
        assertTrue("the saved search is not listed", SignInTest.shownTexts(saved).contains("Birds"));
    }

    /**
     * The overlay's "view all" opens the saved searches screen; a row's actions sheet removes the search (the screen
     * says so), and the gateway no longer holds it.
     */
    @Test
    public void viewAllRemovesSavedSearch() throws Exception {
        MainActivity main = SignInTest.signIn();
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.SAVED_SEARCHES.getKey(), "true");
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        search.binding.searchOverlay.getRoot().requestFocus();
        SignInTest.settle();
        // The saved-searches RecyclerView inside the overlay's layout.
        RecyclerView list = search.binding.savedSearchesLayout.getRoot().findViewById(R.id.list);
        // Takes the first row and clicks the first MaterialButton found depth-first inside it; a
        // row without one would make find return null and throw here.
        find(list.getChildAt(0), MaterialButton.class).performClick();
        SignInTest.settle();
        SavedSearchFragment all = SignInTest.shown(main, SavedSearchFragment.class);
        assertTrue("the saved search is not listed", SignInTest.shownTexts(all.requireView()).contains("Birds"));
        // findViewById returns the first actionImageButton in the screen's tree, which is the
        // first listed row's.
        all.requireView().findViewById(R.id.actionImageButton).performClick();
        SignInTest.settle();
        SavedSearchFragment2 sheet = SignInTest.shown(main, SavedSearchFragment2.class);
        // The actions sheet's root view is bound as a ThreeButtonBinding; its secondary button is
        // the one tapped to remove the search.
        ThreeButtonBinding actions = DataBindingUtil.getBinding(sheet.requireView());
        actions.secondaryButton.performClick();
        String shown = SignInTest.shownOn(main.getWindow().getDecorView(), "????removeSavedSearchSuccess????");
        assertTrue(shown, shown.contains("????removeSavedSearchSuccess????"));
        // Passes when no saved search named "Birds" is left, including when the list is empty.
        for (GatewayState.SavedSearch s : gateway.state.savedSearches) {
            assertFalse("the gateway still holds the saved search", s.name.equals("Birds"));
        }
    }

    /**
     * Depth-first, pre-order search returning the view itself when it is of the type, else the
     * first match among its descendants, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
