package app.navigation5;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.support2.MenuNavigation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Checks the menu item of the navigation view that matches the selected destination. Once the
 * view is gone, the listener removes itself from the controller.
 */
public final class NavViewDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Held weakly so this listener does not keep the view alive; a cleared reference is the signal
     * to unregister.
     */
    public final WeakReference navViewRef;
    public final NavController controller;
    public NavViewDestinationListener(WeakReference navViewRef, NavController controller) {
        this.navViewRef = navViewRef;
        this.controller = controller;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView navView = (NavigationBarView) this.navViewRef.get();
        // Once the view is collected, the listener unregisters itself from the stored controller,
        // not the one passed in, and checks nothing.
        if (navView == null) {
            NavController controller = this.controller;
            controller.getClass();
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = navView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        // Every item whose id matches the destination is checked; items that do not match are left
        // as they are.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
            if (MenuNavigation.hasDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
