package com.selsanex;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Locations: the locations tab lists the library's branches with their addresses. */
@RunWith(HostRunner.class)
public class LocationsTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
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
}
