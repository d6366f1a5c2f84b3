package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import gateway.standin.StandInGateway;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Location detail: a branch tapped in the locations tab opens its detail screen with its hours, special hours and
 * hours note, and its events.
 */
@RunWith(HostRunner.class)
public class LocationDetailTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void aTappedBranchShowsItsHours() throws Exception {
        String texts = centralLibraryTexts();
        // The hours string uses an en dash, which must match the screen's text character for
        // character.
        assertTrue(texts, texts.contains("Central Library") && texts.contains("9:00AM–8:00PM") && texts.contains("Founders Day"));
    }

    /** A branch's hours note shows under the alert title, above its hours. */
    @Test
    public void aBranchsHoursNoteShowsAboveItsHours() throws Exception {
        // Location 101 is the branch whose detail opens here, as the events URL checked below
        // shows. Clearing the note in finally keeps it out of the other tests.
        gateway.state.locations.get("101").hoursNote = "The side entrance is closed for repairs.";
        try {
            String texts = centralLibraryTexts();
            int note = texts.indexOf("The side entrance is closed for repairs.");
            // note > 0 requires text before the note. lastIndexOf, searching back from the note,
            // must find the alert title, and indexOf, searching forward, must find 9:00AM after
            // it, which fixes the order as title, note, hours.
            assertTrue(texts, note > 0 && texts.lastIndexOf("????locationAlertText????", note) > 0 && texts.indexOf("9:00AM", note) > note);
        } finally {
            gateway.state.locations.get("101").hoursNote = null;
        }
    }

    /** The stand-in's "Staff Training" day gives only a special opening time (noon): the day closes at its regular time. */
    @Test
    public void aSpecialOpeningTimeKeepsTheRegularClosing() throws Exception {
        String texts = centralLibraryTexts();
        // The closing time may be either 8:00PM or 5:00PM, so the check holds whichever regular
        // closing applies to that weekday.
        assertTrue(texts, texts.contains("Staff Training") && Pattern.compile("12:00PM–(8|5):00PM").matcher(texts).find());
    }

    /** The branch's events show in its detail: their "view all" opens the branch's events page, a card its event's page. */
    @Test
    public void aBranchShowsItsEvents() throws Exception {
        MainActivity main = SignInTest.signIn();
        String texts = centralLibraryTexts(main);
        assertTrue(texts, texts.contains("Toddler Storytime"));
        // The events URL must carry the branch id 101 and the en-US locale.
        findText(SignInTest.shown(main, LocationDetailFragment.class).requireView(), "????viewAll????").performClick();
        SignInTest.settle();
        DialogWebViewFragment page = SignInTest.shown(main, DialogWebViewFragment.class);
        assertEquals("https://hpl.library.test/events?locationId=101&locale=en-US", shadowOf(page.getBinding().getWebView()).getLastLoadedUrl());
        page.dismiss();
        SignInTest.settle();
        // The card's title text is located first, and its parents are then climbed to the view
        // that handles clicks.
        View card = findText(SignInTest.shown(main, LocationDetailFragment.class).requireView(), "Toddler Storytime");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        SignInTest.settle();
        page = SignInTest.shown(main, DialogWebViewFragment.class);
        assertEquals("https://hpl.library.test/events/event/ev-1?locale=en-US", shadowOf(page.getBinding().getWebView()).getLastLoadedUrl());
    }

    /**
     * Signs in first, for tests that have no further use for the activity.
     */
    private static String centralLibraryTexts() throws Exception {
        return centralLibraryTexts(SignInTest.signIn());
    }

    /** Opens Central Library's detail screen from the locations tab and returns the texts of all its sections. */
    private static String centralLibraryTexts(MainActivity main) throws Exception {
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.locationsFragment);
        SignInTest.settle();
        LocationsFragment locations = SignInTest.shown(main, LocationsFragment.class);
        View row = findText(locations.requireView(), "Central Library");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        SignInTest.settle();
        LocationDetailFragment detail = SignInTest.shown(main, LocationDetailFragment.class);
        // The first RecyclerView met in a depth-first walk is taken as the sections list.
        RecyclerView sections = findList(detail.requireView());
        StringBuilder texts = new StringBuilder();
        // A RecyclerView lays out only rows near its visible range. Scrolling to each position and
        // idling the main looper brings every section on screen once. Sections visible at several
        // positions are appended again each time.
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            sections.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            texts.append(SignInTest.shownTexts(detail.requireView()));
        }
        return texts.toString();
    }

    /**
     * Returns the first RecyclerView found depth-first under the view, or null if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Searches depth-first for a TextView whose whole text equals the given string, so partial
     * matches are ignored; returns null when nothing matches.
     */
    static View findText(View view, String text) {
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
