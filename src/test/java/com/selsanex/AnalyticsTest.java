/*
 * Checks what the app posts to CollectServer, which keeps every request body it receives as a hit.
 * Each test counts the hits that exist before an action, and posted(before) joins only the bodies
 * that arrive after it, so hits from earlier tests do not count. The first test checks that
 * sign-in posts a home page_view and no content click, then that tapping a home card posts exactly
 * one click naming the card. The second test turns collection off on the app's GA4MPClient and
 * checks that the hit count stays the same.
 */
package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.di.DaggerAppComponent;
import com.bc.analytics.helpers.GA4MPClient;
import com.google.analytics.CollectServer;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import gateway.standin.StandInGateway;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Tracking: the app posts a page view of each screen it shows to the analytics collect service, and a content click
 * when a home card is tapped (not when it is only shown).
 */
@RunWith(HostRunner.class)
public class AnalyticsTest {

    /**
     * Runs once before both tests, so they share one gateway and its address.
     */
    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void homeViewAndCardTapArePosted() throws Exception {
        CollectServer.baseUrl();
        // CollectServer is shared across the JVM, so hits from earlier tests may already be in
        // this list.
        int before = CollectServer.shared().hits().size();
        MainActivity main = SignInTest.signIn();
        String posted = posted(before);
        // The body holds JSON with the slash escaped. The Java literal \\/ yields \/, so the match
        // is page_location "\/home".
        assertTrue(posted, posted.contains("\"name\":\"page_view\",\"params\":{\"page_location\":\"\\/home\""));
        // Showing home's cards must not count as a click.
        assertTrue(posted, !posted.contains("bc_content_click"));

        before = CollectServer.shared().hits().size();
        View home = SignInTest.shown(main, HomeFragment.class).requireView();
        View card = (View) LocationDetailTest.findText(home, "Staff Picks for Spring").getParent();
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        SignInTest.settle();
        posted = posted(before);
        // The -1 limit keeps trailing empty pieces, so pieces minus one is the number of matches
        // even when a body ends in one. For example, "x bc_content_click" gives 2 pieces, which is
        // 1 click.
        assertEquals(posted, 1, posted.split("bc_content_click", -1).length - 1);
        assertTrue(posted, posted.contains("\"card_title\":\"Staff Picks for Spring\""));
    }

    /** With collection turned off, nothing is posted. */
    @Test
    public void nothingIsPostedWithCollectionOff() throws Exception {
        CollectServer.baseUrl();
        MainActivity main = SignInTest.signIn();
        // Reaches the client through the app's generated component, so the client that is switched
        // off is the one the provider hands out.
        GA4MPClient client = (GA4MPClient) ((DaggerAppComponent) ((BiblioApplication) main.getApplication()).generatedComponent()).ga4MPClientImplProvider.get();
        client.setAnalyticsCollectionEnabled(false);
        int before = CollectServer.shared().hits().size();
        View home = SignInTest.shown(main, HomeFragment.class).requireView();
        View card = (View) LocationDetailTest.findText(home, "Staff Picks for Spring").getParent();
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        SignInTest.settle();
        // The joined bodies are the failure message, so any stray post is shown. The check itself
        // compares the hit counts only.
        assertEquals(posted(before), before, CollectServer.shared().hits().size());
    }

    /** The bodies the collect service took since the first n requests. */
    private static String posted(int n) {
        List<String> bodies = new ArrayList<>();
        List<CollectServer.Hit> hits = CollectServer.shared().hits();
        // When nothing new arrived, the sublist is empty and the result is "[]".
        for (CollectServer.Hit hit : hits.subList(n, hits.size())) bodies.add(hit.body);
        return bodies.toString();
    }
}
