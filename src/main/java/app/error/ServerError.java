/*
 * Server-side error holding one required key; equality, hash and text depend only on that key.
 */
package app.error;

import app.support.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ServerError extends ApiError {
    public final String errorKey;

    public ServerError(String errorKey) {
        super();
        // Null is refused up front, so hashCode can dereference the key directly.
        Intrinsics.checkNotNullParameter(errorKey, "errorKey");
        this.errorKey = errorKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorKey, ((ServerError) obj).errorKey);
    }

    @Override
    public final int hashCode() {
        return this.errorKey.hashCode();
    }

    @Override
    public final String toString() {
        // Text starts with the class name and the errorKey= prefix; ValueUtils.appendTwo is given
        // the key and the closing parenthesis.
        return ValueUtils.appendTwo(new StringBuilder("ServerError(errorKey="), this.errorKey, ")");
    }
}
