package app.analytics;

/**
 * The app-wide analytics engine handed to AnalyticsTracker as its logger; one instance is shared
 * through the application component.
 */
public final class AnalyticsCollector {
}
