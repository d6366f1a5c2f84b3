/*
 * Screen error wrapping a LocalizableError whose description ScreenError resolves into the
 * message, while the title stays null and the button offers a refresh. Equality and hashing follow
 * the wrapped value.
 */
package app.mironix;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.LocalizableError;

public final class GenericError extends ScreenError {
    public final LocalizableError value;

    public GenericError(LocalizableError localizableError) {
        this.value = localizableError;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof GenericError)) {
            z = false;
        } else if (!(Intrinsics.areEqual(this.value, ((GenericError) obj).value))) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // A null value passes the constructor and equals, but this call then throws
        // NullPointerException.
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(22);
        sb.append("GenericError(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
