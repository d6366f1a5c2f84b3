package app.analytics;

/**
 * Trace phases; FINISH carries "stop" as its value.
 */
public enum TraceAction {

    START("start"),
    FINISH("stop"),

    ;

    /**
     * Never read here, since AnalyticsTracker records name(), so "START" or "FINISH" is what gets
     * sent.
     */
    private final String value;

    TraceAction(String value) {
        this.value = value;
    }
}
