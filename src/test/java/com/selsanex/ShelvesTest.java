package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.ActionBarBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Shelves: the shelves tab shows the signed-in patron's shelves and the titles saved for later; a shelf's row
 * opens that shelf's page of the library for the patron; a load that failed is tried again from the error's refresh.
 */
@RunWith(HostRunner.class)
public class ShelvesTest {

    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void shelvesTabShowsTheForLaterTitles() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_shelf_frags);
        SignInTest.settle();
        String texts = SignInTest.shownTexts(SignInTest.shown(main, MyShelvesFragment.class).requireView()).toString();
        // This is a substring check on the tab's joined texts.
        assertTrue(texts, texts.contains("Starship Academy"));
    }

    @Test
    public void shelfRowOpensThatShelfsPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_shelf_frags);
        SignInTest.settle();
        // If the tab holds no list, list returns null and shelfRow returns null for it, so the
        // assertion below fails.
        View row = shelfRow(list(SignInTest.shown(main, MyShelvesFragment.class).requireView()));
        assertTrue("no shelf row on the shelves tab", row != null);
        row.performClick();
        SignInTest.settle();
        ActionBarBinding page = DataBindingUtil.getBinding(SignInTest.shown(main, WebViewFragment.class).requireView());
        // This is an exact match on the patron id, shelf name and locale in the URL.
        assertEquals("https://hpl.library.test/user/501/shelves/for_later?locale=en-US", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    /** The first shown clickable row under the view that shows no title (the shelf rows come before the carousels). */
    static View shelfRow(View view) {
        // && binds tighter than ||, so a view that is null, not shown, or a leaf showing a title
        // gives null. A group that shows a title is still searched, because shelf rows may sit
        // beside title cards in the same group.
        if (view == null || !view.isShown() || showsTitle(view) && !(view instanceof ViewGroup)) return null;
        // A list is never returned itself; its rows are searched below. For example, a clickable
        // row showing only a shelf's name and count is returned, while a clickable card showing
        // "Starship Academy" is skipped.
        if (view.isClickable() && !(view instanceof androidx.recyclerview.widget.RecyclerView) && !showsTitle(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = shelfRow(((ViewGroup) view).getChildAt(i));
                if (row != null) return row;
            }
        }
        return null;
    }

    /** The first list under the view. */
    static View list(View view) {
        // The view itself counts if it is a list. Visibility is not checked, and the first list
        // found depth-first is returned.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View list = list(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    static boolean showsTitle(View view) {
        // Every bib title is compared for exact equality with each shown text under the view, so a
        // title inside a longer text does not count. The texts are read again for each bib.
        for (GatewayState.Bib b : gateway.state.bibs.values()) if (SignInTest.shownTexts(view).contains(b.title)) return true;
        return false;
    }

    /** A load that failed (the gateway out of reach) shows the no-connection error, whose refresh button loads the shelves. */
    @Test
    public void aFailedLoadIsRetriedFromTheError() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        // unreachable settles before it restores the gateway, so the tab's first load fails and
        // only the refresh runs with the gateway back.
        SignInTest.unreachable(gateway, () -> navigation.setSelectedItemId(R.id.nav_shelf_frags));
        View tab = SignInTest.shown(main, MyShelvesFragment.class).requireView();
        // This asserts the no-connection text, taps the refresh button, and settles.
        SignInTest.refreshAfterNoConnection(tab);
        String texts = SignInTest.shownTexts(tab).toString();
        // The same tab view is read again, so the reloaded titles must appear in it.
        assertTrue(texts, texts.contains("Starship Academy"));
    }
}
