package com.selsanex.ui.fragments.mainfragments.search.barcode

import android.view.View

/**
 * The action of one of the scanner's messages: [kind] 1 is the message about a barcode of a
 * format the scanner does not take, 2 the one about a refused camera permission. The snackbar
 * closes itself when its action is tapped, and the action does nothing more. The messages carry
 * no action label, so the action is not shown.
 */
class ScannerMessageAction(val fragment: BarcodeScannerFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {}
}
