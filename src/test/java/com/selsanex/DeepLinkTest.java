/*
 * Each test signs in, reaches a web view inside the app, and feeds a link to that web view's
 * client through tap. tap asserts the client claimed the link and then settles. The resulting
 * screen is found by type and checked by its texts or state. The login test instead compares the
 * gateway's session count and the page's last loaded URL before and after. accountPage reaches the
 * account web view through home, settings and the account row, findWebView searches a view tree
 * for it, and Link is the request handed to the client.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import gateway.standin.StandInGateway;
import java.util.Collections;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Deep links: a link tapped in the app's web view (settings' account page) on the library's
 * selsanex host opens its screen in the app: a search link the search results for its query,
 * a locations link that location's details (also from a title's page in the dialog web view), a
 * login link signs the web page in again.
 */
@RunWith(HostRunner.class)
public class DeepLinkTest {
    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void searchLinkOpensSearchResultsForItsQuery() throws Exception {
        MainActivity main = SignInTest.signIn();
        // The link's query parameter must become the search view's text, and the results for it
        // must be non-empty.
        tap(accountPage(main), "https://hpl.selsanex.com/v2/search?query=harbor&searchType=smart");
        SearchFragment search = SignInTest.shown(main, SearchFragment.class);
        assertEquals("harbor", search.binding.searchToolbar.searchView.getQuery().toString());
        assertTrue("no results for the link's query", search.searchAdapter.getItemCount() > 0);
    }

    @Test
    public void locationsLinkOpensThatLocation() throws Exception {
        MainActivity main = SignInTest.signIn();
        // Location id 102 must open the detail screen of the branch whose name is checked below.
        tap(accountPage(main), "https://hpl.selsanex.com/locations/102");
        LocationDetailFragment detail = SignInTest.shown(main, LocationDetailFragment.class);
        String texts = SignInTest.shownTexts(detail.requireView()).toString();
        assertTrue(texts, texts.contains("Eastside Branch"));
    }

    @Test
    public void locationsLinkInATitlesPageOpensThatLocation() throws Exception {
        MainActivity main = SignInTest.signIn();
        // A search and a tap on the first format row open the title's page in
        // DialogWebViewFragment, a different web view from the account page.
        SearchFragment search = SearchFilterTest.search(main, "birds");
        ShelfActionsTest.firstFormatRow(search.requireView()).itemButton.performClick();
        SignInTest.settle();
        tap(SignInTest.shown(main, DialogWebViewFragment.class).getBinding().getWebView(), "https://hpl.selsanex.com/locations/102");
        LocationDetailFragment detail = SignInTest.shown(main, LocationDetailFragment.class);
        assertTrue(SignInTest.shownTexts(detail.requireView()).toString().contains("Eastside Branch"));
    }

    @Test
    public void loginLinkSignsThePageInAgain() throws Exception {
        MainActivity main = SignInTest.signIn();
        WebView page = accountPage(main);
        // Counts sessions and records the page's URL before the tap. The login link must add
        // exactly one session and leave the page on the same URL, with the settings web view still
        // shown.
        int sessions = gateway.state.sessions.size();
        String url = shadowOf(page).getLastLoadedUrl();
        tap(page, "https://hpl.selsanex.com/user/login?destination=%2Fv2%2Fsearch");
        assertEquals(sessions + 1, gateway.state.sessions.size());
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        SignInTest.shown(main, SettingsWebViewFragment.class);
    }

    /** Settings' account row: the web view of the patron's account pages. */
    private static WebView accountPage(MainActivity main) throws Exception {
        SignInTest.shown(main, HomeFragment.class).binding.homeViewLib.settingsImageButton.performClick();
        SignInTest.settle();
        RecyclerView rows = SignInTest.shown(main, SettingsFragment.class).requireView().findViewById(R.id.recyclerView);
        View row = LocationDetailTest.findText(rows, "????accountSettings????");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        SignInTest.settle();
        return findWebView(SignInTest.shown(main, SettingsWebViewFragment.class).requireView());
    }

    /** The page's link tapped: the web view hands its navigation to the app's client (the engine's part). */
    static void tap(WebView page, String link) throws Exception {
        // Calls the client's override hook as the web view would for a tapped link; true means the
        // app handled the navigation instead of letting the page load it.
        boolean taken = shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new Link(Uri.parse(link)));
        assertTrue("the app did not take the link " + link, taken);
        SignInTest.settle();
    }

    /**
     * Depth-first, children in order: returns the first WebView found, or null if the tree holds
     * none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A main-frame navigation to a tapped link. */
    private static final class Link implements WebResourceRequest {
        private final Uri url;
        Link(Uri url) { this.url = url; }
        @Override public Uri getUrl() { return url; }
        /**
         * Main frame, user gesture, not a redirect, GET with no headers: every field but the URL
         * is fixed to describe a plain tap.
         */
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }
}
