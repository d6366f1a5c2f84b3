package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.locations2.LocationSelectionFragment;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import gateway.standin.StandInGateway;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * Preferred locations: settings' preferred locations row, its add button and a branch chosen in the selection list save
 * the branch at the gateway and list it; one the gateway could not be told of is not listed, and the error is told.
 */
@RunWith(HostRunner.class)
public class PreferredLocationsTest {
    private static StandInGateway gateway;

    /** A fresh gateway for each test: a branch that one test saves stays saved. */
    @Before
    public void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        gateway.state.homeBranchAsPickupLocation = false;
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    /** Opens settings' preferred locations screen and its add button's branch selection; the preferred locations screen. */
    private static PreferredLocationsFragment openSelection(MainActivity main) throws Exception {
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        click(find(SignInTest.shown(main, SettingsFragment.class).requireView(), "preferredLocations"));
        PreferredLocationsFragment preferred = SignInTest.shown(main, PreferredLocationsFragment.class);
        preferred.binding.addPreferredLocationButton.performClick();
        SignInTest.settle();
        return preferred;
    }

    @Test
    public void anAddedBranchIsSavedAndListed() throws Exception {
        MainActivity main = SignInTest.signIn();
        PreferredLocationsFragment preferred = openSelection(main);
        click(find(SignInTest.shown(main, LocationSelectionFragment.class).requireView(), "Eastside Branch"));

        assertEquals(Arrays.asList("101", "102"), gateway.state.patrons.get(0).preferredLocations);
        assertEquals(Arrays.asList("1.", "Central Library", "100 Main Street", "2.", "Eastside Branch", "42 Harbor Road"),
                SignInTest.shownTexts(preferred.binding.recyclerView));
    }

    /** A branch that the gateway could not be told of (out of reach) is not listed, and the error is told. */
    @Test
    public void aBranchThatCouldNotBeSavedIsNotListed() throws Exception {
        MainActivity main = SignInTest.signIn();
        PreferredLocationsFragment preferred = openSelection(main);
        View eastside = find(SignInTest.shown(main, LocationSelectionFragment.class).requireView(), "Eastside Branch");
        SignInTest.unreachable(gateway, () -> click(eastside));

        assertEquals("????noConnectionMessage????", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("101"), gateway.state.patrons.get(0).preferredLocations);
        assertEquals(Arrays.asList("1.", "Central Library", "100 Main Street"), SignInTest.shownTexts(preferred.binding.recyclerView));
    }

    private static void click(View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        SignInTest.settle();
    }

    private static View find(View root, String text) {
        View found = search(root, text);
        assertNotNull(text + " not shown in " + SignInTest.shownTexts(root), found);
        return found;
    }

    private static View search(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
