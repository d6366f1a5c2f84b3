package encoder

/** ZXing's writer for every format, under the name BarcodeImageView encodes the card number with. */
typealias MatrixWriter = com.google.zxing.MultiFormatWriter
