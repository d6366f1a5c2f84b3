/*
 * Turns on the HOME_CUSTOMIZATION remote-config flag, then reads section order on home by
 * comparing where two texts appear in the joined shown texts. The path runs home, settings, the
 * customize row, moving the first row down, confirming and waiting for the success text. It then
 * returns to settings and backs out to home to compare the order again. The @After hook resets the
 * flag after the test whether it passes or fails.
 */
package com.selsanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.localization.FeatureKey;
import app.ui.binding2.HomeCustomizationItemBinding;
import app.ui.binding2.RecyclerToolbarBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;
import config.RemoteConfigProvider;
import gateway.standin.StandInGateway;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Customize home screen: from settings, a section moved down and confirmed shows in its new place on home; the
 * confirm says so and closes the screen.
 */
@RunWith(HostRunner.class)
public class CustomizeHomeTest {

    /**
     * Texts searched for in the shown views; their indexOf positions give the sections' order.
     */
    private static final String NEW = "????homeNewAtTheLibrary????";
    private static final String ON_ORDER = "????homeOnOrderActionTitle????";

    @BeforeClass
    public static void startGateway() throws Exception {
        // Only the base URL is kept; this test never reads the gateway's state.
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    /** The flag's value outlives the test in the stand-in remote config; the other tests run with it off. */
    @After
    public void flagOff() {
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.HOME_CUSTOMIZATION.getKey(), "false");
    }

    @Test
    public void movedSectionShowsOnHome() throws Exception {
        // Set before sign-in, so the flag is already in place when home is first shown.
        RemoteConfigProvider.getRemoteConfig().putFetched(FeatureKey.HOME_CUSTOMIZATION.getKey(), "true");
        MainActivity main = SignInTest.signIn();
        HomeFragment home = SignInTest.shown(main, HomeFragment.class);
        String before = SignInTest.shownTexts(home.requireView()).toString();
        // Before the move NEW comes before ON_ORDER in the joined texts; after it the order must
        // be reversed.
        assertTrue(before, before.indexOf(NEW) < before.indexOf(ON_ORDER));
        home.binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        // Clicks each settings row whose texts include the customize entry; only the rows the
        // RecyclerView has currently laid out are searched.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SignInTest.shownTexts(rows.getChildAt(i)).contains("????customizeScreen????")) rows.getChildAt(i).performClick();
        }
        SignInTest.settle();
        View root = SignInTest.shown(main, CustomizeHomeScreenFragment.class).requireView();
        RecyclerToolbarBinding screen = DataBindingUtil.getBinding(root);
        // Child 0 is the top row, which must be the NEW section before it is moved down one place.
        HomeCustomizationItemBinding first = DataBindingUtil.getBinding(screen.recyclerView.getChildAt(0));
        assertTrue(SignInTest.shownTexts(first.root).contains(NEW));
        first.downButton.performClick();
        SignInTest.settle();
        // The included layout's button is the confirm; shownOn then returns the activity window's
        // texts once they hold the success message.
        screen.includedLayout.button.performClick();
        String shown = SignInTest.shownOn(main.getWindow().getDecorView(), "????homeCustomizationSuccess????");
        assertTrue(shown, shown.contains("????homeCustomizationSuccess????"));
        SignInTest.shown(main, SettingsFragment.class);
        // Looks one level down: no top-level fragment's children may still include
        // CustomizeHomeScreenFragment.
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) assertFalse("the customize screen stayed open", f instanceof CustomizeHomeScreenFragment);
        }
        // Back from settings returns to home, whose texts are read again for the new order.
        main.getOnBackPressedDispatcher().onBackPressed();
        SignInTest.settle();
        String after = SignInTest.shownTexts(SignInTest.shown(main, HomeFragment.class).requireView()).toString();
        assertTrue(after, after.indexOf(ON_ORDER) < after.indexOf(NEW));
    }
}
