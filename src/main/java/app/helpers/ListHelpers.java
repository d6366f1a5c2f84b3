package app.helpers;

import java.util.Collections;
import java.util.List;

/**
 * List building helpers for the Java view models.
 */
public final class ListHelpers {

    private ListHelpers() {
    }

    /** A read-only list holding just the given element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
