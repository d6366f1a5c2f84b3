package util

import android.view.MenuItem

/** The dialog web view's name for the menu item's accessibility text (MenuItemHelper.setSubtitle). */
object MenuItemHelper {
    fun setDescription(menuItem: MenuItem, description: CharSequence?) =
        app.barcode.internal.MenuItemHelper.setSubtitle(menuItem, description)
}
