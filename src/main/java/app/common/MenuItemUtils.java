package app.common;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

/** Menu item helpers under the name the checked-out items screen calls. */
public final class MenuItemUtils {
    private MenuItemUtils() {
    }

    /** Sets the text screen readers announce for the item. */
    public static void applyAccessibility(MenuItem menuItem, CharSequence description) {
        MenuItemCompat.setContentDescription(menuItem, description);
    }
}
