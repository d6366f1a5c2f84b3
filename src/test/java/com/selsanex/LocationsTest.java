package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Locations: the locations tab lists the library's branches with their addresses; a load that failed is tried again
 * from the error's refresh button.
 */
@RunWith(HostRunner.class)
public class LocationsTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void locationsTabListsTheBranches() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.locationsFragment);
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, LocationsFragment.class).requireView()).toString();
        assertTrue(texts, texts.contains("Central Library") && texts.contains("100 Main Street"));
    }

    /** With the gateway out of reach the tab shows the no-connection error; its refresh button loads the branches once it answers again. */
    @Test
    public void aFailedLoadIsRetriedFromTheError() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        SignInTest.unreachable(gateway, () -> navigation.setSelectedItemId(R.id.locationsFragment));
        View tab = SignInTest.shown(main, LocationsFragment.class).requireView();
        assertFalse(SignInTest.shownTexts(tab).contains("Central Library"));
        SignInTest.refreshAfterNoConnection(tab);
        String texts = SignInTest.shownTexts(SignInTest.shown(main, LocationsFragment.class).requireView()).toString();
        assertTrue(texts, texts.contains("Central Library"));
    }
}
