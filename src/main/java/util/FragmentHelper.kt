package util

import androidx.fragment.app.DialogFragment
import app.util.configureDialog

/** The dialog web view's name for [configureDialog]: the dialog's window fills the screen. */
object FragmentHelper {
    fun setup(fragment: DialogFragment) = configureDialog(fragment)
}
