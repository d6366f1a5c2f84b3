package app.ui

import com.google.android.material.snackbar.Snackbar

/** The message bar the manual checkout dialog shows scan messages in (as CheckoutFragment's). */
typealias ManualCheckoutBinder = Snackbar
