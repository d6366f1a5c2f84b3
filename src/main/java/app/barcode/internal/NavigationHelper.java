package app.barcode.internal;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The fragment's navigation controller, found through NavHostFragment, under the name the
 * screens' click callbacks call.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
