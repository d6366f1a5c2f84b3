package app.helpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import app.barcode.internal.ActionDispatcher;

/**
 * Navigation of the location detail screen's toolbar and links, under the name those callers use:
 * forward by an action, or up; both through the fragment's NavController (ActionDispatcher).
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        ActionDispatcher.navigate(fragment, directions);
    }

    public static boolean navigateUp(Fragment fragment) {
        return ActionDispatcher.navigateUp(fragment);
    }
}
