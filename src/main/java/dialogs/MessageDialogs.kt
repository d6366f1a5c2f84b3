package dialogs

import com.afollestad.materialdialogs.MaterialDialog

/** The material dialog under the name the RFID checkout screen imports it by. */
typealias MessageDialog = MaterialDialog

/** The material dialog under the name the RFID tag decode screen imports it by. */
typealias DialogFragmentRef = MaterialDialog

/**
 * Shows [title] and [description] with a cancel button; cancelling hands false (no match) to
 * [useCallback].
 */
fun MaterialDialog.show(title: String, description: String, useCallback: (Boolean) -> Unit) {
    title(text = title)
    message(text = description)
    negativeButton(text = windowContext.getString(android.R.string.cancel)) { useCallback(false) }
    show()
}
