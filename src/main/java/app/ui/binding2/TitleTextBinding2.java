/*
 * Puts the holdsCount text of a BarcodeScannerViewModel into the title TextView of a
 * SingleTextBinding. holdsCount is read but never registered for observation, and onFieldChange
 * always returns false. A new count therefore appears only after something marks this binding
 * dirty, for example invalidateAll setting bit 0x2, which mask 3 matches.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.checkout.BarcodeScannerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TitleTextBinding2 extends SingleTextBinding {

    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps one untagged view id to slot 2. viewsWithIds exposes the same map.
        viewIdsToIndex.put(2131362238, 2);
    }

    public TitleTextBinding2(Object component, View root, TextView view) {
        super(component, root, view);
        // textView and mboundView1 are the same TextView as titleView. executeBindings writes
        // through mboundView1.
        this.textView = this.titleView;
        this.mboundView1 = this.titleView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String ItemModelHoldsCountGetValue = null;
        BarcodeScannerViewModel itemModel = this.itemModel;
        if ((dirtyFlags & 3) != 0) {
            // The value is cast to String. A null itemModel leaves the text null, which clears the
            // view.
            if (itemModel != null) {
                // read itemModel.holdsCount.getValue()
                ItemModelHoldsCountGetValue = (String) itemModel.holdsCount.getValue();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.mboundView1, ItemModelHoldsCountGetValue);
        }
    }

    public TextView textView;
    public final TextView mboundView1;
    public static final SparseIntArray viewsWithIds = viewIdsToIndex;
}
