/*
 * A result state for a network failure, identified by a non-null error key from which equality,
 * hash and text all come.
 */
package app.result;

import app.support.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkError extends ResultState {
    public final String errorKey;

    public NetworkError(String errorKey) {
        super();
        // A null key fails here, which is why hashCode can call errorKey.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(errorKey, "errorKey");
        this.errorKey = errorKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkError)) {
            return false;
        }
        NetworkError that = (NetworkError) other;
        if (!Intrinsics.areEqual(this.errorKey, that.errorKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorKey.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkError(errorKey=");
        return ValueUtils.appendTwo(builder, this.errorKey, ")");
    }
}
