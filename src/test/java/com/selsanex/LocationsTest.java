package com.selsanex;

import static org.junit.Assert.assertNotNull;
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
        int port = gateway.port();
        gateway.stop();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        try {
            navigation.setSelectedItemId(R.id.locationsFragment);
            SignInTest.settle();
        } finally {
            gateway = StandInGateway.start(port);
        }
        View tab = SignInTest.shown(main, LocationsFragment.class).requireView();
        String texts = SignInTest.shownTexts(tab).toString();
        assertTrue(texts, texts.contains("????noConnectionMessage????") && !texts.contains("Central Library"));
        View refresh = LibraryErrorsTest.find(tab, "????noConnectionRefreshButtonTitle????");
        assertNotNull("no refresh button: " + texts, refresh);
        refresh.performClick();
        SignInTest.settle();
        texts = SignInTest.shownTexts(SignInTest.shown(main, LocationsFragment.class).requireView()).toString();
        assertTrue(texts, texts.contains("Central Library"));
    }
}
