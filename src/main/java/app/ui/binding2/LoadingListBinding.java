/*
 * Binds a list screen: a toolbar, a RecyclerView, an included empty/error header and an included
 * loading footer, all driven by a ListViewModel. The view model's results LiveData is observed in
 * slot 0. Each change hands the same HomeListItem to the header, the footer and the list adapter.
 * setViewModel sets bit 8 and invalidateAll sets 16 and cascades to both includes. executeBindings
 * ends by running both includes, so they bind the values set in the same pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.borrowing.ListViewModel;
import app.support2.ListBindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

import app.core.HomeListItem;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class LoadingListBinding extends ListScreenBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Bits: 1 results, 2 footer include, 4 header include, 8 view model, 16 full rebind.
     */
    public long dirtyFlags;

    static {
        // Eight views are bound. View 3 includes two layouts whose bindings go to indices 4 and 5,
        // and viewIds maps two more view ids to 6 and 7.
        IncludedLayouts layouts = new IncludedLayouts(8);
        includedLayouts = layouts;
        layouts.setIncludes(3, new String[]{"loading_borrowing", "shared_empty_error_layout"}, new int[]{4, 5}, new int[]{2131558586, 2131558689});
        SparseIntArray sparseArray = new SparseIntArray();
        viewIds = sparseArray;
        sparseArray.put(2131361899, 6);
        sparseArray.put(2131362034, 7);
    }

    public LoadingListBinding(Object obj, View view, ActionButtonsBinding emptyErrorBinding2, ShimmerLoadingBinding2 listFooter, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, emptyErrorBinding2, listFooter, recyclerView, toolbar);
        // These two fields point to the same include bindings as header and footer.
        this.emptyErrorLayout = this.header;
        this.loadingLayout = this.footer;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Object result;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel listViewModel = this.mViewModel;
        // 25 is 16|8|1, so results are read on a results change, a new view model or a full
        // rebind. The title is read only for 8 or 16, the same bits that apply it below.
        long resultChanged = dirtyFlags & 25;
        if (resultChanged != 0) {
            LiveData results = listViewModel != null ? listViewModel.results : null;
            updateLiveDataRegistration(0, results);
            result = results != null ? results.getValue() : null;
            title = (dirtyFlags & 24) != 0 && listViewModel != null ? (String) listViewModel.title.getValue() : null;
        } else {
            result = null;
            title = null;
        }
        if ((dirtyFlags & 24) != 0) {
            this.header.setViewModel(listViewModel);
            this.toolbar.setTitle(title);
        }
        if (resultChanged != 0) {
            HomeListItem item = (HomeListItem) result;
            this.header.setResult(item);
            // The footer is updated directly: its field is set, its bit 1 is marked, and it is
            // notified and asked to rebind. Its binding then runs in executeBindingsInternal
            // below.
            ShimmerLoadingBinding2 listFooter = this.footer;
            listFooter.viewModel = item;
            synchronized (listFooter) {
                listFooter.dirtyFlags |= 1;
            }
            listFooter.notifyPropertyChanged(100);
            listFooter.requestRebind();
            // The list adapter gets the same HomeListItem as the header and the footer.
            ListBindingAdapters.setItems(this.recyclerView, item);
        }
        // Bit 16 comes only from invalidateAll, so the toolbar is set up once per full rebind.
        if ((dirtyFlags & 16) != 0) {
            Toolbar toolbar = this.toolbar;
            Boolean bool = Boolean.TRUE;
            ViewBindingAdapters.setupToolbar(toolbar);
            ToolbarBindingAdapters.bindToolbar(this.toolbar, null, null, bool, null);
        }
        // The includes run after their inputs are set above. Without this they would bind on a
        // later frame.
        this.footer.executeBindingsInternal();
        this.header.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating both includes makes a full rebind cover the header and the footer too.
            this.dirtyFlags = 16;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 0 is the results LiveData (bit 1), slot 1 the footer include (bit 2) and slot 2 the
        // header include (bit 4). Only fieldId 0 counts, and unknown slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ActionButtonsBinding emptyErrorBinding2 = (ActionButtonsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    changed = true;
                }
            } else {
                ShimmerLoadingBinding2 listFooter = (ShimmerLoadingBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    changed = true;
                }
            }
        } else {
            LiveData results = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                changed = true;
            }
        }
        return changed;
    }

    public static final SparseIntArray viewsWithIds = viewIds;

    public ActionButtonsBinding emptyErrorLayout;
    public ShimmerLoadingBinding2 loadingLayout;

    /**
     * Bit 8 is in both masks of executeBindings, so a new view model refreshes the header, the
     * title and the results.
     */
    @Override
    public void setViewModel(ListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
}
