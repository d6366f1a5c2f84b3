package extensions

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.barcode.internal.IntentHelper
import app.download.DialogMessage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss as onDialogDismiss

// Dialog and screen helpers under the names the RFID checkout screen imports.

/** Shows [message] with its positive and negative buttons (IntentHelper's confirm dialog). */
fun showAlertDialog(
    context: Context,
    message: DialogMessage?,
    validator: ((String) -> Any?)?,
    onPositive: ((MaterialDialog) -> Any?)?,
    onNegative: ((MaterialDialog) -> Any?)?,
) = IntentHelper.showConfirmDialog(context, message, validator, onPositive, onNegative)

/** Shows [message] with a single button that runs [onAction]. */
fun showInfoDialog(context: Context, message: DialogMessage?, onAction: (() -> Any?)?) =
    IntentHelper.showMessage(context, message, onAction)

/** The material dialog's dismiss callback. */
fun MaterialDialog.onDismiss(callback: (MaterialDialog) -> Unit): MaterialDialog = onDialogDismiss(callback)

/** Keeps the screen in the orientation it has now, until the activity's request is reset. */
fun Fragment.lockOrientation() {
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
}

/** Titles the menu item with the lazily looked-up text. */
fun MenuItem.setTitleRef(title: Lazy<String>) {
    setTitle(title.value)
}
