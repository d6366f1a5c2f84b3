package app.barcode.internal

import androidx.appcompat.widget.Toolbar
import app.support2.ViewBindingAdapters

/** The feedback input screen's toolbar setup: the title is marked as the accessibility heading. */
fun Toolbar.bindToolbar() = ViewBindingAdapters.setToolbarHeading(this)
