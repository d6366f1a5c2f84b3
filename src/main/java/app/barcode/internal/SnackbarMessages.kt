package app.barcode.internal

import app.view.util.Severity
import com.google.android.material.snackbar.Snackbar

/** The extension form the Kotlin screens call: SnackbarUtils.setMessageWithSeverity on this snackbar. */
fun Snackbar.setMessageWithSeverity(message: String, severity: Severity) =
    SnackbarUtils.setMessageWithSeverity(this, message, severity)
