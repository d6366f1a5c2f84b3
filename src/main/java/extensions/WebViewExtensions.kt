package extensions

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import app.barcode.internal.IntentHelper
import app.support2.ViewBindingAdapters

/** Downloads the file at url through the download manager. */
fun Context.downloadFile(url: String) = IntentHelper.download(this, url)

fun Context.hasPermission(permission: String): Boolean = IntentHelper.hasPermission(this, permission)

fun MenuItem.setContentDescriptionCompat(description: CharSequence?) {
    MenuItemCompat.setContentDescription(this, description)
}

/** Readies the toolbar for screen readers: its title is marked as the heading. */
fun Toolbar.applyAccessibilityToNavigationButtons() = ViewBindingAdapters.setToolbarHeading(this)
