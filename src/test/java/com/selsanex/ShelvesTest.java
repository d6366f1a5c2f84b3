package com.selsanex;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Shelves: the shelves tab shows the signed-in patron's shelves and the titles saved for later. */
@RunWith(HostRunner.class)
public class ShelvesTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void shelvesTabShowsTheForLaterTitles() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_shelf_frags);
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, MyShelvesFragment.class).requireView()).toString();
        assertTrue(texts, texts.contains("Starship Academy"));
    }
}
