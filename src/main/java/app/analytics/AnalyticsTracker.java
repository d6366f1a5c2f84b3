package app.analytics;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

/**
 * Analytics Tracker using Firebase's API
 */
public final class AnalyticsTracker {

    public final AnalyticsCollector logger;

    /**
     * Keeps the given CompletedState as logger; the local EventSource is assigned and never used.
     */
    public AnalyticsTracker(AnalyticsCollector firebaseAnalyticsInternal) {
        this.logger = firebaseAnalyticsInternal;
        EventSource eventSources = EventSource.WEB_TO_NATIVE;
    }

    /**
     * Static entry point that forwards everything to the instance; state is accepted but not
     * recorded.
     */
    public static void trackEvent(AnalyticsTracker tracker,
                                  ViewName view,
                                  ScreenEvent event,
                                  TraceAction value,
                                  EventSource state) {
        tracker.tracker(view, event, value, state);
    }

    /**
     * The same static entry under the shorter name some callers use.
     */
    public static void track(AnalyticsTracker tracker,
                             ViewName view,
                             ScreenEvent event,
                             TraceAction value,
                             EventSource state) {
        tracker.tracker(view, event, value, state);
    }

    /**
     * The same static entry under the name the location detail screen uses.
     */
    public static void log(AnalyticsTracker tracker,
                           ViewName view,
                           ScreenEvent event,
                           TraceAction value,
                           EventSource state) {
        tracker.tracker(view, event, value, state);
    }

    /**
     * Instance form of trackEvent, for callers that hold the tracker.
     */
    public void trackEvent(ViewName view,
                           ScreenEvent event,
                           TraceAction value,
                           EventSource state) {
        tracker(view, event, value, state);
    }

    private void tracker(ViewName view,
                         ScreenEvent event,
                         TraceAction value,
                         EventSource state) {

        String name = view.getValue();
        String attribute = event.getValue();
        // Uses the enum constant name, so FINISH is sent as "FINISH", not "stop".
        String traceValue = value.name();

        // A one-off trace named after the view, tagged with the event and its action
        Trace trace = FirebasePerformance.getInstance().newTrace(name);
        // Started and stopped right away, so the trace measures almost no time and acts as an
        // event marker.
        trace.start();
        trace.putAttribute(attribute, traceValue);
        trace.stop();
    }
}
