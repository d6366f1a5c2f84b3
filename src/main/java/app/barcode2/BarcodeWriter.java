package app.barcode2;

import androidx.camera.core.impl.r_2;

import matrix.BitMatrix;

public interface BarcodeWriter {
    /**
     * Encodes contents in the given format and size; an encoding failure is thrown as r_2.
     */
    BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height) throws r_2;
}
