package app.view.util;

/**
 * How serious a message shown to the user is; it picks the message's background colour.
 */
public enum Severity {
    CRITICAL,
    NEUTRAL,
    SUCCESS
}
