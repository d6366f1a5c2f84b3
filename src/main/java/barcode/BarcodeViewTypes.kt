package barcode

/** The card barcode's format and renderer under the names BarcodeImageView imports them by. */
typealias BarcodeFormat = app.barcode3.BarcodeFormat
typealias BarcodeBitmapProvider = app.barcode3.BarcodeBitmapProvider
