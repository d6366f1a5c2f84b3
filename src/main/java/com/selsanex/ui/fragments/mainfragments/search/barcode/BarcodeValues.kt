package com.selsanex.ui.fragments.mainfragments.search.barcode

import com.google.mlkit.vision.barcode.common.Barcode

/** The barcodes found in one camera frame, in the order the detector reported them. */
class BarcodeValues(val values: List<Barcode>)
