/*
 * Binds a search list screen to a StartupViewModel: the toolbar title and navigation, the search
 * hint, and two included layouts, a progress layout and an empty/error layout. Three sources set
 * dirty bits through onFieldChange: the view model's state LiveData (bit 1) and the two included
 * bindings (bits 2 and 4). executeBindings recomputes values by mask and pushes them to the
 * toolbar, the search view and the results binding, then flushes both children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to both children.
 */
package app.ui.binding2;

import com.selsanex.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import account.StartupViewModel;
import app.core.HomeListItem;
import navigation.NavigationIcon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultsBinding extends SearchListBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The includes under the root (index 0) fill slots 3 and 4 of seven; the ids mapped to
        // slots 5 and 6 are found by id.
        INCLUDES.setIncludes(0, new String[]{"custom_progress_layout", "shared_empty_error_layout"}, new int[]{3, 4}, new int[]{R.layout.custom_progress_layout, R.layout.shared_empty_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public SearchResultsBinding(Object bindingComponent, View view, ActionButtonsBinding resultsBinding, CheckableBinding2 emptyStateBinding, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
        super(bindingComponent, view, resultsBinding, emptyStateBinding, recyclerView, searchView, toolbar);
        // Gives the superclass's two child bindings second public names.
        this.emptyErrorLayout = this.emptyView;
        this.progressLayout = this.emptyStateBinding;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StartupViewModel vm = this.viewModel;
        // Mask 25 (1|8|16) follows the state LiveData, and mask 24 (8|16) covers values read once
        // from vm. Example: a state emission sets only bit 1, so listItem is re-read and passed
        // on, while the hint, icon and title stay null and are not applied.
        long destinationDirty = 25L & dirtyFlags;
        HomeListItem listItem;
        String queryHint;
        NavigationIcon navigationIcon;
        String title;

        if (destinationDirty != 0L) {
            LiveData destination;
            if (vm != null) {
                destination = vm.state;
            } else {
                destination = null;
            }

            // Points observer slot 0 at the current state LiveData, so onFieldChange(0, …) tracks
            // whichever vm is bound now.
            this.updateLiveDataRegistration(0, destination);
            listItem = destination != null ? (HomeListItem)destination.getValue() : null;
            if ((dirtyFlags & 24L) != 0L && vm != null) {
                queryHint = (String)vm.header.getValue();
                navigationIcon = (NavigationIcon)vm.featureEnabled.getValue();
                title = (String)vm.greeting.getValue();
            } else {
                queryHint = null;
                navigationIcon = null;
                title = null;
            }
        } else {
            listItem = null;
            queryHint = null;
            navigationIcon = null;
            title = null;
        }

        if ((dirtyFlags & 24L) != 0L) {
            this.resultsBinding.setViewModel(vm);
            this.search.setQueryHint(queryHint);
            this.toolbar.setTitle(title);
            // The toolbar's navigation is bound from the icon and the view model, with the last
            // two arguments null.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, navigationIcon, vm, null, null);
        }

        if (destinationDirty != 0L) {
            this.resultsBinding.setListItem(listItem);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // The toolbar is reset only on a full refresh (bit 16).
            ViewBindingAdapters.resetToolbar(this.toolbar);
        }

        // Both children are flushed on every pass, including bindings they scheduled themselves.
        this.emptyStateBinding.executeBindingsInternal();
        this.resultsBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checks this binding's bits first, then the progress child, then the results child,
        // stopping at the first one with work.
        pending = this.emptyStateBinding.hasPendingBindings();
        if (pending) {
            return true;
        } else {
            pending = this.resultsBinding.hasPendingBindings();
            if (pending) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        // The children are invalidated too, so a full refresh reaches their views.
        this.emptyStateBinding.invalidateAll();
        this.resultsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the state LiveData, slot 1 the progress child and slot 2 the results child;
        // only fieldId 0 sets bit 1, 2 or 4, and every other case returns false.
        switch (localFieldId) {
            case 0:
                LiveData destination = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            case 1:
                CheckableBinding2 emptyState = (CheckableBinding2)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                break;
            case 2:
                ActionButtonsBinding results = (ActionButtonsBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner down so LiveData inside the children is observed with the same
        // lifecycle.
        this.emptyStateBinding.setLifecycleOwner(owner);
        this.resultsBinding.setLifecycleOwner(owner);
    }

    public static final IncludedLayouts includedLayouts = INCLUDES;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    public ActionButtonsBinding emptyErrorLayout;
    public CheckableBinding2 progressLayout;
}
