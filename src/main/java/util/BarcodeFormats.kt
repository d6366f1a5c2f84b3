package util

import app.barcode3.BarcodeFormat
import com.selsanex.core.datamodels.LibraryCardBarcodeFormat

object BarcodeFormats {
    /** The barcode format a library's card barcodes are drawn in, from the format its settings name. */
    @JvmStatic
    fun fromLibraryFormat(format: LibraryCardBarcodeFormat): BarcodeFormat = when (format) {
        LibraryCardBarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
        LibraryCardBarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
        LibraryCardBarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
        LibraryCardBarcodeFormat.ITF -> BarcodeFormat.ITF
    }
}
