package app.support2;

import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;

import app.result.CheckoutStringKey;
import app.support.ValueUtils;

public abstract class MenuNavigation {



    /**
     * Builds the lookup key as the gateway prefix followed by the key's own value. Never returns
     * null: a null map or a missing entry both give "".
     */
    public static final String getGatewayParam(@NonNull CheckoutStringKey key, @Nullable Map map) {
        W7.j_2.f("<this>", key);
        String str = CheckoutStringKey.CHECKOUT_GATEWAY_PREFIX.getValue();
        String value = key.getValue();
        W7.j_2.f("<this>", value);
        final String concat = ValueUtils.concat(str, value);
        String s;
        if (map != null) {
            s = (String) J7.y_2.b(map, concat);
        }
        else {
            s = null;
        }
        if (s == null) {
            s = "";
        }
        return s;
    }

    /**
     * True when any element of the sequence built from destination by l9.l_2.h has F equal to
     * destinationId. Used after navigation to confirm the target was reached.
     */
    public static final boolean hasDestination(@NonNull final J0.B_2 destination, @IdRes final int destinationId) {
        W7.j_2.f("<this>", destination);
        final int destinationMarker = J0.B_2.H;
        final Iterator iterator = l9.l_2.h(destination, J0.c_2.E).iterator();
        while (iterator.hasNext()) {
            if (((J0.B_2) iterator.next()).F == destinationId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only if navigation ran and the new current destination chain contains the
     * item's id. An IllegalArgumentException from navigation gives false instead of propagating.
     */
    public static final boolean navigateToMenuItem(@NonNull MenuItem item, @NonNull J0.G_2 navController) {
        W7.j_2.f("item", item);
        W7.j_2.f("navController", navController);

        final J0.B_2 currentDestination = navController.f();
        W7.j_2.c(currentDestination);
        final J0.E_2 parentGraph = currentDestination.z;
        W7.j_2.c(parentGraph);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        if (parentGraph.w(item.getItemId(), true) instanceof J0.b_2) {
            enterAnim = M0.c_2.nav_default_enter_anim;
            exitAnim = M0.c_2.nav_default_exit_anim;
            popEnterAnim = M0.c_2.nav_default_pop_enter_anim;
            popExitAnim = M0.c_2.nav_default_pop_exit_anim;
        }
        else {
            enterAnim = M0.d_2.nav_default_enter_anim;
            exitAnim = M0.d_2.nav_default_exit_anim;
            popEnterAnim = M0.d_2.nav_default_pop_enter_anim;
            popExitAnim = M0.d_2.nav_default_pop_exit_anim;
        }
        final int order = item.getOrder();
        boolean navigated = false;
        int popUpToId;
        boolean saveState;
        // The popUpTo target and state saving apply only when both bits of 0x30000 in the item's
        // order are clear. For example, order 0x10000 navigates without popping (-1) and without
        // saving state.
        if ((order & 0x30000) == 0x0) {
            final int graph_ID = J0.E_2.M;
            final J0.E_2 graph = navController.g();
            popUpToId = ((J0.B_2) l9.l_2.i(l9.l_2.h(graph.w(graph.J, true), J0.c_2.F))).F;
            saveState = true;
        }
        else {
            popUpToId = -1;
            saveState = false;
        }
        final J0.J_2 navOptions = new J0.J_2(true, true, popUpToId, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navController.j(item.getItemId(), null, navOptions);
            final J0.B_2 currentAfterNavigation = navController.f();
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
