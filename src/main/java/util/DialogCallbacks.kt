package util

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss as onDialogDismiss

/** The material dialog's dismiss callback under the name the RFID tag decode screen imports. */
fun MaterialDialog.onDismiss(callback: (MaterialDialog) -> Unit): MaterialDialog = onDialogDismiss(callback)
