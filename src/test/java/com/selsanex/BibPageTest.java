/*
 * Keeps its gateway in a field so bibId can match the texts a view shows against the gateway's bib
 * titles. Each test signs in and uses titleCard to find a clickable title on a screen. It taps
 * that title and checks the URL the web view loaded last. Titles on home and in search results
 * open DialogWebViewFragment, and titles on shelves open WebViewFragment. The last test taps a
 * search link inside that web view and expects the search screen to show the link's query with
 * results.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.ActionBarBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import gateway.standin.GatewayState;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A title's (bib) page: tapping a search result or a home carousel's title opens the dialog web view
 * on the library's page for that title; a shelves carousel's title opens it in the web view screen, where a search
 * link tapped opens the search results for its query.
 */
@RunWith(HostRunner.class)
public class BibPageTest {

    /**
     * Static so the static helpers bibId and titleCard can read the gateway's state.
     */
    static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        // Started once for the class, so all three tests share the same gateway data.
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void searchResultAndHomeTitleOpenTheTitlesPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        View card = titleCard(SignInTest.shown(main, HomeFragment.class).requireView());
        assertNotNull("no title card on home", card);
        String id = bibId(card);
        card.performClick();
        SignInTest.settle();
        DialogWebViewFragment page = SignInTest.shown(main, DialogWebViewFragment.class);
        assertEquals("https://hpl.library.test/item/" + id + "?locale=en-US", shadowOf(page.getBinding().getWebView()).getLastLoadedUrl());
        // Closes the dialog so the search opens from the main screen.
        page.dismiss();
        SignInTest.settle();

        SearchFragment search = SearchFilterTest.search(main, "birds");
        ShelfActionsTest.firstFormatRow(search.requireView()).itemButton.performClick();
        SignInTest.settle();
        page = SignInTest.shown(main, DialogWebViewFragment.class);
        // A fixed id: the one the gateway's data gives the first result for "birds".
        assertEquals("https://hpl.library.test/item/S1001C5?locale=en-US", shadowOf(page.getBinding().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void shelvesTitleOpensTheTitlesPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        // Switches tabs through the bottom navigation, as a tap on the tab would.
        navigation.setSelectedItemId(R.id.nav_shelf_frags);
        SignInTest.settle();
        View card = titleCard(SignInTest.shown(main, MyShelvesFragment.class).requireView());
        assertNotNull("no title card on the shelves tab", card);
        String id = bibId(card);
        card.performClick();
        SignInTest.settle();
        WebViewFragment web = SignInTest.shown(main, WebViewFragment.class);
        ActionBarBinding page = DataBindingUtil.getBinding(web.requireView());
        // This screen's binding is ActionBarBinding, whose web view field is mWebView, unlike the
        // dialog's getBinding().getWebView().
        assertEquals("https://hpl.library.test/item/" + id + "?locale=en-US", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    @Test
    public void searchLinkInTheWebViewScreenOpensSearchResults() throws Exception {
        MainActivity main = SignInTest.signIn();
        BottomNavigationView navigation = main.findViewById(R.id.navView);
        navigation.setSelectedItemId(R.id.nav_shelf_frags);
        SignInTest.settle();
        // Any title card serves here; its id is not needed, because only the link's query is
        // checked.
        titleCard(SignInTest.shown(main, MyShelvesFragment.class).requireView()).performClick();
        SignInTest.settle();
        WebViewFragment web = SignInTest.shown(main, WebViewFragment.class);
        // Tapping the link navigates the app to the search screen instead of loading the page in
        // the web view.
        DeepLinkTest.tap(DeepLinkTest.findWebView(web.requireView()), "https://hpl.selsanex.com/v2/search?query=harbor&searchType=smart");
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        assertEquals("harbor", search.binding.searchToolbar.searchView.getQuery().toString());
        // The adapter's count shows that the query was run, not just typed into the field.
        assertTrue("no results for the link's query", search.searchAdapter.getItemCount() > 0);
    }

    /** The gateway's id of the title that the view shows, or null. */
    static String bibId(View view) {
        // Returns the first bib, in the map's iteration order, whose title is among the view's
        // shown texts. A container holding several cards matches too, which is why titleCard asks
        // the innermost view first.
        for (GatewayState.Bib b : gateway.state.bibs.values()) if (SignInTest.shownTexts(view).contains(b.title)) return b.id;
        return null;
    }

    /** The first shown clickable title card under the view (the innermost clickable that shows a title). */
    static View titleCard(View view) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so a clickable child wins over a clickable container
            // that also shows the title.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View card = titleCard(((ViewGroup) view).getChildAt(i));
                if (card != null) return card;
            }
        }
        // Only a view that is clickable and shows a gateway title qualifies; otherwise the search
        // continues with the next sibling up the tree.
        return view.isClickable() && bibId(view) != null ? view : null;
    }
}
