/*
 * Applies a HomeListItem configuration to a ShimmerFrameLayout through
 * ShimmerBindingAdapters.setShimmer each time executeBindings finds either of the two low dirty
 * bits set.
 */
package app.ui.binding2;

import app.support2.ShimmerBindingAdapters;
import app.core.HomeListItem;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding extends LoadingShimmerBinding {

    public HomeListItem shimmerConfig;
    public long dirtyFlags;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The constructor leaves dirtyFlags at zero, so hasPendingBindings is false and nothing is
     * applied until invalidateAll sets the flags to 2.
     */
    public ShimmerBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(0, root, bindingComponent);
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void executeBindings() {
        long savedFlags;
        synchronized (this) {
            savedFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the lock is released; a null config is passed to setShimmer as is.
        HomeListItem config = this.shimmerConfig;
        if ((savedFlags & 3L) != 0L) {
            ShimmerBindingAdapters.setShimmer(shimmerLayout, config);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, int index, Object obj) {
        return false;
    }

}
