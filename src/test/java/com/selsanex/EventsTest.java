package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Home's events: a card says whether its event is cancelled or featured and opens the event's page (which can be
 * shared once loaded), the section's view all opens the library's events page, both in the web view.
 */
@RunWith(HostRunner.class)
public class EventsTest {

    @BeforeClass
    public static void startGateway() throws Exception {
        System.setProperty("gateway.url", StandInGateway.start(0).baseUrl());
    }

    @Test
    public void eventCardOpensTheEventsPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        View card = findText(SignInTest.shown(main, HomeFragment.class).requireView(), "Toddler Storytime");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        SignInTest.settle();
        // The expected address is the event's page for ev-1 with locale=en-US appended; the shadow
        // records the requested URL without any network load.
        assertEquals("https://hpl.library.test/events/event/ev-1?locale=en-US", shownPage(main));

        // Once the page has loaded (the engine's report), its share item shows and hands the page's link to the chooser.
        DialogWebViewFragment page = SignInTest.shown(main, DialogWebViewFragment.class);
        WebView web = webView(page.requireView());
        MenuItem share = page.getBinding().toolbar.getMenu().findItem(R.id.menu_share);
        assertFalse("an unloaded page can be shared", share.isVisible());
        // Robolectric's WebView loads nothing, so the finish callback of the client the fragment
        // installed is called here directly.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        assertTrue("the event's page can't be shared", share.isVisible());
        // performIdentifierAction runs the item's handler as a tap would; the activity shadow then
        // holds the chooser intent, whose EXTRA_INTENT must carry the page address as EXTRA_TEXT.
        page.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://hpl.library.test/events/event/ev-1?locale=en-US", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The stand-in's cancelled book club shows on its card as cancelled; a featured event's card says featured. */
    @Test
    public void eventCardsShowWhetherCancelledOrFeatured() throws Exception {
        MainActivity main = SignInTest.signIn();
        View card = findText(SignInTest.shown(main, HomeFragment.class).requireView(), "Toddler Storytime");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        RecyclerView events = (RecyclerView) card.getParent();
        String cancelled = null, featured = null;
        for (int i = 0; i < events.getAdapter().getItemCount(); i++) {
            events.scrollToPosition(i);
            // idle runs the pending main-looper work so the rows brought in by the scroll are
            // bound before getChildCount reads them.
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < events.getChildCount(); j++) {
                String texts = SignInTest.shownTexts(events.getChildAt(j)).toString();
                // Texts are read one card at a time, so each marker is matched against a single
                // card and not the whole row; a later match overwrites an earlier one.
                if (texts.contains("Mystery Book Club")) cancelled = texts;
                if (texts.contains("Toddler Storytime") && texts.contains("????eventStatusFeatured????")) featured = texts;
            }
        }
        assertTrue("the book club's card: " + cancelled, cancelled != null && cancelled.contains("????cancelledTitle????"));
        // The featured storytime card must not also carry the cancelled text, so a card showing
        // both labels fails.
        assertTrue("no featured storytime card", featured != null && !featured.contains("????cancelledTitle????"));
    }

    @Test
    public void viewAllOpensTheLibrarysEventsPage() throws Exception {
        MainActivity main = SignInTest.signIn();
        View title = findText(SignInTest.shown(main, HomeFragment.class).requireView(), "????eventsTitle????");
        ((ViewGroup) title.getParent()).findViewById(R.id.titleButton).performClick();
        SignInTest.settle();
        assertEquals("https://hpl.library.test/events?locale=en-US", shownPage(main));
    }

    /** The url that the shown web view loaded. */
    static String shownPage(MainActivity main) {
        // shown fails the test when no DialogWebViewFragment is showing; getLastLoadedUrl is null
        // if the WebView was never asked to load.
        return shadowOf(webView(SignInTest.shown(main, DialogWebViewFragment.class).requireView())).getLastLoadedUrl();
    }

    /**
     * Returns the first WebView in depth-first child order, or null when the tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
