package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.search.sheet.SearchItem;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

/**
 * Binding for a saved-search button whose title and description come from a SearchItem.
 */
public final class SavedSearchButtonBinding extends ViewDataBinding {
    public static final int defaultFlags;

    public final LinearLayoutButton actionButton;
    public final TextView titleView;
    public long dirtyFlags;
    public SearchItem searchItem;

    public SavedSearchButtonBinding(View view) {
        super(0, view, null);
        // Two views are collected, neither by id: slot 0 is the button and slot 1 is the title.
        Object[] views = ViewDataBinding.mapBindings(view, 2, null, null);

        this.dirtyFlags = -1L;
        this.actionButton = (LinearLayoutButton) views[0];
        this.actionButton.setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object eventObj) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long localFlags;
        SearchItem viewModel;
        SavedSearch search;
        String desc = null;
        String title = null;
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = searchItem;

        // Bit 1 marks a SearchItem change and bit 2 a full refresh.
        long mask = (3 & localFlags);

        if (mask != 0) {
            if (viewModel != null) {
                desc = viewModel.contentDescription;
                search = viewModel.savedSearch;
            } else {

                desc = null;
                search = null;
            }
            // A null item or a null saved search leaves the title null, which clears the text.
            if (search != null) {
                title = search.getName();
            }
        }
        if (mask != 0) {

            // The content description is applied only when K is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.actionButton.setContentDescription(desc);
            }
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /** The saved-search row's item (the saved-search list's binder calls this); bit 1 marks it changed. */
    public final void setSearchItem(SearchItem searchItem) {
        this.searchItem = searchItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        defaultFlags = 0;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    public static SavedSearchButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_saved_search_layout, root, attachToRoot, null);
    }
}
