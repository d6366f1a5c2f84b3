/*
 * Binding for a radio option row made of a radio button and a label. It observes nothing and binds
 * no values, so a rebind only clears its dirty flag.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioOptionBinding2 extends RadioOptionBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public RadioOptionBinding2(Object obj, View view, RadioButton radioButton, TextView textView) {
        super(obj, view, radioButton, textView);
    }

    @Override
    public boolean onFieldChange(int fieldId, int index, Object observedField) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings stays true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.radioButton, 1);
        sparseIntArray.put(R.id.radioOptionLabel, 2);
    }

    /**
     * Declared after the static block, so it is initialized afterwards and refers to the already
     * filled map; both names point to one SparseIntArray.
     */
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
