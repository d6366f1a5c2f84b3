/*
 * Abstract base that holds a coordinator screen's app-switcher bar binding, its CoordinatorLayout
 * and its toolbar, for subclasses to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import widgets.AppSwitcherToolbarBinding;

public abstract class CoordinatorToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final AppSwitcherToolbarBinding appBar;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;

    public CoordinatorToolbarBinding(final Object o, final View view, final AppSwitcherToolbarBinding appBar, final CoordinatorLayout coordinator, final Toolbar toolbar) {
        // Passes zero observed fields to the superclass, with o as the binding component.
        super(0, view, o);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
