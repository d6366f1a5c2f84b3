/*
 * Tests a search result's availability sheet in Robolectric. openSheet runs a query, finds with
 * firstFormatRow the first shown format row (a SearchResultBinding2 view), taps its action button,
 * and returns the sheet from the search fragment's child fragment manager. The tests then tap the
 * sheet's buttons and check what it shows: texts in its dialog window, a snackbar caught by
 * polling with shownOn, or each toggle's content description. shelvesTab then opens the shelves
 * tab and collects texts, and scrollThrough scrolls every shown list, nested ones included, so
 * titles that are off screen are also collected. One test changes the shared gateway.state and
 * restores it in a finally block.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.shelf.AvailabilityBottomSheetFragment;
import app.ui.binding2.SearchResultActionsBinding;
import app.ui.binding2.SearchResultBinding2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/**
 * A search result's availability sheet (its format row's action button): it shows the title with its
 * actions; "for later" adds the title to that shelf (the sheet says so, or that the change failed when the gateway
 * refuses it), and on a digital title (whose sheet shows
 * "completed" in place of the hold button) "completed" moves it there from for later; on a title already saved
 * for later, "for later" takes it off that shelf.
 */
@RunWith(HostRunner.class)
public class ShelfActionsTest {

    /**
     * Package-visible, and shared by every test in the class. Tests reach into its state directly
     * to change what the gateway holds.
     */
    static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    /** Searches the query and opens the availability sheet of the first result's first format. */
    static AvailabilityBottomSheetFragment openSheet(MainActivity main, String query) throws Exception {
        // The query runs through the search screen in the same main activity, so the sheet opens
        // on top of those results.
        SearchFragment search = SearchFilterTest.search(main, query);
        SearchResultBinding2 row = firstFormatRow(search.requireView());
        assertNotNull("no format row", row);
        row.actionButton.performClick();
        SignInTest.settle();
        // SignInTest.shown only looks among the nav host's children, so here the sheet is found in
        // the search fragment's own child manager.
        for (Fragment f : search.getChildFragmentManager().getFragments()) {
            if (f instanceof AvailabilityBottomSheetFragment) return (AvailabilityBottomSheetFragment) f;
        }
        throw new AssertionError("availability sheet not shown");
    }

    /**
     * Searches depth-first in layout order. A view that is not shown never matches, and its
     * children are not shown either, so a hidden subtree gives null.
     */
    static SearchResultBinding2 firstFormatRow(View view) {
        // A view matches when it is shown and its data binding is a SearchResultBinding2. Any
        // other view is searched through its children.
        if (view.isShown() && DataBindingUtil.getBinding(view) instanceof SearchResultBinding2) return DataBindingUtil.getBinding(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchResultBinding2 row = firstFormatRow(((ViewGroup) view).getChildAt(i));
                if (row != null) return row;
            }
        }
        return null;
    }

    /** The shelves tab's texts, with every carousel scrolled through. */
    static Set<String> shelvesTab(MainActivity main) throws Exception {
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_shelf_frags);
        SignInTest.settle();
        View shelves = SignInTest.shown(main, MyShelvesFragment.class).requireView();
        // LinkedHashSet keeps texts in the order first seen and drops repeats, so a title shown on
        // two carousels is listed once.
        Set<String> texts = new LinkedHashSet<>(SignInTest.shownTexts(shelves));
        scrollThrough(shelves, texts);
        return texts;
    }

    /**
     * For each adapter position, this scrolls there, lets layout run, collects the texts, and
     * recurses into the attached rows, so nested carousels are scrolled too. For example, an outer
     * list of 3 rows that each hold a 4-item carousel means 3 outer scrolls, each followed by
     * scrolling every attached carousel through its 4 positions.
     */
    static void scrollThrough(View view, Set<String> texts) throws Exception {
        // A list that is hidden or has no adapter falls to the ViewGroup branch, and its children
        // are only walked.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // Moves the main looper's clock forward 100 ms, so the rows for the new position
                // are laid out before their texts are read.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                texts.addAll(SignInTest.shownTexts(list));
                for (int j = 0; j < list.getChildCount(); j++) scrollThrough(list.getChildAt(j), texts);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollThrough(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void sheetShowsTheTitleAndItsActions() throws Exception {
        AvailabilityBottomSheetFragment sheet = openSheet(SignInTest.signIn(), "birds");
        // The sheet has its own dialog window, so its texts are read from that window's decor
        // view, not from the activity.
        String texts = SignInTest.shownTexts(sheet.getDialog().getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("A Field Guide to Backyard Birds"));
        // The sheet's binding is cast to the actions layout. Any other layout makes this throw a
        // ClassCastException.
        SearchResultActionsBinding actions = (SearchResultActionsBinding) sheet.binding;
        // isShown is true only if the button and all its ancestors are visible.
        assertTrue("no hold button for a physical title", actions.actionPlaceHold.isShown());
        assertTrue("no for-later button", actions.actionSaveForLater.isShown());
    }

    @Test
    public void detailsOpenTheTitlesAvailabilityPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        AvailabilityBottomSheetFragment sheet = openSheet(main, "birds");
        ((SearchResultActionsBinding) sheet.binding).actionDetails.performClick();
        SignInTest.settle();
        DialogWebViewFragment page = SignInTest.shown(main, DialogWebViewFragment.class);
        assertEquals("https://hpl.library.test/item/S1001C5/availability?locale=en-US",
                Shadows.shadowOf(page.getBinding().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void forLaterAddsTheTitleToTheShelvesTab() throws Exception {
        MainActivity main = SignInTest.signIn();
        AvailabilityBottomSheetFragment sheet = openSheet(main, "birds");
        ((SearchResultActionsBinding) sheet.binding).actionSaveForLater.performClick();
        // The expected message comes from the sheet's own view model, so the check matches
        // whatever text the sheet will show.
        String success = sheet.getViewModel().getLocalizedString("addShelfSuccessful");
        // shownOn polls up to 30 rounds of 200 ms of looper time plus 50 ms of sleep, and stops
        // when the text appears. This is needed because a snackbar disappears after a short time,
        // and settling first could miss it.
        assertTrue("no success message", SignInTest.shownOn(sheet.getDialog().getWindow().getDecorView(), success).contains(success));
        SignInTest.settle();
        // The sheet is closed before the tab switch, so the shelves tab is read from the
        // activity's own screen.
        sheet.dismiss();
        SignInTest.settle();
        Set<String> shelves = shelvesTab(main);
        assertTrue(shelves.toString(), shelves.contains("A Field Guide to Backyard Birds"));
    }

    @Test
    public void aShelfChangeTheGatewayRefusesShowsTheFailure() throws Exception {
        AvailabilityBottomSheetFragment sheet = openSheet(SignInTest.signIn(), "cookbook");
        GatewayState.Bib bib = gateway.state.bibs.remove("S1001C4");
        try {
            ((SearchResultActionsBinding) sheet.binding).actionSaveForLater.performClick();
            String failure = sheet.getViewModel().getLocalizedString("updateShelfFailed");
            assertTrue("no failure message", SignInTest.shownOn(sheet.getDialog().getWindow().getDecorView(), failure).contains(failure));
        } finally {
            gateway.state.bibs.put("S1001C4", bib);
        }
    }

    @Test
    public void completedMovesAForLaterTitleOffTheForLaterShelf() throws Exception {
        MainActivity main = SignInTest.signIn();
        AvailabilityBottomSheetFragment sheet = openSheet(main, "watercolor");
        SearchResultActionsBinding actions = (SearchResultActionsBinding) sheet.binding;
        // Each toggle's state is read from its content description. The test compares the value
        // before and after each click instead of checking fixed strings.
        assertTrue("no completed button for a digital title", actions.actionSaveCompleted.isShown());
        CharSequence notForLater = actions.actionSaveForLater.getContentDescription();
        actions.actionSaveForLater.performClick();
        SignInTest.settle();
        assertNotEquals("not saved for later", notForLater, actions.actionSaveForLater.getContentDescription());
        CharSequence notCompleted = actions.actionSaveCompleted.getContentDescription();
        actions.actionSaveCompleted.performClick();
        SignInTest.settle();
        assertNotEquals("not moved to completed", notCompleted, actions.actionSaveCompleted.getContentDescription());
        // After "completed", the for-later description is back to its value before the save, so
        // the title is no longer on for later.
        assertEquals("still for later", notForLater, actions.actionSaveForLater.getContentDescription());
        sheet.dismiss();
        SignInTest.settle();
        Set<String> shelves = shelvesTab(main);
        // A title this test does not touch must still be listed. Otherwise a tab that failed to
        // load and showed nothing would pass the assertFalse below.
        assertTrue(shelves.toString(), shelves.contains("Summer at Pine Lake"));
        assertFalse(shelves.toString(), shelves.contains("Learning Watercolor"));
    }

    @Test
    public void forLaterTakesASavedTitleOffTheForLaterShelf() throws Exception {
        MainActivity main = SignInTest.signIn();
        AvailabilityBottomSheetFragment sheet = openSheet(main, "starship");
        SearchResultActionsBinding actions = (SearchResultActionsBinding) sheet.binding;
        // This is captured before the click, while the title is still saved for later, so the next
        // assertion can detect the change.
        CharSequence forLater = actions.actionSaveForLater.getContentDescription();
        actions.actionSaveForLater.performClick();
        SignInTest.settle();
        assertNotEquals("not taken off for later", forLater, actions.actionSaveForLater.getContentDescription());
        sheet.dismiss();
        SignInTest.settle();
        Set<String> shelves = shelvesTab(main);
        assertTrue(shelves.toString(), shelves.contains("Summer at Pine Lake"));
        assertFalse(shelves.toString(), shelves.contains("Starship Academy"));
    }
}
