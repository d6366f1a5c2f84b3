package app.support2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Joins the parts of a spoken description, e.g. a label and its value, into one text that screen
 * readers read with a pause between the parts: "Holds, 3".
 */
public abstract class TextUtils2 {
    public static String join(List<String> parts) {
        return CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null);
    }

    public static String joinToDescription(List<String> parts) {
        return join(parts);
    }

    public static String joinContentDescription(List<String> parts) {
        return join(parts);
    }
}
