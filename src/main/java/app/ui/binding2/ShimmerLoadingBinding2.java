/*
 * Binds a home list item to a shimmer loading placeholder with two row layouts. The constructor
 * maps four views (root, a LinearLayout and two rows) and requests a full rebind, which leads to
 * bindShimmer.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support2.ShimmerBindingAdapters;
import app.core.HomeListItem;

public final class ShimmerLoadingBinding2 extends androidx.databinding.ViewDataBinding {
    public HomeListItem viewModel;
    /**
     * invalidateAll in the constructor replaces this -1 with 2.
     */
    public long dirtyFlags = -1L;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding2(final View view) {
        super(0, view, null);
        final Object[] array = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null);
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
        // After invalidateAll, 2 & 3 = 2, so the adapter runs even when the item is null.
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
