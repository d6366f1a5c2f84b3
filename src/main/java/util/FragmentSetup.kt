package util

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.support2.ViewBindingAdapters
import app.util.configureDialog

/** The library message screens' name for [configureDialog]: the dialog's window fills the screen. */
fun DialogFragment.configureFragment() = configureDialog(this)

/** The library message screens' name for [ViewBindingAdapters.setUpToolbar]: the title is the heading. */
fun Toolbar.setUpToolbar() = ViewBindingAdapters.setUpToolbar(this)
