/*
 * A result state for a conflict, carrying a status code, an optional error key and an optional
 * message, with value equality over all three.
 */
package app.result;

import app.support.ValueUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConflictError extends ResultState {
    public final int statusCode;
    public final String errorKey;
    public final String message;

    /**
     * Arguments come in the order errorKey, statusCode, message, which differs from the order
     * toString prints. Neither string is null-checked.
     */
    public ConflictError(String errorKey, int statusCode, String message) {
        this.statusCode = statusCode;
        this.errorKey = errorKey;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConflictError)) {
            return false;
        }
        ConflictError that = (ConflictError) other;
        if (this.statusCode != that.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorKey, that.errorKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31, and a null string counts as 0. For example,
        // statusCode 409 with both strings null gives 409*31*31 = 393049.
        int result = Integer.hashCode(this.statusCode);
        int result1 = result * 31;
        String errorKey = this.errorKey;
        int result2 = (result1 + (errorKey == null ? 0 : errorKey.hashCode())) * 31;
        String message = this.message;
        int result3 = result2 + (message != null ? message.hashCode() : 0);
        return result3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConflictError(statusCode=").append(this.statusCode).append(", errorKey=").append(this.errorKey).append(", message=");
        return ValueUtils.appendTwo(builder, this.message, ")");
    }
}
