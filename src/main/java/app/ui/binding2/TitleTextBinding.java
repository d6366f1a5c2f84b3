/*
 * Binds one filter-link row's text from a BibsListModel into a single TextView. setItem stores the
 * item and sets bit 1, and invalidateAll sets bit 2. When either bit is set (mask 3),
 * executeBindings copies item.text, or null when no item is bound.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.bibs.BibsListModel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TitleTextBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public long mDirtyFlags;
    public BibsListModel mItem;
    public final TextView titleView;

    public TitleTextBinding(View view) {
        super(0, view, null);
        // Two slots: the root layout and the title.
        Object[] main_content = ViewDataBinding.mapBindings(view, 2, null, null);
        // The all-ones value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.titleView = (TextView)main_content[1];
        ((RelativeLayout)main_content[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String text = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BibsListModel item = this.mItem;
        // Example: setItem gives flags = 1, and 1 & 3 is nonzero, so the title text is rewritten.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L && item != null) {
            text = item.text;
        }

        if (itemDirty != 0L) {
            BindingAdapters.setText(this.titleView, text);
        }

    }

    /** Binds the row's model (the filter list's binder hands it in); bit 1 marks it changed. */
    public final void setItem(BibsListModel item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 falls inside mask 3, so the next pass rewrites the title.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so a later change to item.text shows only after another setItem or
        // invalidateAll.
        return false;
    }

    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Builds the row from item_filter_link with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_link, root, attachToRoot, null);
    }
}
