package app.view.util;

/**
 * How serious a message shown to the user is; it picks the message's background colour.
 */
public enum Severity {
    CRITICAL,
    NEUTRAL,
    SUCCESS
    ;

    /** An error message, under the name the rating sheet shows its request errors by. */
    public static final Severity Error = CRITICAL;
}
