/*
 * A failure result state carrying the dialog message the screen should show; equality compares
 * messages with a null-safe check, and toString embeds the message.
 */
package app.events.filter;

import app.download.DialogMessage;
import kotlin.jvm.internal.Intrinsics;

public final class Error extends ItemRepository {
    public final DialogMessage message;

    public Error(DialogMessage message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The class is final, so this test admits only exact Error instances.
        if (!(obj instanceof Error)) {
            return false;
        }

        Error that = (Error)obj;

        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int hash = message.hashCode();

        return hash;
    }

    public String toString() {
        return "Error(message=" + message + ")";
    }
}
