package util

import androidx.appcompat.widget.Toolbar
import app.barcode.internal.ToolbarTitleUtils

/** The extension form the screens call: ToolbarTitleUtils.fadeOutTitle on this toolbar. */
fun Toolbar.fadeOutTitle() = ToolbarTitleUtils.fadeOutTitle(this)
