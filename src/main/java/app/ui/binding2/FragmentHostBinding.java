/*
 * Binds a two-slot layout: a root ConstraintLayout in slot 0 and a FragmentContainerView placed in
 * slot 1 through its id in viewIdToIndex. There are no variables or expressions, so
 * executeBindings only clears the dirty flags and onFieldChange never reports a change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends AbstractLayoutBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362454, 1);
    }

    public FragmentHostBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, null, FragmentHostBinding.viewIdToIndex));
    }

    private FragmentHostBinding(final View view, final Object[] array) {
        super(0, view, null);
        final FragmentContainerView fragmentContainer = (FragmentContainerView) array[1];
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it; the -1 start value is replaced here when the constructor calls this.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
