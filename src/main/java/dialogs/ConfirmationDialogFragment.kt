package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.barcode.internal.IntentHelper

/**
 * Asks before a page the web view will not load (a plain http page) is opened in the browser; the
 * URL is the message, and OK opens it.
 */
class ConfirmationDialogFragment() : DialogFragment() {

    constructor(url: String) : this() {
        arguments = bundleOf("url" to url)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val url = requireArguments().getString("url")
        return AlertDialog.Builder(requireContext())
            .setMessage(url)
            .setPositiveButton(android.R.string.ok) { _, _ -> IntentHelper.openExternalLink(requireContext(), url) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
