/*
 * Binds a ShelvesViewModel to a screen with a toolbar, a list, an included empty/error layout and
 * an included shimmer loading layout. executeBindings observes the view model's state LiveData in
 * slot 0 and passes the same item to the shimmer include, the empty/error include and the list. It
 * also sets the toolbar title and the click handler, styles the toolbar on full invalidation, and
 * then runs both includes' own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to both includes, so they follow this binding.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.core.HomeListItem;
import app.shelves.ShelvesViewModel;
import app.support2.ListBindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

public final class MyShelvesBinding extends ListToolbarBinding {
    /**
     * The root layout (index 0) includes two layouts at slots 3 and 4; six slots in total.
     */
    public static final IncludedLayouts _includes;
    /**
     * The app bar is found by id into slot 5.
     */
    public static final SparseIntArray _views;
    public final ActionButtonsBinding emptyErrorBinding;
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        _includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"shared_empty_error_layout", "loading_my_shelves_shimmering_layout"}, new int[]{3, 4}, new int[]{R.layout.shared_empty_error_layout, R.layout.loading_my_shelves_shimmering_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        _views = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 5);
    }

    public MyShelvesBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, _includes, _views));
    }

    private MyShelvesBinding(View view, Object[] p) {
        // The base class receives the shimmer include (slot 4), the list (slot 2) and the toolbar
        // (slot 1).
        super(null, view, (ShimmerBinding) p[4], (RecyclerView) p[2], (Toolbar) p[1]);
        AppBarLayout appBarLayout = (AppBarLayout) p[5];
        this.dirtyFlags = -1L;
        androidx.databinding.ViewDataBinding j_22 = this.emptyState;
        // Linking the include to this binding routes its rebind requests through this parent.
        if (j_22 != null) {
            j_22.mContainingBinding = this;
        }
        ((ConstraintLayout) p[0]).setTag(null);
        ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) p[3];
        this.emptyErrorBinding = actionButtonsBinding;
        if (actionButtonsBinding != null) {
            // Same link for the empty/error include, so its rebinds also go through this binding.
            actionButtonsBinding.mContainingBinding = this;
        }
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Sets the full-invalidation bit 8 and invalidates both includes before the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.j_2
    public final void executeBindings() {
        long j;
        HomeListItem homeListItem;
        String str;
        androidx.lifecycle.LiveData a22;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShelvesViewModel shelvesViewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8. For example, after a state change alone j is 1, so j & 13 is
        // 1: the includes and list are rebound, while the title block (mask 12) is skipped.
        long j2 = j & 13;
        HomeListItem homeListItem2 = null;
        if (j2 != 0) {
            if (shelvesViewModel != null) {
                a22 = shelvesViewModel.state;
            } else {
                a22 = null;
            }
            // Registers the LiveData in observed slot 0, or clears the slot when there is no view
            // model, so later state changes return through onFieldChange as bit 1.
            updateLiveDataRegistration(0, a22);
            if (a22 != null) {
                homeListItem = (HomeListItem) a22.getValue();
            } else {
                homeListItem = null;
            }
            // shelvesTitle is read once and not observed, so the title refreshes only when bit 4
            // or 8 is set.
            if ((j & 12) != 0 && shelvesViewModel != null) {
                str = (String) shelvesViewModel.shelvesTitle.getValue();
            } else {
                str = null;
            }
            homeListItem2 = homeListItem;
        } else {
            str = null;
        }
        if (j2 != 0) {
            // The shimmer include's variable is set directly, its own dirty bit is raised and it
            // is notified and asked to rebind.
            ShimmerBinding shimmerBinding = (ShimmerBinding) this.emptyState;
            shimmerBinding.shimmerConfig = homeListItem2;
            synchronized (shimmerBinding) {
                shimmerBinding.dirtyFlags |= 1;
            }
            shimmerBinding.notifyPropertyChanged(100);
            shimmerBinding.requestRebind();
            // The same state item drives the empty/error include and the list adapter binding, so
            // all three show one state.
            this.emptyErrorBinding.setViewState(homeListItem2);
            ListBindingAdapters.bindListState(this.recyclerView, homeListItem2);
        }
        if ((12 & j) != 0) {
            this.emptyErrorBinding.setClickHandler(shelvesViewModel);
            this.toolbar.setTitle(str);
        }
        // In this class only invalidateAll sets bit 8, so toolbar styling and setup run only on a
        // full rebind.
        if ((j & 8) != 0) {
            Toolbar toolbar = this.toolbar;
            Boolean bool = Boolean.TRUE;
            ViewBindingAdapters.styleToolbar(toolbar);
            ToolbarBindingAdapters.setupToolbar(this.toolbar, null, null, bool, null);
        }
        // The includes run their own passes after this binding has pushed its values into them.
        this.emptyErrorBinding.executeBindingsInternal();
        this.emptyState.executeBindingsInternal();
    }

    @Override // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (this.emptyErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized (this) {
            // 8 replaces pending bits; masks 13, 12 and 8 all contain it, so every section
            // rebinds.
            this.dirtyFlags = 8;
        }
        this.emptyErrorBinding.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.j_2
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z = false;
        // Slot 0 is the state LiveData and sets bit 1; slot 1 is the shimmer include and sets bit
        // 2. Only change id 0 counts, and returning true asks the runtime to rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ShimmerBinding shimmerBinding = (ShimmerBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        androidx.lifecycle.LiveData a22 = (androidx.lifecycle.LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.j_2
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner uVar) {
        // The includes need the same lifecycle owner so their own LiveData observations follow it.
        super.setLifecycleOwner(uVar);
        this.emptyErrorBinding.setLifecycleOwner(uVar);
        this.emptyState.setLifecycleOwner(uVar);
    }
}
