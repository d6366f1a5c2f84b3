package extensions

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.support2.ViewBindingAdapters
import app.barcode.internal.ToolbarTitleUtils
import com.selsanex.R

/**
 * A main screen's toolbar in the primary colour: the primary background, and the title marked as
 * the accessibility heading.
 */
fun Toolbar.updateToPrimaryWithMainImage() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    ViewBindingAdapters.setToolbarHeading(this)
}

/**
 * Readies a screen's toolbar for screen-reader navigation: its title is marked as the heading, so
 * heading navigation lands on it first.
 */
fun Toolbar.setupToolbarNavigation() {
    ViewBindingAdapters.setToolbarHeading(this)
}

/** The settings screens' name for [setupToolbarNavigation]: the title is the heading. */
fun Toolbar.setUp() = setupToolbarNavigation()

/** ToolbarTitleUtils.fadeOutTitle on this toolbar, under the name the web content screen imports. */
fun Toolbar.fadeOutTitle() = ToolbarTitleUtils.fadeOutTitle(this)
