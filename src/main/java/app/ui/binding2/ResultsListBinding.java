/*
 * Binds a SearchViewModel's filterPrefsMapped LiveData onto a RelativeLayout that wraps a
 * RecyclerView, through BindingVisibilityAdapters.bindItem. The LiveData is observed in slot 0, so
 * its emissions come back through onFieldChange and set bit 0x1. setViewModel sets 0x2 and
 * invalidateAll sets 0x4, and any of the three makes executeBindings read the current value and
 * rebind.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;
import app.core.HomeListItem;
import app.support2.BindingVisibilityAdapters;

public final class ResultsListBinding extends RecyclerViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout container;

    static {
        // R.id.list goes to slot 1, which the constructor hands to the base class as the
        // RecyclerView; slot 0 is the root container.
        viewIds.put(R.id.list, 1);
    }

    public ResultsListBinding(View view) {
        this(view, mapBindings(view, 2, null, viewIds));
    }

    private ResultsListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SearchViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterPrefsMapped0((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilterPrefsMapped0(LiveData ViewModelFilterPrefsMapped, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Object viewModelFilterPrefsMappedD = null;
        SearchViewModel viewModel = this.viewModel;
        LiveData viewModelFilterPrefsMapped = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.filterPrefsMapped
                viewModelFilterPrefsMapped = viewModel.filterPrefsMapped;
            }
            // This runs whenever any bit is set. A new view model moves the observation to its
            // LiveData, and a null view model passes null, which drops the old observation.
            updateLiveDataRegistration(0, viewModelFilterPrefsMapped);

            if (viewModelFilterPrefsMapped != null) {
                // read viewModel.filterPrefsMapped.getValue()
                viewModelFilterPrefsMappedD = viewModelFilterPrefsMapped.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is cast to HomeListItem, so null passes through while a value of any other
            // type throws ClassCastException.
            BindingVisibilityAdapters.bindItem(this.container, null, (HomeListItem) viewModelFilterPrefsMappedD);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.filterPrefsMapped
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
