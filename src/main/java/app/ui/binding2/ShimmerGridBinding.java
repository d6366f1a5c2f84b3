/*
 * Binds a home list item to a shimmer loading placeholder with nine row layouts. The constructor
 * maps eleven views by slot: slot 0 is the ShimmerFrameLayout root, slot 1 a LinearLayout and
 * slots 2 to 10 the rows. It then requests a full rebind. Each pass hands the item to the shimmer
 * adapter when the 0x3 mask hits.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.support2.ShimmerBindingAdapters;
import app.core.HomeListItem;

public final class ShimmerGridBinding extends androidx.databinding.ViewDataBinding {
    public HomeListItem viewModel;
    /**
     * The initializer runs after super returns, and the constructor's invalidateAll then replaces
     * -1 with 2.
     */
    public long dirtyFlags = -1L;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerGridBinding(final View view) {
        super(0, view, null);
        final Object[] array = androidx.databinding.ViewDataBinding.mapBindings(view, 11, null, null);
        this.shimmerLayout = (ShimmerFrameLayout) array[0];
        this.shimmerLayout.setTag(null);
        ((LinearLayout) array[1]).setTag(null);
        // The placeholder rows are only type-checked, their tags stay as they are
        final Object value = array[2];
        // A null slot is skipped, so a missing row is allowed; a slot that holds any other type
        // throws ClassCastException.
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
        final Object value6 = array[7];
        if (value6 != null) {
            LinearLayout layout = (LinearLayout) value6;
        }
        final Object value7 = array[8];
        if (value7 != null) {
            LinearLayout layout = (LinearLayout) value7;
        }
        final Object value8 = array[9];
        if (value8 != null) {
            LinearLayout layout = (LinearLayout) value8;
        }
        final Object value9 = array[10];
        if (value9 != null) {
            LinearLayout layout = (LinearLayout) value9;
        }
        // The root tag and the first rebind come last, after every slot has been checked.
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
        // Example: invalidateAll leaves 2, and 2 & 3 = 2, so the adapter is called; the item it
        // receives may be null.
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
            // Bit 1 is inside the 0x3 mask, so a full rebind always reaches bindShimmer.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
