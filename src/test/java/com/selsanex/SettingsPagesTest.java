/*
 * Drives the settings pages in Robolectric: each test signs in, opens settings from the home
 * screen with settingsRows, taps a row picked by its text with rowShowing, lets the main looper
 * settle, then reads through shownPage the last URL that the settings web view loaded. The
 * gateway's base URL goes into the "gateway.url" system property once, before any test builds an
 * activity. The three helpers are static and package-visible, so other test classes in the package
 * can call them too.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.FragmentSettingsWebviewBinding;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Settings' pages: the about-this-app row lists the library's links and a link opens its page in the
 * settings web view; the account settings row opens the library's account page there.
 */
@RunWith(HostRunner.class)
public class SettingsPagesTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void aboutThisAppOpensTheLibrarysLinks() throws Exception {
        MainActivity main = SignInTest.signIn();
        // The text is matched as a substring of the row's joined texts, so a row only has to
        // contain it.
        rowShowing(settingsRows(main), "aboutThisApp").performClick();
        SignInTest.settle();
        RecyclerView links = SignInTest.shown(main, AboutAppFragment.class).binding.list;
        rowShowing(links, "Library website").performClick();
        SignInTest.settle();
        // This is exact string equality, so the trailing slash is part of what is checked.
        assertEquals("https://hpl.library.test/", shownPage(main));
    }

    @Test
    public void accountSettingsRowOpensTheAccountPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        rowShowing(settingsRows(main), "accountSettings").performClick();
        SignInTest.settle();
        // The locale query parameter is part of the exact match, so a changed or extra parameter
        // fails the test.
        assertEquals("https://hpl.library.test/account?locale=en-US", shownPage(main));
    }

    /** Opens settings from the home screen and returns its rows. */
    static RecyclerView settingsRows(MainActivity main) throws Exception {
        // shown throws an AssertionError if the nav host is not showing HomeFragment.
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        return SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    /** The url that the shown settings web view loaded. */
    static String shownPage(MainActivity main) {
        // getBinding finds the binding only if the fragment's root view was inflated through data
        // binding; otherwise web is null here.
        FragmentSettingsWebviewBinding web = DataBindingUtil.getBinding(SignInTest.shown(main, SettingsWebViewFragment.class).requireView());
        // The Robolectric shadow returns the argument of the last loadUrl call, or null if nothing
        // was loaded.
        return shadowOf(web.webView).getLastLoadedUrl();
    }

    /** The list's row that shows the text. */
    static View rowShowing(RecyclerView list, String text) {
        // Only child views that are attached now are searched, not every adapter item, so a row
        // scrolled out of view is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The texts are joined with List.toString, so a row showing ["About", "Help"] is
            // matched as "[About, Help]".
            if (SignInTest.shownTexts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + ": " + SignInTest.shownTexts(list));
    }
}
