package app.barcode.internal

import androidx.appcompat.widget.Toolbar
import app.support2.ViewBindingAdapters

/** The default toolbar setup of the settings and onboarding screens: the title is marked as the accessibility heading. */
fun Toolbar.blueDefaultStyle() = ViewBindingAdapters.setupToolbar(this)
