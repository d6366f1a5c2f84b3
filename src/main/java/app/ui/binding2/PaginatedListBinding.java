/*
 * Binds a saved-searches screen: a toolbar whose title and back navigation come from
 * SavedSearchViewModel, and an included pagination header fed from the view model's searches
 * LiveData. onFieldChange and invalidateAll record changes as bits in dirtyFlags. executeBindings
 * snapshots and clears those bits, updates only the views whose masks match, and then runs the
 * header's own pending bindings. The header shares this binding's lifecycle owner and counts
 * toward its pending state.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import navigation.NavigationIcon;
import app.selsanex.util.SavedSearchViewModel;
import app.search.PaginationControls;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginatedListBinding extends ListWithToolbarBinding {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);

    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;
    static {
        // The view at binding index 2 includes item_pagination, and that included binding is
        // placed in slot 3 of the mapped views.
        includedLayouts.setIncludes(2, new String[] { "item_pagination" }, new int[] { 3 }, new int[] { 2131558558 });
        viewIdIndexes = new SparseIntArray();
        // These ids belong to views that have no expressions; they get slots 4 and 5 so
        // mapBindings can locate them.
        viewIdIndexes.put(2131361899, 4);
        viewIdIndexes.put(2131362514, 5);
    }

    public PaginatedListBinding(Object bindingComponent, View root, TagChipsBinding header,
             RecyclerView itemList,
             Toolbar toolbar) {
        super(bindingComponent, root, header, itemList, toolbar);
        // paginationLayout is the same object as header, not a second binding.
        this.paginationLayout = this.header;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header also counts, because its bindings run inside this
        // binding's pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x8 alone makes every block in
            // executeBindings run.
            dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0, a change of the whole value, marks the slot dirty; any other
                // field id is reported as not handled.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SavedSearchViewModel viewModel = this.viewModel;
        // 0xe covers bit 0x2 (the searches LiveData), 0x4 and 0x8. For example, a searches change
        // alone (0x2) refreshes the header but skips the toolbar, because 0x2 & 0xc is 0.
        long searchesFlags = dirtyFlags & 0xeL;
        String viewModelSavedSearchesLabel1;
        PaginationControls viewModelSearchesLiveDataDPagination1;

        if (searchesFlags != 0L) {
            // The label is read with getValue but not observed, so it refreshes only when bit 0x4
            // or 0x8 is set.
            viewModelSavedSearchesLabel1 = (dirtyFlags & 0xcL) != 0L && viewModel != null
                    ? (String) viewModel.savedSearchesLabel.getValue() : null;
            androidx.lifecycle.LiveData searchesLiveData;
            if (viewModel != null) {
                searchesLiveData = viewModel.searchesLiveData;
            } else {
                searchesLiveData = null;
            }
            // Slot 1 is registered on the current LiveData; when there is no view model, passing
            // null drops the old observer.
            updateLiveDataRegistration(1, searchesLiveData);
            viewModelSearchesLiveDataDPagination1 = searchesLiveData != null
                    ? (PaginationControls) searchesLiveData.getValue() : null;
        } else {
            viewModelSavedSearchesLabel1 = null;
            viewModelSearchesLiveDataDPagination1 = null;
        }
        if (searchesFlags != 0L) {
            this.header.setTagData(viewModelSearchesLiveDataDPagination1);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.toolbar.setTitle(viewModelSavedSearchesLabel1);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Toolbar setup runs only on a full invalidation.
            ViewBindingAdapters.setupToolbar(this.toolbar);
        }
        // Flushes the header's own pending bindings in the same pass.
        this.header.executeBindingsInternal();
    }

    public static final SparseIntArray viewsWithIds = viewIdIndexes;

    public TagChipsBinding paginationLayout;
}
