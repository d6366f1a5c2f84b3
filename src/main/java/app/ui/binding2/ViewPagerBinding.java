/*
 * Binds a pager layout: the root FrameLayout container is handed, together with the HomeListItem
 * view model, to ShimmerBindingAdapters.bindItem, and the ViewPager2 goes to the base class.
 * Nothing is observed, so onFieldChange never marks a change.
 */
package app.ui.binding2;

import app.core.HomeListItem;
import app.support2.ShimmerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding extends PagerBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    static {
        viewIdIndexes.put(2131362312, 1);
    }

    public ViewPagerBinding(View root) {
        // The array has two slots: slot 0 is the root container and slot 1 is the ViewPager2 found
        // by its id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, null, viewIdIndexes));
    }

    private ViewPagerBinding(View root, Object[] bindings) {
        super(null, root, (ViewPager2) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8, so the first pass binds the container.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeListItem viewModel = this.viewModel;

        // Binds when bit 0x8 or 0x1 is set, passing the current viewModel even if it is null.
        if ((dirtyFlags & 0x9L) != 0L) {
            ShimmerBindingAdapters.bindItem(this.container, viewModel);
        }
    }
}
