/*
 * Binding for a layout whose only bound view is a RecyclerView, which getProgress returns. It
 * carries no variables, so executeBindings only clears the dirty mask.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends MainContentBinding {
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    @Override
    public final RecyclerView getProgress() {
        return this.recyclerView;
    }

    public ListBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }

    /**
     * Nothing is bound here; clearing the mask is what makes hasPendingBindings report false again
     * after invalidateAll has set it to 1.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
