package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Events filter: the filter button of the home screen's events section opens the filter groups; a group opens its options with counts;
 * an applied location closes the filters and home's events are then only that location's; the filters' Clear brings back every event;
 * an event option is a switch.
 */
@RunWith(HostRunner.class)
public class EventsFilterTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void eventsFilterButtonOpensTheFilters() throws Exception {
        MainActivity main = SignInTest.signIn();
        // findText returns null when no TextView has exactly this text, and the parent climb below
        // then throws a NullPointerException; the climb also throws once it leaves the view tree
        // without meeting a click listener.
        View filter = findText(SignInTest.shown(main, HomeFragment.class).requireView(), "????filterDefaultTitle????");
        while (!filter.hasOnClickListeners()) filter = (View) filter.getParent();
        filter.performClick();
        SignInTest.settle();
        EventsFilterFragment filters = SignInTest.shown(main, EventsFilterFragment.class);
        RecyclerView groups = filters.requireView().findViewById(R.id.recyclerView);
        // Tapping the first group row opens the options that the assertion below looks for, so the
        // location group has to be first in the list.
        groups.getChildAt(0).performClick();
        SignInTest.settle();
        String texts = SignInTest.shownTexts(filters.requireView()).toString();
        assertTrue(texts, texts.contains("Central Library (3)"));
    }

    @Test
    public void applyingALocationClosesTheFiltersAndLeavesHomeOnlyItsEvents() throws Exception {
        MainActivity main = SignInTest.signIn();
        View filter = findText(SignInTest.shown(main, HomeFragment.class).requireView(), "????filterDefaultTitle????");
        while (!filter.hasOnClickListeners()) filter = (View) filter.getParent();
        filter.performClick();
        SignInTest.settle();
        EventsFilterFragment filters = SignInTest.shown(main, EventsFilterFragment.class);
        RecyclerView groups = filters.requireView().findViewById(R.id.recyclerView);
        groups.getChildAt(0).performClick();
        SignInTest.settle();
        // The option is found by its full label, count included, so a changed count makes findText
        // return null and the climb fail.
        View option = findText(filters.requireView(), "Central Library (3)");
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
        SignInTest.settle();
        // Each step takes the last child, so the button has to be the last child at every level
        // below the root, or the cast to ViewGroup throws.
        View confirm = filters.binding.confirmButtonContainer.getRoot();
        while (!(confirm instanceof MaterialButton)) confirm = ((ViewGroup) confirm).getChildAt(((ViewGroup) confirm).getChildCount() - 1);
        confirm.performClick();
        SignInTest.settle();
        // isAdded being false means the filter fragment was removed, not just hidden behind home.
        assertFalse("the filters are still shown", filters.isAdded());
        String cards = eventCards(SignInTest.shown(main, HomeFragment.class).requireView()).toString();
        assertTrue(cards, cards.contains("Online Genealogy Basics"));
        // Online Genealogy Basics is expected at Central Library and the other two events
        // elsewhere, so seeing either of them means the location filter was not applied.
        assertFalse(cards, cards.contains("Intro to 3D Printing") || cards.contains("Mystery Book Club"));

        // The filter's Clear drops the location: home shows every event again.
        filter = SignInTest.shown(main, HomeFragment.class).requireView().findViewById(R.id.filterButton);
        filter.performClick();
        SignInTest.settle();
        filters = SignInTest.shown(main, EventsFilterFragment.class);
        // clickText is a SearchFilterTest helper whose false result becomes the "no Clear"
        // failure, so the Clear text must be on the filter sheet as it first opens.
        assertTrue("no Clear", SearchFilterTest.clickText(filters.requireView(), "????clearAll"));
        SignInTest.settle();
        confirm = filters.binding.confirmButtonContainer.getRoot();
        while (!(confirm instanceof MaterialButton)) confirm = ((ViewGroup) confirm).getChildAt(((ViewGroup) confirm).getChildCount() - 1);
        confirm.performClick();
        SignInTest.settle();
        cards = eventCards(SignInTest.shown(main, HomeFragment.class).requireView()).toString();
        // Both events that the location filter hid must be back once the cleared filters are
        // applied.
        assertTrue(cards, cards.contains("Intro to 3D Printing") && cards.contains("Mystery Book Club"));
    }

    /** The event options group shows its options as switches: switching on featured events leaves home only the featured one. */
    @Test
    public void aSwitchedOnEventOptionLeavesHomeOnlyItsEvents() throws Exception {
        MainActivity main = SignInTest.signIn();
        View filter = SignInTest.shown(main, HomeFragment.class).requireView().findViewById(R.id.filterButton);
        filter.performClick();
        SignInTest.settle();
        EventsFilterFragment filters = SignInTest.shown(main, EventsFilterFragment.class);
        View group = findText(filters.requireView(), "????eventFilterEventOptions????");
        while (!group.hasOnClickListeners()) group = (View) group.getParent();
        group.performClick();
        SignInTest.settle();
        View featured = findText(filters.requireView(), "????eventFilterFeaturedOption????");
        // The switch is searched for from the featured label's parent, so it has to sit in the
        // same row container as that label.
        SwitchCompat toggle = MembersTest.find((View) featured.getParent(), SwitchCompat.class);
        // A tap presses the switch; the row's listener takes only pressed changes.
        toggle.setPressed(true);
        toggle.performClick();
        SignInTest.settle();
        View confirm = filters.binding.confirmButtonContainer.getRoot();
        while (!(confirm instanceof MaterialButton)) confirm = ((ViewGroup) confirm).getChildAt(((ViewGroup) confirm).getChildCount() - 1);
        confirm.performClick();
        SignInTest.settle();
        String cards = eventCards(SignInTest.shown(main, HomeFragment.class).requireView()).toString();
        // The featured marker must appear on at least one card, while the next line requires all
        // three named non-featured events to be gone.
        assertTrue(cards, cards.contains("????eventStatusFeatured????"));
        assertFalse(cards, cards.contains("Intro to 3D Printing") || cards.contains("Mystery Book Club") || cards.contains("Online Genealogy Basics"));
    }

    /** The texts of home's event cards, each card scrolled into the events row in turn. */
    private static List<String> eventCards(View home) {
        // Toddler Storytime serves as a known card to reach the events RecyclerView; if that card
        // is not bound, findText returns null and the climb fails.
        View row = findText(home, "Toddler Storytime");
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView events = (RecyclerView) row;
        List<String> texts = new ArrayList<>();
        // Only attached children hold text, so each position is scrolled into view and the main
        // looper advanced 200 ms before the visible cards' texts are appended; a card seen at more
        // than one position is appended again, which the contains checks allow.
        for (int i = 0; i < events.getAdapter().getItemCount(); i++) {
            events.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            texts.addAll(SignInTest.shownTexts(events));
        }
        return texts;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * argument exactly, or null when none does, including when the text matches only as a
     * substring.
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
