/*
 * Network-failure error carrying one non-null key, equal to another NetworkError exactly when the
 * keys match.
 */
package app.error;

import app.support.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkError extends ApiError {
    public final String errorKey;

    public NetworkError(String errorKey) {
        super();
        // Rejecting null here lets hashCode call errorKey.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(errorKey, "errorKey");
        this.errorKey = errorKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ServerError with the same key is not equal, because the type test is per class.
        if (!(obj instanceof NetworkError)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorKey, ((NetworkError) obj).errorKey);
    }

    @Override
    public final int hashCode() {
        return this.errorKey.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.appendTwo(new StringBuilder("NetworkError(errorKey="), this.errorKey, ")");
    }
}
