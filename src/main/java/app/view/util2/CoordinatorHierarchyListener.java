/*
 * Passes child-added and child-removed events from a CoordinatorLayout on to the listener held in
 * its field O, when one is set.
 */
package app.view.util2;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout coordinator;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.coordinator = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // The listener is read at each event, so one set on O later still receives events.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.coordinator.O;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout coordinator = this.coordinator;
        // Runs before the forwarded callback, so that listener sees the coordinator after u(2) has
        // run.
        coordinator.u(2);

        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinator.O;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
