/*
 * Carries the dialog message to show when a filter search fails, as a SearchFilterState. Two
 * instances are equal when their messages are equal, and the hash is the message's own hash;
 * setResults builds one from the unknown-load-error dialog.
 */
package app.search.filter;

import app.download.DialogMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends SearchFilterState {
    public final DialogMessage message;

    public ErrorState(DialogMessage dialogMessage) {
        this.message = dialogMessage;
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

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
