/*
 * A UI event carrying one message to show in a snackbar; equality and hash follow that message
 * alone.
 */
package app.librarycard;

import kotlin.jvm.internal.Intrinsics;
import app.download.DialogMessage;

public final class SnackbarEvent extends UiEvent {
    public final DialogMessage message;
    public SnackbarEvent(DialogMessage dialogMessage) {
        super();
        this.message = dialogMessage;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SnackbarEvent) && Intrinsics.areEqual(this.message, ((SnackbarEvent) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The message must be non-null here, as its hashCode is called directly.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Snackbar(message=" + this.message + ")";
    }
}
