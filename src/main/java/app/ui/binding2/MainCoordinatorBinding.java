/*
 * Concrete coordinator-toolbar binding with nothing to bind. executeBindings only clears the dirty
 * bits that invalidateAll sets, so hasPendingBindings returns true between the two calls. A static
 * table maps two view ids to slots 1 and 2, and coordinatorLayout is a second name for the
 * inherited coordinator view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import widgets.AppSwitcherToolbarBinding;

public final class MainCoordinatorBinding extends CoordinatorToolbarBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362035, 1);
        viewIdToIndex.put(2131362767, 2);
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only marks everything clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings return true until the requested pass runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    public MainCoordinatorBinding(final Object o, final View view, final AppSwitcherToolbarBinding appBar, final CoordinatorLayout coordinatorLayout, final Toolbar toolbar) {
        super(o, view, appBar, coordinatorLayout, toolbar);
        this.coordinatorLayout = this.coordinator;
    }

    public CoordinatorLayout coordinatorLayout;
    public static final SparseIntArray viewsWithIds = viewIdToIndex;
}
