package com.selsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.selsanex.host.HostRunner;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import gateway.standin.StandInGateway;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Library info errors at the start: a library that has switched the app off keeps the splash on its error, whose
 * button opens the library's website; a library under maintenance (the gateway answers 503) shows the maintenance
 * error when the app starts again (the start that loads the stored consortium's library first); a start that could
 * not reach the gateway goes on from its error's refresh button.
 */
@RunWith(HostRunner.class)
public class LibraryErrorsTest {
    private static StandInGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StandInGateway.start(0);
        System.setProperty("gateway.url", gateway.baseUrl());
    }

    @Test
    public void disabledAppShowsItsErrorAndOpensTheWebsite() throws Exception {
        gateway.state.libraries.get("hpl").appsEnabled = false;
        try {
            opensTheWebsiteFromTheDisabledError(SignInTest.start());
        } finally {
            gateway.state.libraries.get("hpl").appsEnabled = true;
        }
    }

    @Test
    public void disabledAppAtTheNextStartOpensTheWebsite() throws Exception {
        // With the consortium's information stored, the next start loads the library on its own path.
        shadowOf(SignInTest.start()).getNextStartedActivity();
        gateway.state.libraries.get("hpl").appsEnabled = false;
        try {
            opensTheWebsiteFromTheDisabledError(SignInTest.start());
        } finally {
            gateway.state.libraries.get("hpl").appsEnabled = true;
        }
    }

    private static void opensTheWebsiteFromTheDisabledError(Activity splash) throws Exception {
        List<String> texts = SignInTest.shownTexts(splash.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("????errorMessageAppDisabled????"));
        View website = find(splash.getWindow().getDecorView(), "????visitWebsite????");
        assertNotNull("no visit-website button: " + texts, website);
        website.performClick();
        SignInTest.settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the website did not open", next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://hpl.library.test/", next.getDataString());
    }

    @Test
    public void maintenanceShowsAtTheNextStart() throws Exception {
        // The first start stores the consortium's information; the next one loads the library again before going on.
        for (int i = 0; i < 2; i++) {
            Intent next = shadowOf(SignInTest.start()).getNextStartedActivity();
            assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        }
        gateway.state.libraries.get("hpl").maintenance = true;
        try {
            Activity splash = SignInTest.start();
            List<String> texts = SignInTest.shownTexts(splash.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("????maintenanceError????"));
        } finally {
            gateway.state.libraries.get("hpl").maintenance = false;
        }
    }

    @Test
    public void aStartThatFailedIsRetriedFromTheError() throws Exception {
        Activity[] splash = new Activity[1];
        SignInTest.unreachable(gateway, () -> splash[0] = SignInTest.start());
        View root = splash[0].getWindow().getDecorView();
        assertTrue(SignInTest.shownTexts(root).toString(), SignInTest.shownTexts(root).contains("????unknownLoadError????"));
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
        find(root, "????noConnectionRefreshButtonTitle????").performClick();
        SignInTest.settle();
        assertEquals(OnboardingActivity.class.getName(), shadowOf(splash[0]).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shown button with the given text under the view, or null. */
    static View find(View view, String text) {
        if (view instanceof Button && view.isShown() && text.contentEquals(((Button) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
