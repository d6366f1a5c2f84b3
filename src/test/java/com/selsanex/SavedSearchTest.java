package com.selsanex;

import static org.junit.Assert.assertTrue;

import android.view.View;
import app.localization.FeatureKey;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import config.RemoteConfigProvider;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Saved searches: with the remote flag on, the search tab lists the patron's saved searches. */
@RunWith(HostRunner.class)
public class SavedSearchTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void searchTabListsSavedSearches() throws Exception {
        MainActivity main = SignInTest.signIn();
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.SAVED_SEARCHES.getKey(), "true");
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        search.binding.searchOverlay.getRoot().requestFocus();
        SignInTest.settle();
        View saved = search.binding.savedSearchesLayout.getRoot();
        assertTrue("the saved search is not listed", SignInTest.shownTexts(saved).contains("Birds"));
    }
}
