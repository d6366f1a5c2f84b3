package app.barcode.internal;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

/** The menu item's accessibility text, set through MenuItemCompat on every API level. */
public final class MenuItemHelper {
    private MenuItemHelper() {
    }

    /** Sets the subtitle as the item's content description. */
    public static void setSubtitle(MenuItem menuItem, CharSequence subtitle) {
        MenuItemCompat.setContentDescription(menuItem, subtitle);
    }
}
