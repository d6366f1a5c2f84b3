package app.ui.binding2;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding that only exposes its RecyclerView. Rebinding just clears the flags because nothing is
 * bound from data.
 */
public final class ListBinding extends j_2 {
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    public ListBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            // One dirty bit, so j() reports pending work until the first rebind.
            this.mDirtyFlags = 1L;
        }
        w();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
