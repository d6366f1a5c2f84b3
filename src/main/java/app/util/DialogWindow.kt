package app.util

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A full-screen dialog fragment: its dialog's window fills the screen. Shown as a dialog only;
 * embedded (no dialog) it does nothing.
 */
fun configureDialog(fragment: DialogFragment) {
    fragment.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/** [configureDialog] in the receiver form the checkout dialogs call. */
fun DialogFragment.setupDialogWindow() = configureDialog(this)
