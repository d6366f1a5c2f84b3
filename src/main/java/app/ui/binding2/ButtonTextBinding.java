/*
 * Concrete link-row binding with no bound variables, so its dirty flag records only whether a
 * rebind is pending, and executeBindings just clears it. The id table lists two views by layout
 * id, and the constructor exposes the base button a second time as layoutButton.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public final class ButtonTextBinding extends ButtonTextBaseBinding {

    /**
     * Maps two layout ids to slots 1 and 2 of the mapped-views array; viewsWithIds below points at
     * this same table.
     */
    public static final SparseIntArray sparseViewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseViewIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineV1, 1);
        sparseViewIds.put(R.id.card_text_empty_layout, 2);
    }

    @Override // androidx.databinding.j_2
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean; hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty so the requested rebind runs executeBindings,
            // which resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.j_2
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // There are no observed fields, so no field change ever schedules a rebind.
        return false;
    }

    public ButtonTextBinding(Object obj, View view, FrameLayoutButton frameLayoutButton, TextView textView) {
        super(obj, view, frameLayoutButton, textView);
        // layoutButton and actionButton refer to the same view object.
        this.layoutButton = this.actionButton;
    }

    public FrameLayoutButton layoutButton;
    public static final SparseIntArray viewsWithIds = sparseViewIds;
}
