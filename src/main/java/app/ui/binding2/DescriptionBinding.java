package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class DescriptionBinding extends ActionListBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131362514, 2);
    }

    /**
     * Sets bit 1 so the next execute applies the title as the button's content description, then
     * asks the base to rebind.
     */
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        e(18);
        w();
    }

    @Override
    public final void f() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            this.dirtyFlags = 0;
        }

        String contentDescription = this.title;
        // content descriptions are only applied on API level 4 and above
        if ((flags & 3L) != 0 && j_2.K >= 4) {
            this.actionButton.setContentDescription(contentDescription);
        }

    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void m() {
        synchronized(this) {
            // Full rebind marks only bit 2, which the execute mask 3 also covers.
            this.dirtyFlags = 2L;
        }

        this.w();
    }

    @Override
    public final boolean s(int localFieldId, int index, Object obj) {
        // This binding watches no observable fields, so every change notification is ignored.
        return false;
    }

    public DescriptionBinding(Object bindingComponent, View root, MaterialButton actionButton, RecyclerView actionList) {
        super(bindingComponent, root, actionButton, actionList);
    }
}
