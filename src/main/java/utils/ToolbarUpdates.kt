package utils

import androidx.appcompat.widget.Toolbar
import app.support2.ViewBindingAdapters

/**
 * Sets up a dialog screen's toolbar: its title is marked as the accessibility heading.
 */
fun updateToolbar(toolbar: Toolbar) = ViewBindingAdapters.setupToolbar(toolbar)
