/*
 * Binding for a scrollable list that writes the search view model's count text into its message
 * view. invalidateAll sets bit 2, and executeBindings reads countLazy and applies it through the
 * text adapter whenever bit 1 or bit 2 is set.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;

public final class RecyclerListBinding3 extends ScrollableListBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public RecyclerListBinding3(Object obj, View view, RecyclerView recyclerView, TextView textView, NestedScrollView nestedScrollView) {
        super(obj, view, recyclerView, textView, nestedScrollView);
        // textView is a second name for the inherited messageText, so both reach one TextView.
        this.textView = this.messageText;
    }

    @Override
    public boolean onFieldChange(int fieldId, int index, Object observedField) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel listState = this.listState;
        // A null listState leaves countText null. With a dirty bit set the value is still applied,
        // so the adapter then receives null.
        String countText = ((flags & 3) == 0 || listState == null) ? null : (String) listState.countLazy.getValue();
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.messageText, countText);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // One view id maps to binding slot 2.
        sparseIntArray.put(2131361974, 2);
    }

    public TextView textView;
    public static final SparseIntArray viewsWithIds = viewIdMap;
}
