/*
 * Checks switching between two saved cards, and the sign-out that happens when a library stops
 * allowing several cards. Both tests share one gateway, whose library flag an @After method turns
 * back on. The helper addSecondCard opens the card screen from home, submits a second card through
 * CardOptionsTest, and closes the screen. The first test then uses the shelves tab's switch-user
 * sheet and tells which patron is signed in from the titles on the shelves. The second test
 * restarts the app twice through SignInTest.start and checks which activity each start opens.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.userswitch.UserSwitchSheet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import gateway.standin.StandInGateway;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * User switch: the signed-in patron adds a second card on the card screen; the shelves tab's switch-user button
 * opens the sheet of saved cards, and choosing the other card signs in with it (the switch is told), so the shelves
 * show that patron's titles. A library that stops allowing several cards signs such a patron out at the next start.
 */
@RunWith(HostRunner.class)
public class UserSwitchTest {
    /**
     * Static, so every test in the class sees the same gateway state, including changes made by
     * earlier tests.
     */
    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    /**
     * The second test turns multiple accounts off for library "hpl"; this restores the flag even
     * when that test fails, so the tests do not depend on their order.
     */
    @After
    public void allowSeveralCardsAgain() {
        gateway.state.libraries.get("hpl").multiAccountEnabled = true;
    }

    /** Adds Sam Rivera's card on the card screen opened from home, and closes that screen. */
    private static void addSecondCard(MainActivity main) throws Exception {
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.libraryCardImageButton.performClick();
        SignInTest.settle();
        // The card screen's tab button leads to the form that submitSecondCard fills in.
        SignInTest.shown(main, LibraryCardFragment.class).binding.tabButton.performClick();
        SignInTest.settle();
        CardOptionsTest.submitSecondCard(main);
        // The screen is closed so that the bottom navigation of MainActivity can be used next.
        SignInTest.shown(main, LibraryCardFragment.class).dismiss();
        SignInTest.settle();
    }

    @Test
    public void addedCardIsSwitchedToFromTheSheet() throws Exception {
        MainActivity main = SignInTest.signIn();
        addSecondCard(main);

        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_shelf_frags);
        SignInTest.settle();
        MyShelvesFragment shelves = SignInTest.shown(main, MyShelvesFragment.class);
        String before = SignInTest.shownTexts(shelves.requireView()).toString();
        Toolbar toolbar = shelves.shelvesBinding().toolbar;
        // The button is the action view of the menu item, which is null if the item has none; the
        // assertion below covers both null and not shown.
        View switchButton = toolbar.getMenu().findItem(R.id.switchUser).getActionView();
        assertTrue("the switch-user button is not shown: " + before, switchButton != null && switchButton.isShown());
        switchButton.performClick();
        SignInTest.settle();

        UserSwitchSheet sheet = null;
        // The sheet is a child fragment of the shelves fragment, so the activity's fragment
        // manager would not find it; the last match wins.
        for (Fragment f : shelves.getChildFragmentManager().getFragments()) {
            if (f instanceof UserSwitchSheet) sheet = (UserSwitchSheet) f;
        }
        assertNotNull("the user switch sheet is not shown", sheet);
        RecyclerView cards = sheet.binding.recyclerView;
        String listed = SignInTest.shownTexts(cards).toString();
        assertTrue("both cards are not listed: " + listed, listed.contains("Avery Lin") && listed.contains("Sam Rivera"));
        View other = null;
        // Which card is active is read from the shelves: "The Quiet Harbor" means Sam Rivera is
        // signed in. If the shelves instead show "Starship Academy", samSignedIn is false, the Sam
        // Rivera row is tapped, and afterwards "The Quiet Harbor" must show while "Starship
        // Academy" must not.
        boolean samSignedIn = before.contains("The Quiet Harbor");
        for (int i = 0; i < cards.getChildCount(); i++) {
            String row = SignInTest.shownTexts(cards.getChildAt(i)).toString();
            if (row.contains(samSignedIn ? "Avery Lin" : "Sam Rivera")) other = cards.getChildAt(i);
        }
        assertNotNull(other);
        other.performClick();
        // The success text is read right after the tap, before settle runs the looper further.
        String shown = SignInTest.shownOn(main.getWindow().getDecorView(), "????libraryCardSwitchSuccessful????");
        assertTrue(shown, shown.contains("????libraryCardSwitchSuccessful????"));
        SignInTest.settle();

        String after = SignInTest.shownTexts(SignInTest.shown(main, MyShelvesFragment.class).requireView()).toString();
        String switchedTo = samSignedIn ? "Starship Academy" : "The Quiet Harbor";
        String switchedFrom = samSignedIn ? "The Quiet Harbor" : "Starship Academy";
        assertTrue("the shelves do not show the other card's titles: " + before + " -> " + after,
                after.contains(switchedTo) && !after.contains(switchedFrom));
    }

    /** The stored credentials are reset once the library allows one card only, so the start goes to onboarding. */
    @Test
    public void aLibraryThatAllowsOneCardSignsOutAPatronWithTwo() throws Exception {
        // After a second card is added, a fresh start with multiple accounts allowed goes on to
        // MainActivity.
        addSecondCard(SignInTest.signIn());
        Intent next = shadowOf(SignInTest.start()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // With the flag off, the next start must go to onboarding instead.
        gateway.state.libraries.get("hpl").multiAccountEnabled = false;
        next = shadowOf(SignInTest.start()).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
