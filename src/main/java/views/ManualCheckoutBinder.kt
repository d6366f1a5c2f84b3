package views

import com.google.android.material.snackbar.Snackbar

/** The message bar the barcode scanner shows its messages in (as the checkout screens' ManualCheckoutBinder). */
typealias ManualCheckoutBinder = Snackbar
