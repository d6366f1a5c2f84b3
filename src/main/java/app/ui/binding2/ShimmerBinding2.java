/*
 * Sets up a shimmer placeholder layout that has no bound data. The constructor maps eight slots,
 * clears the tags of the shimmer root and the inner LinearLayout, and passes each of the six
 * remaining slot views that exist to ViewAdapters.initialize. executeBindings only clears
 * dirtyFlags, so hasPendingBindings is true only between invalidateAll and the next pass.
 */
package app.ui.binding2;

import app.barcode.internal.ViewAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding2 extends ViewDataBinding {

    public long dirtyFlags;

    public ShimmerBinding2(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.mapBindings(root, 8, null, null);
        ShimmerFrameLayout shimmerLayoutView = (ShimmerFrameLayout) bindings[0];


        this.shimmerLayout = shimmerLayoutView;
        // Overwritten with 0x1 by invalidateAll at the end of the constructor.
        dirtyFlags = -1;

        this.shimmerLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // mapBindings leaves a slot null when it finds no matching view, so each of slots 2 to 7
        // is checked before the cast.
        Object container1 = bindings[2];
        if (container1 != null) {
            ViewAdapters.initialize((View) container1);
        }
        Object container2 = bindings[3];
        if (container2 != null) {
            ViewAdapters.initialize((View) container2);
        }
        Object container3 = bindings[4];
        if (container3 != null) {
            ViewAdapters.initialize((View) container3);
        }
        Object container4 = bindings[5];
        if (container4 != null) {
            ViewAdapters.initialize((View) container4);
        }
        Object container5 = bindings[6];
        if (container5 != null) {
            ViewAdapters.initialize((View) container5);
        }
        Object container6 = bindings[7];
        if (container6 != null) {
            ViewAdapters.initialize((View) container6);
        }
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        // super(0, ...) registers no observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to push to views, so clearing the bits is enough to end the
            // pending state.
            this.dirtyFlags = 0;
        }
    }
}
