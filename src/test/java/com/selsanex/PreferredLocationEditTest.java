/*
 * Signs in, walks from home through settings to the preferred locations screen, then drives one
 * row at a time through its popup menu and checks the gateway's saved list and the shown rows
 * after each step. The gateway is started once for the class, so the single test's steps build on
 * each other in order: [101, 102], then [101, 103], then [103]. rowAction opens a row's menu and
 * runs the item whose title holds the given text. click climbs from a found text to its nearest
 * ancestor with a click listener. find and search locate a shown text view by a part of its text.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import app.locations2.LocationSelectionFragment;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import gateway.standin.StandInGateway;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Preferred locations' row actions: a row's action button opens its menu; edit replaces the row's branch with one chosen
 * in the selection list, remove (confirmed) drops it; each change is saved at the gateway and the list shows it. The
 * last one can't be removed.
 */
@RunWith(HostRunner.class)
public class PreferredLocationEditTest {
    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        gateway.state.homeBranchAsPickupLocation = false;
        // Two starting locations give the list rows at positions 0 and 1, so the edit at position
        // 1 targets 102 and one row is left after the remove.
        gateway.state.patrons.get(0).preferredLocations = Arrays.asList("101", "102");
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void aRowIsEditedAndRemoved() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        // The settings entry is matched by part of its shown text. click then climbs to the view
        // that takes the click.
        click(find(SignInTest.shown(main, SettingsFragment.class).requireView(), "preferredLocations"));
        PreferredLocationsFragment preferred = SignInTest.shown(main, PreferredLocationsFragment.class);

        rowAction(preferred, 1, "accessibilityLabelEditLocation");
        LocationSelectionFragment selection = null;
        // The edit opens the selection list as a child fragment of the preferred locations screen.
        // If more than one matches, the last one wins.
        for (Object f : preferred.getChildFragmentManager().getFragments()) {
            if (f instanceof LocationSelectionFragment) selection = (LocationSelectionFragment) f;
        }
        assertNotNull("no selection list for the edit", selection);
        click(find(selection.requireView(), "North Hill Branch"));
        // Only the edited row changes: 102 is replaced by 103 in place, and 101 keeps first place.
        assertEquals(Arrays.asList("101", "103"), gateway.state.patrons.get(0).preferredLocations);
        // shownTexts yields each row's number, name and address in turn, so two rows give six
        // texts.
        assertEquals(Arrays.asList("1.", "Central Library", "100 Main Street", "2.", "North Hill Branch", "7 Ridge Avenue"),
                SignInTest.shownTexts(preferred.binding.recyclerView));

        rowAction(preferred, 0, "removeLocation");
        // Removing asks for confirmation first; nothing is saved until the dialog's positive
        // button is pressed.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        SignInTest.settle();
        assertEquals(Arrays.asList("103"), gateway.state.patrons.get(0).preferredLocations);
        // The remaining row is numbered again from "1.".
        assertEquals(Arrays.asList("1.", "North Hill Branch", "7 Ridge Avenue"), SignInTest.shownTexts(preferred.binding.recyclerView));

        // The last one can't be removed: its remove says so and changes nothing.
        rowAction(preferred, 0, "removeLocation");
        // The latest dialog is now the error shown for the last location. No button is pressed,
        // and the saved list stays [103].
        List<String> message = SignInTest.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(message.toString(), message.contains("????preferredLocationErrorTitle????"));
        assertEquals(Arrays.asList("103"), gateway.state.patrons.get(0).preferredLocations);
    }

    /** Clicks the action button of the row at the position and the item of its menu whose title holds the text. */
    private static void rowAction(PreferredLocationsFragment preferred, int position, String text) throws InterruptedException {
        // Only a row the layout manager has laid out is returned; the list has at most two rows
        // here.
        View row = preferred.binding.recyclerView.getLayoutManager().findViewByPosition(position);
        row.findViewById(R.id.branchActionImageButton).performClick();
        SignInTest.settle();
        // The latest popup is the one just opened by the row's action button.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no menu for the row", menu);
        MenuItem chosen = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            // Titles are matched by containment, and the last matching item is chosen.
            if (menu.getMenu().getItem(i).getTitle().toString().contains(text)) chosen = menu.getMenu().getItem(i);
        }
        assertNotNull(text + " not in the row's menu", chosen);
        // Runs the item's action as if the patron had selected it from the open menu.
        menu.getMenu().performIdentifierAction(chosen.getItemId(), 0);
        SignInTest.settle();
    }

    private static void click(View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        SignInTest.settle();
    }

    private static View find(View root, String text) {
        View found = search(root, text);
        // The failure message lists every shown text under the root, to show what was on screen
        // instead.
        assertNotNull(text + " not shown in " + SignInTest.shownTexts(root), found);
        return found;
    }

    private static View search(View view, String text) {
        // Matching is depth-first in child order on part of the text. The first shown match wins,
        // and hidden text views are skipped.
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
