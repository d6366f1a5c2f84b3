package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import gateway.standin.StandInGateway;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Home's events: an event card opens the event's page, the section's view all opens the library's events page, both in the web view. */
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
        assertEquals("https://hpl.library.test/events/event/ev-1?locale=en-US", shownPage(main));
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
        return shadowOf(webView(SignInTest.shown(main, DialogWebViewFragment.class).requireView())).getLastLoadedUrl();
    }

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
