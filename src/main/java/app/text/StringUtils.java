package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers for prefixes, suffixes, replacements and building short descriptions, done by
 * the Kotlin text functions.
 */
public abstract class StringUtils {
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** Replaces every occurrence of the placeholder, e.g. a name inside a route. */
    public static String replaceQueryParameter(String text, String placeholder, String value, boolean ignoreCase) {
        return StringsKt.replace(text, placeholder, value, ignoreCase);
    }

    public static String replaceIgnoreCase(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** Whether length chars of text from thisOffset equal those of other from otherOffset. */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static List<String> chunked(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    /** Appends the value and the closing text, then gives the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
