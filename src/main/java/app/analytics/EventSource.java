package app.analytics;

/**
 * Origin of an event, passed through trackEvent but not recorded.
 */
public enum EventSource {
    WEB_TO_NATIVE,
    NATIVE_TO_WEB,
    NATIVE,
    WEB,
    ;
}
