/*
 * Error state carrying a LocalizableError, with value equality and hashing based on that error
 * alone.
 */
package app.shelf;

import app.analytics2.LocalizableError;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError extends DeactivatingState {
    public final LocalizableError localizableError;

    public ApiError(LocalizableError localizableError) {
        // A null error is rejected here, which lets hashCode call localizableError.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(localizableError, "localizableError");
        this.localizableError = localizableError;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError otherError = (ApiError) other;
        // Two ApiErrors are equal exactly when their errors are equal, so repeated emissions of
        // the same error compare equal.
        if (!Intrinsics.areEqual(this.localizableError, otherError.localizableError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.localizableError.hashCode();
    }

    public final String toString() {
        return "APIError(localizableError=" + this.localizableError + ")";
    }
}
