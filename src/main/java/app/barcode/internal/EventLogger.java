package app.barcode.internal;

import android.content.Context;

import app.analytics.AnalyticsEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs an app event (sheet opened, checkout outcome) under its lowercase name.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(AnalyticsEvent event, Context context) {
        FirebaseAnalytics.getInstance(context).logEvent(event.getValue(), null);
    }

    // The same call under the other names the sheets use.

    public static void log(AnalyticsEvent event, Context context) {
        logEvent(event, context);
    }

    public static void logSheetStateToStructuredLog(AnalyticsEvent event, Context context) {
        logEvent(event, context);
    }
}
