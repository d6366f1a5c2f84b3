package app.util

import android.view.View
import app.barcode.internal.SnackbarUtils
import app.ui.ManualCheckoutBinder

/** The message bar attached under this view, by [SnackbarUtils.makeSnackbar]'s rules. */
fun View.binder(): ManualCheckoutBinder = SnackbarUtils.makeSnackbar(this)
