package extensions

import androidx.appcompat.widget.Toolbar
import app.support2.ViewBindingAdapters

/** Readies the customize screen's toolbar: its title is marked as the accessibility heading. */
fun Toolbar.config() = ViewBindingAdapters.setToolbarHeading(this)
