/*
 * Abstract binding that exposes a layout's bottom navigation view as the public final field
 * bottomNav and, under the name navView, through getNavView. Concrete subclasses pass that view to
 * the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNav;

    public BottomNavBinding(Object obj, View view3, BottomNavigationView bottomNav) {
        super(0, view3, obj);
        this.bottomNav = bottomNav;
    }

    /** The bottom navigation view under its layout id, navView. */
    public final BottomNavigationView getNavView() {
        return bottomNav;
    }

}
