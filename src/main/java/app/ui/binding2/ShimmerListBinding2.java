/*
 * Binds a placeholder list layout made of a ShimmerFrameLayout, a LinearLayout and up to six
 * placeholder views found through binding tags. The constructor prepares each placeholder that is
 * present once, with ViewAdapters.setUpView. executeBindings pushes the HomeListItem configuration
 * to the shimmer layout whenever the dirty bits are set.
 */
package app.ui.binding2;

import app.barcode.internal.ViewAdapters;
import app.support2.ShimmerBindingAdapters;
import app.core.HomeListItem;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding2 extends ViewDataBinding {

    public HomeListItem shimmerConfig;
    public final ShimmerFrameLayout shimmerLayout;
    public long dirtyFlags;

    public ShimmerListBinding2(View root) {
        // Eight slots: 0 is the shimmer layout, 1 the LinearLayout, and 2 to 7 the placeholder
        // views; a slot stays null when its tag is absent from the layout.
        this(root, ViewDataBinding.mapBindings(root, 8, null, null));
    }

    private ShimmerListBinding2(View root, Object[] bindings) {
        super(0, root, null);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout = shimmerLayout;
        this.dirtyFlags = -1L;
        shimmerLayout.setTag(null);
        LinearLayout root0 = (LinearLayout) bindings[1];
        root0.setTag(null);
        // Placeholder rows are optional in the layout
        View child0 = (View) bindings[2];
        if (child0 != null) {
            // Placeholders are prepared here, at construction, so later rebinds through
            // executeBindings do not repeat this setup.
            ViewAdapters.setUpView(child0);
        }
        View child1 = (View) bindings[3];
        if (child1 != null) {
            ViewAdapters.setUpView(child1);
        }
        View child2 = (View) bindings[4];
        if (child2 != null) {
            ViewAdapters.setUpView(child2);
        }
        View child3 = (View) bindings[5];
        if (child3 != null) {
            ViewAdapters.setUpView(child3);
        }
        View child4 = (View) bindings[6];
        if (child4 != null) {
            ViewAdapters.setUpView(child4);
        }
        View child5 = (View) bindings[7];
        if (child5 != null) {
            ViewAdapters.setUpView(child5);
        }

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeListItem listConfig = this.shimmerConfig;
        // For example, after invalidateAll dirtyFlags is 2, and 2 & 3 is 2, so setShimmer runs
        // even while shimmerConfig is still null.
        if ((flags & 3L) != 0L) {
            ShimmerBindingAdapters.setShimmer(shimmerLayout, listConfig);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
    public final boolean onFieldChange(int id, int index, Object data) {
        return false;
    }

}
