/*
 * Binds a home list item to a shimmer loading placeholder with five row layouts. The constructor
 * maps seven views: slot 0 is the ShimmerFrameLayout root, slot 1 a LinearLayout and slots 2 to 6
 * the rows. It then requests a full rebind, and each pass passes the item to bindShimmer when the
 * 0x3 mask hits.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support2.ShimmerBindingAdapters;
import app.core.HomeListItem;

public final class ShimmerListBinding extends androidx.databinding.ViewDataBinding {
    public HomeListItem viewModel;
    /**
     * invalidateAll in the constructor replaces this -1 with 2.
     */
    public long dirtyFlags = -1L;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerListBinding(final View view) {
        super(0, view, null);
        final Object[] array = androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, null);
        this.shimmerLayout = (ShimmerFrameLayout) array[0];
        this.shimmerLayout.setTag(null);
        ((LinearLayout) array[1]).setTag(null);
        // The placeholder rows are only type-checked, their tags stay as they are
        final Object value = array[2];
        // A null slot is skipped; a slot of any other type throws ClassCastException.
        if (value != null) {
            LinearLayout layout = (LinearLayout) value;
        }
        final Object value2 = array[3];
        if (value2 != null) {
            LinearLayout layout = (LinearLayout) value2;
        }
        final Object value3 = array[4];
        if (value3 != null) {
            LinearLayout layout = (LinearLayout) value3;
        }
        final Object value4 = array[5];
        if (value4 != null) {
            LinearLayout layout = (LinearLayout) value4;
        }
        final Object value5 = array[6];
        if (value5 != null) {
            LinearLayout layout = (LinearLayout) value5;
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeListItem viewModel = this.viewModel;
        // Example: invalidateAll leaves 2 and 2 & 3 = 2, so bindShimmer runs, even with a null
        // item.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ShimmerBindingAdapters.bindShimmer(this.shimmerLayout, viewModel);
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
            // Bit 1 lies inside the 0x3 mask that executeBindings checks.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
