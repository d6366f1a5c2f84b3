package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import app.locationfilter.LocationFilterFragment;
import gateway.standin.StandInGateway;
import java.time.LocalDate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Location filter: the locations tab's filter button lists the facilities; picking one and applying it leaves the branches
 * that have it, and the filter's Clear brings back every branch; open now leaves the branches open at the time.
 */
@RunWith(HostRunner.class)
public class LocationFilterTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void aFacilityFilterListsOnlyTheBranchesWithIt() throws Exception {
        LocationsFragment locations = locationsTab();
        LocationFilterFragment filter = openFilter(locations);
        String rows = SignInTest.shownTexts(filter.requireView()).toString();
        assertTrue(rows, rows.contains("Makerspace") && rows.contains("Wi-Fi") && rows.contains("Parking"));
        // The facility label may sit inside a row, so the loop below climbs parents until it finds
        // the view that handles clicks.
        View option = findText(filter.requireView(), "Makerspace");
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
        SignInTest.settle();
        confirm(filter);
        // Confirming must close the sheet, which leaves the fragment no longer added.
        assertFalse("the filter is still shown", filter.isAdded());
        String texts = SignInTest.shownTexts(locations.requireView()).toString();
        // Makerspace narrows the list to Eastside Branch, so Central Library and North Hill Branch
        // must both be gone.
        assertTrue(texts, texts.contains("Eastside Branch") && !texts.contains("Central Library") && !texts.contains("North Hill Branch"));

        // The filter's Clear drops the facility: every branch is listed again.
        filter = openFilter(locations);
        // clickText reports whether it clicked anything, so a missing Clear fails here instead of
        // at the count check.
        assertTrue("no Clear", SearchFilterTest.clickText(filter.requireView(), "????clearAll"));
        SignInTest.settle();
        confirm(filter);
        assertFalse("the filter is still shown", filter.isAdded());
        // The list is taller than the screen: its adapter holds the branches.
        RecyclerView list = locations.requireView().findViewById(R.id.emptyView);
        // A count of 3 means the three branches named above are all listed again.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void openNowListsOnlyTheOpenBranches() throws Exception {
        // getDayOfWeek counts Monday as 1 through Sunday as 7, so subtracting one gives a
        // zero-based index into week. For example, Wednesday gives 3 - 1 = 2.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        // Today's hours are removed for 101 and set to run from 00:00 to 23:59 for 102. The
        // open-now result then depends on these two entries, not on the time the test runs, except
        // during the final minute of the day.
        gateway.state.locations.get("101").week[today] = null;
        gateway.state.locations.get("102").week[today] = new String[] {"T00:00", "T23:59"};
        LocationsFragment locations = locationsTab();
        LocationFilterFragment filter = openFilter(locations);
        assertTrue("no open-now row", SearchFilterTest.clickText(filter.requireView(), "????filterLocationOpenNow????"));
        SignInTest.settle();
        confirm(filter);
        String texts = SignInTest.shownTexts(locations.requireView()).toString();
        assertTrue(texts, texts.contains("Eastside Branch") && !texts.contains("Central Library"));
    }

    /** Signs in and opens the locations tab. */
    private static LocationsFragment locationsTab() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.locationsFragment);
        SignInTest.settle();
        return SignInTest.shown(main, LocationsFragment.class);
    }

    /**
     * If the child fragments hold several filter fragments, the last one listed is used; if they
     * hold none, the assertion fails.
     */
    private static LocationFilterFragment openFilter(LocationsFragment locations) throws InterruptedException {
        locations.requireView().findViewById(R.id.filterButton).performClick();
        SignInTest.settle();
        LocationFilterFragment filter = null;
        for (Fragment f : locations.getChildFragmentManager().getFragments()) {
            if (f instanceof LocationFilterFragment) filter = (LocationFilterFragment) f;
        }
        assertTrue("the filter is not shown", filter != null);
        return filter;
    }

    /** The filter's view-results button. */
    private static void confirm(LocationFilterFragment filter) throws InterruptedException {
        // Descends through each container's last child until it reaches a MaterialButton, which
        // assumes the button sits last at every level.
        View confirm = filter.binding.confirmButtonContainer.getRoot();
        while (!(confirm instanceof MaterialButton)) confirm = ((ViewGroup) confirm).getChildAt(((ViewGroup) confirm).getChildCount() - 1);
        confirm.performClick();
        SignInTest.settle();
    }

    /**
     * Uses the same exact-text depth-first search as LocationDetailTest.findText, kept private to
     * this class.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
