package app.analytics;

/**
 * Trace phases; FINISH carries "stop" as its value.
 */
public enum TraceAction {

    START("start"),
    FINISH("stop"),

    ;

    /** FINISH under the name the location filter screen ends its trace with. */
    public static final TraceAction END = FINISH;

    /**
     * Never read here, since AnalyticsTracker records name(), so "START" or "FINISH" is what gets
     * sent.
     */
    private final String value;

    TraceAction(String value) {
        this.value = value;
    }
}
