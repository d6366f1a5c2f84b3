/*
 * Helpers built on Jetpack Navigation, plus a map lookup for checkout keys. getGatewayParam reads
 * a prefixed key from an optional map and never returns null. navigateToMenuItem navigates to the
 * destination whose id equals the menu item's id. It picks animations by destination type and
 * back-stack handling by the item's order, then uses hasDestination to report whether that
 * destination was reached.
 */
package app.support2;

import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.ui.R;

import java.util.Iterator;
import java.util.Map;

import app.result.CheckoutStringKey;
import app.support.ValueUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public abstract class MenuNavigation {



    public static final String getGatewayParam(@NonNull CheckoutStringKey key, @Nullable Map map) {
        Intrinsics.checkNotNullParameter(key, "<this>");
        String str = CheckoutStringKey.CHECKOUT_GATEWAY_PREFIX.getValue();
        String value = key.getValue();
        Intrinsics.checkNotNullParameter(value, "<this>");
        // The lookup key is the gateway prefix's value followed by the key's own value, joined
        // through ValueUtils.concat.
        final String concat = ValueUtils.concat(str, value);
        String s;
        if (map != null) {
            // The stored value is cast to String, so a non-String value at this key throws
            // ClassCastException.
            s = (String) map.get(concat);
        }
        else {
            s = null;
        }
        // A null map, a missing key and a stored null all end here as the empty string.
        if (s == null) {
            s = "";
        }
        return s;
    }

    /**
     * True when any element of destination's hierarchy (itself and its parents) has an id equal to
     * destinationId. Used after navigation to confirm the target was reached.
     */
    public static final boolean hasDestination(@NonNull final NavDestination destination, @IdRes final int destinationId) {
        Intrinsics.checkNotNullParameter(destination, "<this>");
        final NavDestination.Companion destinationMarker = NavDestination.Companion;
        final Iterator iterator = NavDestination.getHierarchy(destination).iterator();
        while (iterator.hasNext()) {
            if (((NavDestination) iterator.next()).getId() == destinationId) {
                return true;
            }
        }
        return false;
    }

    public static final boolean navigateToMenuItem(@NonNull MenuItem item, @NonNull NavController navController) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(navController, "navController");

        final NavDestination currentDestination = navController.getCurrentDestination();
        // Throws when the controller has no current destination, or when that destination has no
        // parent graph.
        Intrinsics.checkNotNull(currentDestination);
        final NavGraph parentGraph = currentDestination.getParent();
        Intrinsics.checkNotNull(parentGraph);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // findNode with true also searches parent graphs. An activity destination gets the R.anim
        // animation set, and any other destination gets the R.animator set.
        if (parentGraph.findNode(item.getItemId(), true) instanceof ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        }
        else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        final int order = item.getOrder();
        boolean navigated = false;
        int popUpToId;
        boolean saveState;
        // An order with neither bit of 0x30000 set, such as 5 (5 & 0x30000 = 0), pops up to the
        // graph's start destination and saves state. An order such as 0x10005 leaves popUpToId at
        // -1 and saves nothing.
        if ((order & 0x30000) == 0x0) {
            final NavGraph.Companion graph_ID = NavGraph.Companion;
            final NavGraph graph = navController.getGraph();
            popUpToId = NavGraph.findStartDestination(graph).getId();
            saveState = true;
        }
        else {
            popUpToId = -1;
            saveState = false;
        }
        // Launches single-top and restores saved state. It pops up to popUpToId without popping
        // that destination itself, and saves its state only when saveState is set.
        final NavOptions navOptions = new NavOptions(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navController.navigate(item.getItemId(), null, navOptions);
            final NavDestination currentAfterNavigation = navController.getCurrentDestination();
            if (currentAfterNavigation != null) {
                navigated = hasDestination(currentAfterNavigation, item.getItemId());
            }
            return navigated;
        }
        catch (IllegalArgumentException ex) {
            return false;
        }
    }


}
