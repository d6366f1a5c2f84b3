package app.barcode.internal;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** The navigation controller of a fragment's navigation host (the screens' back handling). */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
