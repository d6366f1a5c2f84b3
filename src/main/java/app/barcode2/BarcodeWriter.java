package app.barcode2;

import com.google.zxing.WriterException;

import matrix.BitMatrix;

public interface BarcodeWriter {
    /**
     * Encodes contents in the given format and size; an encoding failure is thrown as
     * WriterException.
     */
    BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height) throws WriterException;
}
