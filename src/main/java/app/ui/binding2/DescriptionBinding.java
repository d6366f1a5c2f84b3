/*
 * Binds a title string to the action button's content description. setTitle and invalidateAll each
 * set a bit in dirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object's lock, then applies the title when either bit is set. No observed fields exist, so
 * onFieldChange reports no change.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class DescriptionBinding extends ActionListBinding {
    /**
     * Bit 1 marks a new title and bit 2 a full refresh. The constructor never calls invalidateAll,
     * so the flags start at 0 and hasPendingBindings stays false until setTitle or invalidateAll
     * runs.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131362514, 2);
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            this.dirtyFlags = 0;
        }

        String contentDescription = this.title;
        // content descriptions are only applied on API level 4 and above
        if ((flags & 3L) != 0 && ViewDataBinding.SDK_INT >= 4) {
            this.actionButton.setContentDescription(contentDescription);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        return false;
    }

    public DescriptionBinding(Object bindingComponent, View root, MaterialButton actionButton, RecyclerView actionList) {
        super(bindingComponent, root, actionButton, actionList);
        this.button = this.actionButton;
    }

    /**
     * Set in the constructor to the same view object as actionButton.
     */
    public MaterialButton button;
}
