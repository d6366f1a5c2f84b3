/*
 * Drives a shimmer loading placeholder from two public variables, loadState and
 * accessibilityLabel. Each pass hands loadState to ShimmerBindingAdapters.bindLoadState and, when
 * the state is an EmptyState and a label is present, announces the label for accessibility on the
 * shimmer layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.barcode.internal.ViewAccessibility;
import app.core.EmptyState;
import app.core.HomeListItem;
import app.support2.ShimmerBindingAdapters;
import app.view.util.ViewUtilsKt;

public final class ShimmerLoadingBinding3 extends ViewDataBinding {

    public String accessibilityLabel;
    public long dirtyFlags;
    /**
     * Writing loadState or accessibilityLabel sets no dirty bit; their values are applied only on
     * a pass with a matching bit, such as after invalidateAll.
     */
    public HomeListItem loadState;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding3(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private ShimmerLoadingBinding3(final View view, final Object[] array) {
        super(0, view, null);
        this.shimmerLayout = (ShimmerFrameLayout) array[0];
        this.dirtyFlags = -1L;
        this.shimmerLayout.setTag((Object) null);
        ((LinearLayout) array[1]).setTag((Object) null);
        // Slots 2 to 4 may be null in the array, so only the views present are passed to
        // ViewAccessibility.configure.
        Object placeholder = array[2];
        if (placeholder != null) {
            ViewAccessibility.configure((View) placeholder);
        }
        placeholder = array[3];
        if (placeholder != null) {
            ViewAccessibility.configure((View) placeholder);
        }
        placeholder = array[4];
        if (placeholder != null) {
            ViewAccessibility.configure((View) placeholder);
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
        final HomeListItem loadState2 = this.loadState;
        final String accessibilityLabel2 = this.accessibilityLabel;
        // Example: after invalidateAll the flags are 0x4; 0x5 & 0x4 and 0x7 & 0x4 are both
        // nonzero, so the state is bound and, for an EmptyState with a non-null label, announced.
        // A flag of 0x2 alone would skip the adapter and run only the announcement check.
        final long dirtyFlags2 = 0x7L & dirtyFlags;
        if ((0x5L & dirtyFlags) != 0x0L) {
            ShimmerBindingAdapters.bindLoadState(this.shimmerLayout, loadState2);
        }
        if (dirtyFlags2 != 0L) {
            final ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
            if (loadState2 instanceof EmptyState && accessibilityLabel2 != null) {
                ViewUtilsKt.announceForAccessibility((View) shimmerFrameLayout, accessibilityLabel2);
            }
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
