/*
 * A filter state carrying the dialog message shown when no model could be produced; two instances
 * are equal when their messages are.
 */
package app.locationfilter;

import app.download.DialogMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends LocationFilterState {
    public final DialogMessage message;

    public ErrorState(DialogMessage message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        // Needs a non-null message, while equals tolerates null.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }
}
