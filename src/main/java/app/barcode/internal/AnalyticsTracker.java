package app.barcode.internal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen tracking for fragments: called once a fragment has inflated its view, it logs a
 * screen_view event named after the fragment's class.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void track(Fragment fragment) {
        String screen = fragment.getClass().getSimpleName();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screen);
        FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    // The same call under the other names the fragments use.

    public static void trackScreen(Fragment fragment) {
        track(fragment);
    }

    public static void trackFragment(Fragment fragment) {
        track(fragment);
    }

    public static void register(Fragment fragment) {
        track(fragment);
    }

    public static void attach(Fragment fragment) {
        track(fragment);
    }
}
