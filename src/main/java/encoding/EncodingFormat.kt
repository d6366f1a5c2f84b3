package encoding

/** ZXing's barcode format, under the name BarcodeImageView maps the card's format to. */
typealias EncodingFormat = com.google.zxing.BarcodeFormat
