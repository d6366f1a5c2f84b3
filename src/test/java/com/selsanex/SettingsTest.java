/*
 * Tests the settings list in Robolectric. Each test signs in, taps the home screen's settings
 * button, settles, and takes the settings RecyclerView. One test checks that the patron's name is
 * listed and that the sixth attached row opens the feedback categories. Another opens the card
 * screen, dismisses it, and checks that no activity was started and the main screen stays. The
 * third taps the logout button in the last row and checks that onboarding starts and the main
 * screen finishes. Rows are picked by position or by exact text, so reordering the settings rows
 * breaks these tests.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.ActionButtonBinding;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;

import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Settings: the home screen's settings button lists the patron's settings, and the feedback row opens the feedback
 * categories; the card screen that the patron's row opens closes back to settings, the patron still signed in.
 */
@RunWith(HostRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        // List.contains compares whole strings, so one text must equal "Avery Lin" exactly. The
        // message prints every text if it does not.
        assertTrue(SignInTest.shownTexts(rows).toString(), SignInTest.shownTexts(rows).contains("Avery Lin"));
        // Index 5 is the sixth attached child view, not an adapter position, so this needs at
        // least six rows laid out in their current order.
        rows.getChildAt(5).performClick();
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, FeedbackListFragment.class).requireView()).toString();
        // This is a substring check on the joined texts of the feedback screen.
        assertTrue(texts, texts.contains("catalogue"));
    }

    /** The patron's card row opens the card screen; closing it leaves the patron signed in on settings. */
    @Test
    public void closingTheCardScreenKeepsThePatronSignedIn() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        // Every attached row whose texts include that exact string is clicked. If none does,
        // nothing is clicked and the shown call below fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SignInTest.shownTexts(rows.getChildAt(i)).contains("????settingsLibraryCardButtonTitle????")) rows.getChildAt(i).performClick();
        }
        SignInTest.settle();
        // The card screen is closed through the fragment's own dismiss, not through the back
        // button.
        SignInTest.shown(main, LibraryCardFragment.class).dismiss();
        SignInTest.settle();
        // getNextStartedActivity removes and returns the next started intent, so null means
        // nothing was started, including onboarding.
        assertNull("the patron was signed out", shadowOf(main).getNextStartedActivity());
        assertFalse("main screen closed", main.isFinishing());
        // shown throws if settings is no longer on screen, so this line is the last assertion.
        SignInTest.shown(main, SettingsFragment.class);
    }

    @Test
    public void logOutReturnsToOnboarding() throws Exception {
        MainActivity main = SignInTest.signIn();
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        // This takes the last attached row to be the logout row. If its layout has a different
        // binding, the cast fails or logout is null.
        ActionButtonBinding logout = DataBindingUtil.getBinding(rows.getChildAt(rows.getChildCount() - 1));
        logout.logoutButton.performClick();
        SignInTest.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is true only once finish() has been called on the main activity.
        assertTrue("main screen still open", main.isFinishing());
    }
}
