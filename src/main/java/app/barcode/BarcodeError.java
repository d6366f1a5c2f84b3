/*
 * Immutable value holding a scan error message, the barcode it concerns, an optional error type
 * and a severity. The five-argument constructor fills defaults from mask bits, and equals,
 * hashCode and toString all work over the same four fields.
 */
package app.barcode;

import app.view.util.Severity;

import app.checkout.ScanErrorType;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeError {
    public final String error;
    public final String barcode;
    public final ScanErrorType errorType;
    public final Severity severityLevel;

    /** The three-argument form the Kotlin callers use: the severity takes its default, CRITICAL. */
    public BarcodeError(String error, String barcode, ScanErrorType scanErrorType) {
        this(error, barcode, scanErrorType, null, 8);
    }

    /**
     * The severity must be non-null once defaults are applied. A null severity with bit 8 clear
     * fails the check below before any field is set. Bit 4 clears the type even when one is
     * passed.
     */
    public BarcodeError(String error, String barcode, ScanErrorType scanErrorType, Severity severity, int defaultsMask) {
        // set bits of the mask replace the given values with defaults
        if ((defaultsMask & 4) != 0) {
            scanErrorType = null;
        }
        if ((defaultsMask & 8) != 0) {
            severity = Severity.CRITICAL;
        }
        Intrinsics.checkNotNull(severity, "severityLevel");
        this.error = error;
        this.barcode = barcode;
        this.errorType = scanErrorType;
        this.severityLevel = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeError)) {
            return false;
        }
        BarcodeError barcodeError = (BarcodeError) obj;
        // Strings compare null-safely; the two enum fields compare by identity.
        return Intrinsics.areEqual(this.error, barcodeError.error) && Intrinsics.areEqual(this.barcode, barcodeError.barcode) && this.errorType == barcodeError.errorType && this.severityLevel == barcodeError.severityLevel;
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        int ordinal = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.barcode;
        int result = (ordinal + (str2 == null ? 0 : str2.hashCode())) * 31;
        ScanErrorType scanErrorType = this.errorType;
        // Error, barcode and error type are folded with factor 31, with null counting as 0, and
        // the severity hash is added last. Severity needs no null check because the constructor
        // rejects null.
        return this.severityLevel.hashCode() + ((result + (scanErrorType != null ? scanErrorType.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "BarcodeError(error=" + this.error + ", barcode=" + this.barcode + ", errorType=" + this.errorType + ", severityLevel=" + this.severityLevel + ")";
    }
}
