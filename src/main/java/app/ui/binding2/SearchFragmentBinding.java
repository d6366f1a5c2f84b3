/*
 * Binds the search screen: a root coordinator layout with a toolbar, a message text, an app bar
 * and seven included child bindings, all driven by one search view model. executeBindings reads
 * six LiveData fields of the view model, registers each for observation and pushes their values
 * into the children. A change in one of those LiveData arrives in onFieldChange, sets one dirty
 * bit and leads to a pass that recomputes only the matching values. Every pass ends by flushing
 * each child's own bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to all seven children.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.core.HomeListItem;
import navigation.NavigationIcon;
import app.search.SearchMode;
import app.search.SearchViewModel;
import app.support2.BindingVisibilityAdapters;
import app.support2.ToolbarBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchFragmentBinding extends ScreenToolbarBindingBase {
    /**
     * Describes which slots of the mapped view array hold included layouts; it is filled in the
     * static block.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps one further view to slot 10 of the binding array.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Holds the same object as errorLayout, which the constructor also sets.
     */
    public final ActionButtonsBinding categoriesList;
    /**
     * Bits 1 to 2048 follow local field ids 0 to 11 in onFieldChange, 4096 is combined with 8192
     * in every executeBindings mask, and 8192 is the full-invalidate bit. executeBindings clears
     * the field under the lock.
     */
    public long dirtyFlags;

    public SearchFragmentBinding(View view) {
        // Maps 11 slots: 0 is the root, 1 the toolbar, 2 the message text, 3 to 9 the included
        // bindings and 10 the app bar.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 11, INCLUDES, VIEW_IDS));
    }

    private SearchFragmentBinding(View view, Object[] bindings) {
        // The base class receives the included bindings and views by slot number, so these slot
        // numbers must agree with INCLUDES and VIEW_IDS.
        super(null, view, (ScrollableListBinding) bindings[9], (BodyBinding) bindings[4], (SearchToolbarBinding) bindings[3], (ShimmerLoadingBinding) bindings[5], (RecyclerViewBinding) bindings[8], (AppBarLayout) bindings[10], (Toolbar) bindings[1], (RecyclerViewBinding) bindings[7], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ScrollableListBinding scrollableListBinding = this.scrollableList;
        if (scrollableListBinding != null) {
            // Setting mContainingBinding makes a child's rebind requests go through this binding,
            // so the screen rebinds as a whole.
            scrollableListBinding.mContainingBinding = this;
        }
        BodyBinding paginationBinding = this.pagination;
        if (paginationBinding != null) {
            paginationBinding.mContainingBinding = this;
        }
        SearchToolbarBinding searchToolbarBinding = this.searchToolbar;
        if (searchToolbarBinding != null) {
            searchToolbarBinding.mContainingBinding = this;
        }
        ShimmerLoadingBinding shimmerLoadingBinding = this.shimmer;
        if (shimmerLoadingBinding != null) {
            shimmerLoadingBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) bindings[6];
        this.categoriesList = actionButtonsBinding;
        this.errorLayout = actionButtonsBinding;
        if (actionButtonsBinding != null) {
            actionButtonsBinding.mContainingBinding = this;
        }
        RecyclerViewBinding searchInputBinding = this.searchInput;
        if (searchInputBinding != null) {
            searchInputBinding.mContainingBinding = this;
        }
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.toolbar.setTag(null);
        RecyclerViewBinding recyclerViewBinding = this.recyclerView;
        if (recyclerViewBinding != null) {
            recyclerViewBinding.mContainingBinding = this;
        }
        this.messageText.setTag(null);
        setRootTag(view);
        // Starts with a full invalidate, so the first pass computes every value and pushes the
        // view model to all children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        boolean isSearch = false;
        String query;
        String tabText;
        SearchMode searchMode;
        Object viewState;
        String filtersText;
        NavigationIcon navigationIcon;
        String previousText;
        // 13162 is the union of all masks below. If none of its bits is set, every value stays
        // null and only the child flushes at the end run.
        if ((flags & 13162) != 0) {
            // Each value has its own mask: 12288 (4096 | 8192) plus the bit of its LiveData's
            // local field id, so 12290 adds bit 2 for id 1. If only queryData changed, flags is 2:
            // 2 & 12290 re-reads the query, while 2 & 12296 is 0 and the tab is left alone.
            if ((flags & 12290) != 0) {
                androidx.lifecycle.LiveData queryData = searchViewModel != null ? searchViewModel.queryData : null;
                // Registers this binding as the observer of the LiveData under local id 1,
                // replacing any earlier registration for that id. With a null view model the
                // registration is cleared and the query is null.
                updateLiveDataRegistration(1, queryData);
                query = queryData != null ? (String) queryData.getValue() : null;
            } else {
                query = null;
            }
            // The tab text is read without observation, so it refreshes only when mask 12288
            // matches, that is on a full invalidate or bit 4096.
            tabText = (flags & 12288) != 0 && searchViewModel != null ? (String) searchViewModel.searchTabClickLazy.getValue() : null;
            if ((flags & 12296) != 0) {
                androidx.lifecycle.LiveData currentTabData = searchViewModel != null ? searchViewModel.currentTabData : null;
                updateLiveDataRegistration(3, currentTabData);
                searchMode = currentTabData != null ? (SearchMode) currentTabData.getValue() : null;
                // isSearch is true only for SearchMode.SEARCH; a null view model or a null value
                // gives false.
                if (searchMode == SearchMode.SEARCH) {
                    isSearch = true;
                }
            } else {
                searchMode = null;
            }
            if ((flags & 12320) != 0) {
                // The mapped filter value is kept as Object and cast to HomeListItem only where it
                // is applied.
                androidx.lifecycle.LiveData viewStateData = searchViewModel != null ? searchViewModel.filterPrefsMapped : null;
                updateLiveDataRegistration(5, viewStateData);
                viewState = viewStateData != null ? viewStateData.getValue() : null;
            } else {
                viewState = null;
            }
            if ((flags & 12352) != 0) {
                androidx.lifecycle.LiveData filtersData = searchViewModel != null ? searchViewModel.showFiltersLive : null;
                updateLiveDataRegistration(6, filtersData);
                filtersText = filtersData != null ? (String) filtersData.getValue() : null;
            } else {
                filtersText = null;
            }
            if ((flags & 12544) != 0) {
                androidx.lifecycle.LiveData navigationData = searchViewModel != null ? searchViewModel.dismissData : null;
                updateLiveDataRegistration(8, navigationData);
                navigationIcon = navigationData != null ? (NavigationIcon) navigationData.getValue() : null;
            } else {
                navigationIcon = null;
            }
            if ((flags & 12800) != 0) {
                androidx.lifecycle.LiveData previousData = searchViewModel != null ? searchViewModel.hasPreviousLive : null;
                updateLiveDataRegistration(9, previousData);
                previousText = previousData != null ? (String) previousData.getValue() : null;
            } else {
                previousText = null;
            }
        } else {
            // With no relevant bit set all values are null, but none of the push steps below runs
            // either, since each step's mask lies inside 13162.
            query = null;
            searchMode = null;
            tabText = null;
            navigationIcon = null;
            previousText = null;
            viewState = null;
            filtersText = null;
        }
        // The view model itself goes to every child on a full invalidate or bit 4096. Three
        // children are cast to concrete binding classes whose fields and dirty bits are set
        // directly, so those includes must be of those classes or the cast throws.
        if ((flags & 12288) != 0) {
            RecyclerListBinding3 scrollableListBinding = (RecyclerListBinding3) this.scrollableList;
            scrollableListBinding.listState = searchViewModel;
            synchronized (scrollableListBinding) {
                scrollableListBinding.dirtyFlags |= 1L;
            }
            scrollableListBinding.notifyPropertyChanged(99);
            scrollableListBinding.requestRebind();
            PaginationScreenBinding paginationBinding = (PaginationScreenBinding) this.pagination;
            paginationBinding.viewModel = searchViewModel;
            synchronized (paginationBinding) {
                // 64 is the view-model bit in the pagination child's own flag layout, not in this
                // binding's layout.
                paginationBinding.dirtyFlags |= 64L;
            }
            paginationBinding.notifyPropertyChanged(99);
            paginationBinding.requestRebind();
            SearchBarBinding searchToolbarBinding = (SearchBarBinding) this.searchToolbar;
            searchToolbarBinding.backDescription = tabText;
            synchronized (searchToolbarBinding) {
                searchToolbarBinding.dirtyFlags |= 1L;
            }
            searchToolbarBinding.notifyPropertyChanged(3);
            searchToolbarBinding.requestRebind();
            this.categoriesList.setViewModel(searchViewModel);
            this.searchInput.setViewModel(searchViewModel);
            this.recyclerView.setViewModel(searchViewModel);
        }
        if ((flags & 12296) != 0) {
            // isSearch and the mode are pushed only with their own bit or on a full pass, so a
            // mode change reaches the pagination and toolbar children in the same pass.
            this.pagination.setIsSearch(isSearch);
            this.searchToolbar.setIsSearch(isSearch);
            this.searchToolbar.setSearchMode(searchMode);
        }
        if ((flags & 12352) != 0) {
            this.searchToolbar.setFiltersText(filtersText);
        }
        if ((flags & 12800) != 0) {
            this.searchToolbar.setPreviousText(previousText);
        }
        if ((flags & 12290) != 0) {
            this.searchToolbar.setQuery(query);
            // The query fills both the toolbar child and the message text.
            BindingAdapters.setText(this.messageText, query);
        }
        if ((flags & 12320) != 0) {
            // The same mapped state drives the shimmer and the error layout.
            HomeListItem homeListItem = (HomeListItem) viewState;
            this.shimmer.setViewState(homeListItem);
            this.categoriesList.setViewState(homeListItem);
        }
        if ((flags & 12544) != 0) {
            // Rebuilds the toolbar navigation from the icon and the view model; the last two
            // arguments are fixed.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, navigationIcon, searchViewModel, null, Boolean.FALSE);
        }
        if ((8192 & flags) != 0) {
            // Runs only on a full invalidate, so the message text is set visible then and is not
            // recomputed on later passes.
            BindingVisibilityAdapters.bindVisibility(this.messageText, Boolean.TRUE, null);
        }
        // Flushes each child synchronously after its variables were set above, so the whole screen
        // updates in one pass.
        this.searchToolbar.executeBindingsInternal();
        this.pagination.executeBindingsInternal();
        this.shimmer.executeBindingsInternal();
        this.categoriesList.executeBindingsInternal();
        this.recyclerView.executeBindingsInternal();
        this.searchInput.executeBindingsInternal();
        this.scrollableList.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or any child does; the checks stop at the
            // first true result.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.pagination.hasPendingBindings()) {
            return true;
        }
        if (this.shimmer.hasPendingBindings()) {
            return true;
        }
        if (this.categoriesList.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        if (this.searchInput.hasPendingBindings()) {
            return true;
        }
        return this.scrollableList.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 8192 is set, and every executeBindings mask contains it, so the next pass
            // recomputes all values; each child is then invalidated before one rebind is
            // requested.
            this.dirtyFlags = 8192L;
        }
        this.searchToolbar.invalidateAll();
        this.pagination.invalidateAll();
        this.shimmer.invalidateAll();
        this.categoriesList.invalidateAll();
        this.recyclerView.invalidateAll();
        this.searchInput.invalidateAll();
        this.scrollableList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId selects the observed object by its registration id, and only fieldId 0, a
        // change of the whole object, marks it dirty. Other field ids return false and schedule
        // nothing. Each case sets bit 1 << localFieldId, so case 5 sets 32.
        switch (localFieldId) {
            case 0:
                ScrollableListBinding scrollableListBinding = (ScrollableListBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                break;
            case 1:
                androidx.lifecycle.LiveData queryData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                break;
            case 2:
                SearchInputBinding searchInputBinding = (SearchInputBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                break;
            case 3:
                androidx.lifecycle.LiveData currentTabData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                break;
            case 4:
                SearchToolbarBinding searchToolbarBinding = (SearchToolbarBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                break;
            case 5:
                androidx.lifecycle.LiveData viewStateData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                break;
            case 6:
                androidx.lifecycle.LiveData filtersData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                break;
            case 7:
                ShimmerLoadingBinding shimmerLoadingBinding = (ShimmerLoadingBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                break;
            case 8:
                androidx.lifecycle.LiveData navigationData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                break;
            case 9:
                androidx.lifecycle.LiveData previousData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                break;
            case 10:
                RecyclerViewBinding recyclerViewBinding = (RecyclerViewBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                break;
            case 11:
                RecyclerViewBinding recyclerViewBinding2 = (RecyclerViewBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passing the owner on lets the children's LiveData registrations observe with the same
        // lifecycle as this screen.
        super.setLifecycleOwner(owner);
        this.searchToolbar.setLifecycleOwner(owner);
        this.pagination.setLifecycleOwner(owner);
        this.shimmer.setLifecycleOwner(owner);
        this.categoriesList.setLifecycleOwner(owner);
        this.recyclerView.setLifecycleOwner(owner);
        this.searchInput.setLifecycleOwner(owner);
        this.scrollableList.setLifecycleOwner(owner);
    }

    static {
        // The eleven slots match the mapBindings call in the constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        INCLUDES = includedLayouts;
        // Group 0 belongs to the root view. Its six includes fill slots 4 to 9, with the same
        // suggestions layout used for slots 7 and 8.
        includedLayouts.setIncludes(0, new String[]{"search_main_content_layout", "custom_search_loading_layout", "shared_empty_error_layout", "search_suggestions_content_layout", "search_suggestions_content_layout", "browse_categories_list"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{2131558683, 2131558459, 2131558689, 2131558685, 2131558685, 2131558435});
        // Group 1 belongs to slot 1, the toolbar, and includes one layout at slot 3, which is
        // bound as the search toolbar.
        includedLayouts.setIncludes(1, new String[]{"custom_search_general_layout"}, new int[]{3}, new int[]{2131558458});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Adds the view at slot 10, the app bar passed to the base class.
        sparseIntArray.put(2131362559, 10);
    }
}
