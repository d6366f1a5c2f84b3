/*
 * Binds a layout whose ConstraintLayout root holds a bottom navigation view and a fragment
 * container, located by view id through sViewsWithIds rather than by binding tags. It declares no
 * variables, so executeBindings only clears dirtyFlags, and invalidateAll just marks the binding
 * dirty and requests a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HostBottomNavBinding extends BottomNavBinding {

    /**
     * Filled by the static block when the class loads, before any constructor passes it to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public HostBottomNavBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private HostBottomNavBinding(View root, Object[] bindings) {
        super(null, root, (BottomNavigationView) bindings[1]);
        FragmentContainerView container = (FragmentContainerView) (bindings[2]);
        ConstraintLayout root0 = (ConstraintLayout) (bindings[0]);
        dirtyFlags = -1L;
        root0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = 0L;
        }
    }
    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override public final boolean onFieldChange(int id, int index, Object obj) {
        return false;
    }
    static {
        // View ids mapped to their binding index
        sViewsWithIds.put(2131362415, 1);
        sViewsWithIds.put(2131362413, 2);
    }

}
