/*
 * Writes the label string into the title view, both as its text and as its content description.
 * Rebinding follows the drain-then-apply pattern: the dirty flags are read and cleared under the
 * lock, then applied. Bit 2 is the full-invalidation bit. The constructor also stores the title
 * and chip views in a second pair of fields for code that reads them by those names.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class ChipsFlexboxBinding extends ChipsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view id is mapped here, to slot 2.
        ChipsFlexboxBinding.sViewsWithIds.put(2131362177, 2);
    }

    public ChipsFlexboxBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView titleText, FlexboxLayout chipsLayout) {
        super(bindingComponent, root, actionButton, titleText, chipsLayout);
        // Names the fragments read these views by.
        this.textView = titleText;
        this.flexboxLayout = chipsLayout;
    }

    @Override  // androidx.databinding.j_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = ((ChipsBinding)this).label;
        // Mask 3 covers bit 1 and the full-invalidation bit 2. invalidateAll sets 2, so 2 & 3 != 0
        // and the label is bound again.
        if((dirtyFlags & 3L) != 0L) {
            // View.setContentDescription exists from API level 4, hence the guard.
            if(ViewDataBinding.SDK_INT >= 4) {
                ((ChipsBinding)this).titleText.setContentDescription(label);
            }
            // A null label is passed straight to the text adapter.
            BindingAdapters.setText(((ChipsBinding)this).titleText, label);
        }
    }

    @Override  // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, because the only check in executeBindings includes it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.j_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // Views under the names the fragments read them by (set in the constructor).
    public TextView textView;
    public FlexboxLayout flexboxLayout;

    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
