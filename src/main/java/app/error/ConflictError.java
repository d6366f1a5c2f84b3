/*
 * Immutable value holding a conflict response: status code, error key, message and an optional
 * metadata id, with value-based equals, hashCode and toString over all four fields. Unlike
 * NetworkError, ServerError and UnderMaintenanceError, its constructor does not reject null
 * strings.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ConflictError extends ApiError {
    public final int statusCode;
    public final String errorKey;
    public final String message;
    public final Long metaDataId;

    public ConflictError(int statusCode, String errorKey, String message, Long metaDataId) {
        this.statusCode = statusCode;
        this.errorKey = errorKey;
        this.message = message;
        this.metaDataId = metaDataId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConflictError)) {
            return false;
        }
        ConflictError conflictError = (ConflictError) obj;
        if (this.statusCode != conflictError.statusCode) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null keys,
        // messages or ids compare without failing.
        if (!Intrinsics.areEqual(this.errorKey, conflictError.errorKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, conflictError.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.metaDataId, conflictError.metaDataId);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 and a null field counts as 0; e.g. statusCode
        // 1 with all other fields null gives ((1*31+0)*31+0)*31+0 = 29791.
        int hashCode = Integer.hashCode(this.statusCode) * 31;
        String str = this.errorKey;
        int iHashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long id = this.metaDataId;
        return iHashCode2 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, e.g. ConflictError(statusCode=1, errorKey=null,
        // message=null, metaDataId=null).
        StringBuilder sb2 = new StringBuilder("ConflictError(statusCode=");
        sb2.append(this.statusCode);
        sb2.append(", errorKey=");
        sb2.append(this.errorKey);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(", metaDataId=");
        sb2.append(this.metaDataId);
        sb2.append(")");
        return sb2.toString();
    }
}
