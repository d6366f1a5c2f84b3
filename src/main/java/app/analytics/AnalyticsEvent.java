package app.analytics;

/**
 * Events logged through EventLogger; each constant carries the lowercase name the event is logged
 * under.
 */
public enum AnalyticsEvent {

    ACTION_SHEET_OPENED("action_sheet_opened"),
    CHECKOUT_SUCCESS("checkout_success"),
    CHECKOUT_FAILURE("checkout_failure"),

    ;

    private final String value;

    AnalyticsEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
