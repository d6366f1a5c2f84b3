/*
 * Expression-free binding over LabelBinding: the constructor forwards tag, root, container, image
 * and text view to the base, and the overrides only clear, test or set one dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class ItemSummaryBinding extends LabelBinding {

    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at 0 and the constructor does not invalidate, so hasPendingBindings stays false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362035, 1);
        viewIdToIndex.put(2131362452, 2);
        viewIdToIndex.put(2131362453, 3);
    }

    public ItemSummaryBinding(final Object o, final View view, final LinearLayout to, final ImageView image, final AppCompatTextView text) {
        super(o, view, to, image, text);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    /**
     * Initialized after the static block in textual order, so it refers to the same map of three
     * view ids to slots 1 to 3.
     */
    public static final SparseIntArray viewsWithIds = viewIdToIndex;
}
