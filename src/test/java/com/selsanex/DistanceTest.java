package com.selsanex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import androidx.fragment.app.Fragment;
import app.devices.LocationFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import gateway.standin.StandInGateway;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Locations by distance: with location allowed, the distance tab lists the branch nearest the device first. */
@RunWith(HostRunner.class)
public class DistanceTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void theDistanceTabListsTheNearestBranchFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted on the application shadow before sign-in, so any permission
        // check made while the screens open finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.locationsFragment);
        SignInTest.settle();
        LocationsFragment locations = SignInTest.shown(main, LocationsFragment.class);
        // Index 1 is the distance tab; getTabAt returns null when the layout has fewer than two
        // tabs, and the select call would then throw a NullPointerException.
        locations.binding.tabLayout.getTabAt(1).select();
        SignInTest.settle();
        // The device reports a fix a few streets from North Hill Branch (40.7420, -74.0010).
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7415);
        here.setLongitude(-74.0015);
        here.setTime(System.currentTimeMillis());
        // The fix goes through the LocationManager shadow only after the distance tab is showing,
        // so a listener that tab registered can receive it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        SignInTest.settle();
        LocationFragment distance = null;
        // The locations screen's child fragment manager holds its tab pages; the loop keeps the
        // last LocationFragment it meets, and distance stays null when there is none.
        for (Fragment f : locations.getChildFragmentManager().getFragments()) {
            if (f instanceof LocationFragment) distance = (LocationFragment) f;
        }
        assertTrue("the distance tab is not shown", distance != null && distance.isResumed());
        List<String> texts = SignInTest.shownTexts(distance.requireView());
        // retainAll drops every text but the three branch names and keeps the order shownTexts
        // returned, so index 0 is the first branch listed; the isEmpty check gives a readable
        // failure instead of an IndexOutOfBoundsException.
        texts.retainAll(List.of("Central Library", "Eastside Branch", "North Hill Branch"));
        assertTrue(texts.toString(), !texts.isEmpty() && texts.get(0).equals("North Hill Branch"));
    }
}
