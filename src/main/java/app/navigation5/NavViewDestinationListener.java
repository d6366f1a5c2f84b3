package app.navigation5;

import J0.B_2;
import J0.G_2;
import J0.p_2;

import app.support2.MenuNavigation;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.l_2;

import java.lang.ref.WeakReference;

/**
 * Checks the menu item of the navigation view that matches the selected destination. Once the
 * view is gone, the listener removes itself from the controller.
 */
public final class NavViewDestinationListener implements p_2 {
    /**
     * Held weakly so this listener does not keep the view alive; a cleared reference is the signal
     * to unregister.
     */
    public final WeakReference navViewRef;
    public final G_2 controller;
    public NavViewDestinationListener(WeakReference navViewRef, G_2 controller) {
        this.navViewRef = navViewRef;
        this.controller = controller;
    }

    @Override
    public final void a(G_2 navController, B_2 destination, Bundle bundle) {
        Intrinsics.f("controller", navController);
        Intrinsics.f("destination", destination);
        l_2 navView = (l_2) this.navViewRef.get();
        // Once the view is collected, the listener removes itself from p on the stored controller,
        // not the one passed in, and checks nothing.
        if (navView == null) {
            G_2 controller = this.controller;
            controller.getClass();
            controller.p.remove(this);
            return;
        }
        Menu menu = navView.getMenu();
        Intrinsics.e("view.menu", menu);
        int size = menu.size();
        // Every item whose id matches the destination is checked; items that do not match are left
        // as they are.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.b("getItem(index)", item);
            if (MenuNavigation.hasDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
