package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * result is checked for null before it is stored, so it is never null.
 */
public final class SuccessState extends HomeListItem {
    public final Object result;

    public SuccessState(Object result) {
        super();
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    /** The result, under the name the splash reads it by. */
    public final Object getValue() {
        return this.result;
    }
}
