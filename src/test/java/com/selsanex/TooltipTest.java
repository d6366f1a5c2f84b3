package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import me.toptas.fancyshowcase.FancyShowCaseView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Tooltips: home at a consortium's library shows its name (no logo to load) and two tooltips in turn, on the name and
 * on settings; the search tab's first visit shows the search-and-browse tooltip. Each tapped away stays away.
 */
@RunWith(HostRunner.class)
public class TooltipTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void tooltipsShowInTurnUntilTapped() throws Exception {
        MainActivity main = SignInTest.signIn();
        View window = main.getWindow().getDecorView();
        HomeFragment home = SignInTest.shown(main, HomeFragment.class);
        assertTrue(home.binding.homeViewLib.logoTextView.getText().toString().startsWith("Riverton Public Library"));
        tapTooltip(window, "????tipSwitchViaLogoTitle????");
        tapTooltip(window, "????tipSwitchViaSettingsTitle????");
        assertNull("a third home tooltip", MembersTest.find(window, FancyShowCaseView.class));
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        tapTooltip(window, "????searchAndBrowseTooltipTitle????");
        navigation.setSelectedItemId(R.id.libraryConfirmFragment);
        SignInTest.settle();
        navigation.setSelectedItemId(R.id.searchParentFragment);
        SignInTest.settle();
        assertNull("a tooltip shows again", MembersTest.find(window, FancyShowCaseView.class));
    }

    /** Checks that the tooltip on screen has that title, and taps it. */
    private static void tapTooltip(View window, String title) throws Exception {
        FancyShowCaseView tooltip = MembersTest.find(window, FancyShowCaseView.class);
        assertNotNull("no tooltip " + title, tooltip);
        assertEquals(title, SignInTest.shownTexts(tooltip).get(0));
        tooltip.getChildAt(0).performClick();
        SignInTest.settle();
    }
}
