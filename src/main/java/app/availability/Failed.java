/*
 * Failed state carrying a non-null AvailabilityReason. Equality and hash depend only on that
 * reason, and enum constants are compared by identity, so two Failed instances holding the same
 * reason are equal.
 */
package app.availability;

import app.support2.State;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends State {
    public final AvailabilityReason error;

    public Failed(AvailabilityReason error) {

        Intrinsics.checkNotNullParameter(error, "error");

        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Failed)) return false;
        Failed that = (Failed) o;
        return this.error == that.error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
