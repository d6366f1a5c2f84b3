/*
 * Maintenance-state error wrapping a single non-null key, compared and hashed by that key alone.
 */
package app.error;

import app.support.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnderMaintenanceError extends ApiError {
    public final String errorKey;

    public UnderMaintenanceError(String errorKey) {
        super();
        // A null key fails here, before the field is set, which hashCode relies on.
        Intrinsics.checkNotNullParameter(errorKey, "errorKey");
        this.errorKey = errorKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another UnderMaintenanceError, never to a NetworkError or ServerError
        // carrying the same key.
        if (!(obj instanceof UnderMaintenanceError)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorKey, ((UnderMaintenanceError) obj).errorKey);
    }

    @Override
    public final int hashCode() {
        return this.errorKey.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.appendTwo(new StringBuilder("UnderMaintenanceError(errorKey="), this.errorKey, ")");
    }
}
