/*
 * Helpers over the slice of an Object array starting at offset and spanning length elements:
 * compare it with a list, render it as bracketed text, or null it out.
 */
package app.barcode.internal;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    /**
     * Sizes must match first; then each slice element is compared with list.get(i) by areEqual, so
     * two nulls count as equal.
     */
    public static final boolean equalsRange(Object[] array, int offset, int length, List list) {
        if (length != list.size()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!Intrinsics.areEqual(array[offset + index], list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final String toStringRange(Object[] array, int offset, int length, Collection collection) {
        StringBuilder builder = new StringBuilder((length * 3) + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object obj = array[offset + index];
            // Compared by reference, so only the given collection itself prints as the
            // placeholder.
            if (obj == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(obj);
            }
        }
        builder.append("]");
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Nulls indices from up to to, exclusive; nothing happens when from >= to.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }
}
