/*
 * Maintenance screen error wrapping a LocalizableError; ScreenError resolves its description as
 * the message and gives it the refresh button, the same icon as GenericError and a null title.
 * Equality and hashing follow the wrapped value.
 */
package app.mironix;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.LocalizableError;

public final class MaintenanceError extends ScreenError {
    public final LocalizableError value;
    public MaintenanceError(LocalizableError value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
        } else if (!(other instanceof MaintenanceError)) {
            result = false;
        } else if (!(Intrinsics.areEqual(this.value, ((MaintenanceError) other).value))) {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // A null value is accepted by the constructor but makes this call throw
        // NullPointerException.
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(25);
        builder.append("MaintenanceError(value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
