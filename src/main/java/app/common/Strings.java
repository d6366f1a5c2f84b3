package app.common;

public final class Strings {
    private Strings() {
    }

    /** Joins a message and a value, as string concatenation does. */
    public static String concat(String message, Object value) {
        return message + value;
    }
}
