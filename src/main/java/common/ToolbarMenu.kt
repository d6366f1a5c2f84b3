package common

import androidx.appcompat.widget.Toolbar
import app.support2.ViewBindingAdapters

/** The borrowing screen's toolbar setup: the title is marked as the accessibility heading. */
fun Toolbar.setupMenu() = ViewBindingAdapters.setToolbarHeading(this)
