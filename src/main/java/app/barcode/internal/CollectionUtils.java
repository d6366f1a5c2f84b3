package app.barcode.internal;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import reflection.CallableMember;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionUtils {
    public static final int parameterCount(CallableMember callable) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        return callable.getParameters().size();
    }

    /**
     * If selectLast is true, picks the first of the two candidates that the set contains (or null); returns null
     * when that pick is the first candidate and the current value is the second, otherwise the current value,
     * or the pick when the current value is null.
     * If selectLast is false, adds the current value (when present) to the set and picks from the result.
     */
    public static final Object chooseElement(Set set, Object first, Object second, Object current, boolean selectLast) {
        if (!selectLast) {
            // The current value is added to a copy, not to the caller's set; the single remaining
            // element is the result.
            Set selectedSet = current != null ? CollectionsKt.toSet(SetsKt.plus(set, current)) : set;
            return CollectionsKt.single(selectedSet);
        }
        // The first candidate takes priority when the set holds both.
        Object picked = set.contains(first) ? first : set.contains(second) ? second : null;
        // This pairing cancels to null: picking the first while already at the second clears the
        // choice instead of switching.
        if (Intrinsics.areEqual(picked, first) && Intrinsics.areEqual(current, second)) {
            current = null;
        } else if (current == null) {
            current = picked;
        }
        return current;
    }
}
