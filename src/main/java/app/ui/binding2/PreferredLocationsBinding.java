/*
 * Binds a LocationSelectionViewModel to the preferred-locations screen: toolbar, list, add button
 * and three included layouts for the empty/error state, the shimmer loading placeholder and the
 * progress overlay. The view model's loading, state and transformedLocations LiveData are
 * registered as local fields 0, 1 and 3. Their changes arrive through onFieldChange as dirty bits
 * 1, 2 and 8, which executeBindings tests alongside bit 64 and the full-invalidate bit 128. Values
 * for the includes are pushed into them, and the includes' own bindings run at the end of the same
 * pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.support2.ListBindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import com.selsanex.core.datamodels.Branding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.locations2.LocationSelectionViewModel;
import navigation.NavigationIcon;
import app.analytics2.LocationStrings;
import app.core.HomeListItem;
import androidx.databinding.ViewDataBinding;

public final class PreferredLocationsBinding extends FabListBinding {
    /**
     * Nine binding slots; the three included layouts are attached to slot 2 in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_INDICES;
    public final ActionButtonsBinding errorBinding;
    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 128.
     */
    public long dirtyFlags = -1;

    static {
        // The three layouts are included under the view in slot 2 (the container), and their
        // bindings land in slots 5, 6 and 7, matching the casts in the constructor.
        String[] layouts = {"shared_empty_error_layout", "loading_preferred_location_layout", "loading_progress_overlay"};
        int[] indexes = {5, 6, 7};
        int[] layoutIds = {2131558689, 2131558598, 2131558600};
        ViewDataBinding.IncludedLayouts includedLayouts = INCLUDES;
        includedLayouts.setIncludes(2, layouts, indexes, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        // The only view found by id rather than by tag goes to slot 8, the AppBarLayout.
        sparseIntArray.put(2131361899, 8);
    }

    public PreferredLocationsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, INCLUDES, VIEW_INDICES));
    }

    private PreferredLocationsBinding(View view, Object[] bindings) {

        // Slots 1 to 4 hold the toolbar, container, list and add button; slots 6 and 7 hold the
        // loading and overlay bindings.
        super((Object) null, view, (FloatingActionButton) bindings[4], (FrameLayout) bindings[2], (ShimmerLoadingBinding3) bindings[6], (CheckableBinding) bindings[7], (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
        this.fab.setTag(null);
        this.container.setTag(null);
        ViewDataBinding preferredLoadingBinding = this.preferredLoading;
        // Setting the containing binding makes each include's rebind requests go through this
        // parent, so the includes rebind in the parent's pass.
        if (preferredLoadingBinding != null) {
            preferredLoadingBinding.mContainingBinding = this;
        }
        ViewDataBinding loadingLayoutBinding = this.loadingLayout;
        if (loadingLayoutBinding != null) {
            loadingLayoutBinding.mContainingBinding = this;
        }
        this.recyclerView.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) bindings[5];
        this.errorBinding = actionButtonsBinding;
        if (actionButtonsBinding != null) {
            actionButtonsBinding.mContainingBinding = this;
        }
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationSelectionViewModel locationSelectionViewModel = this.viewModel;
        // Mask 192 covers bits 64 and 128. The other masks each add one LiveData bit: 193 for
        // loading (bit 1), 194 for state (bit 2) and 200 for transformedLocations (bit 8). 203 is
        // their union.
        long viewModelDirty = dirty & 192;
        // The add button's description comes from this accessibility key, resolved through the
        // view model.
        String labelKey = viewModelDirty != 0 ? LocationStrings.ADD_PREFERRED_LOCATION_ACCESSIBILITY_LABEL.getKey() : null;
        Boolean loading;
        boolean isLoading;
        Object state;
        boolean fabVisible;
        String loadingLabel;
        String primaryBrandColor;
        String title;
        String fabDescription;
        if ((dirty & 203) != 0) {
            if (viewModelDirty != 0) {
                Branding branding;
                if (locationSelectionViewModel != null) {
                    title = locationSelectionViewModel.getTitleText();
                    branding = (Branding) locationSelectionViewModel.brandingLiveData.getValue();
                    fabDescription = locationSelectionViewModel.getStringOrDebugKey(labelKey);
                    loadingLabel = locationSelectionViewModel.getLoadingAccessibilityLabel();
                } else {
                    fabDescription = null;
                    title = null;
                    branding = null;
                    loadingLabel = null;
                }
                if (branding != null) {
                    primaryBrandColor = branding.getPrimaryBrandColor();
                } else {
                    primaryBrandColor = null;
                }
            } else {
                fabDescription = null;
                title = null;
                primaryBrandColor = null;
                loadingLabel = null;
            }
            if ((dirty & 193) != 0) {
                // Registering the LiveData as local field 0 makes later changes call
                // onFieldChange(0, …). Passing null when the view model is null drops any earlier
                // registration.
                LiveData loadingLiveData = locationSelectionViewModel != null ? locationSelectionViewModel.loading : null;
                updateLiveDataRegistration(0, loadingLiveData);
                loading = loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null;
                // safeUnbox turns a null loading value into false, so the overlay stays hidden
                // until loading is known.
                isLoading = ViewDataBinding.safeUnbox(loading);
            } else {
                isLoading = false;
                loading = null;
            }
            if ((dirty & 194) != 0) {
                LiveData stateLiveData = locationSelectionViewModel != null ? locationSelectionViewModel.state : null;
                // This is local field 1. Its value is later cast to HomeListItem, so the state
                // LiveData must hold that type or null.
                updateLiveDataRegistration(1, stateLiveData);
                state = stateLiveData != null ? stateLiveData.getValue() : null;
            } else {
                state = null;
            }
            if ((dirty & 200) != 0) {
                LiveData fabVisibleLiveData = locationSelectionViewModel != null ? locationSelectionViewModel.transformedLocations : null;
                updateLiveDataRegistration(3, fabVisibleLiveData);
                // The add button shows once the selection has loaded, found or not.
                fabVisible = fabVisibleLiveData != null && fabVisibleLiveData.getValue() != null;
            } else {
                fabVisible = false;
            }
        } else {
            fabVisible = false;
            state = null;
            fabDescription = null;
            title = null;
            primaryBrandColor = null;
            loadingLabel = null;
            loading = null;
            isLoading = false;
        }
        if (viewModelDirty != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.fab.setContentDescription(fabDescription);
            }
            ViewBindingAdapters.setTintColor(this.fab, primaryBrandColor);
            // Hands the label to both included loading layouts and schedules their rebind.
            ShimmerLoadingBinding3 preferredLoading = this.preferredLoading;
            // Bit 2 of the shimmer binding and bit 1 of the overlay binding are their own dirty
            // bits for this label, so only that part of each include rebinds.
            preferredLoading.accessibilityLabel = loadingLabel;
            synchronized (preferredLoading) {
                preferredLoading.dirtyFlags |= 2L;
            }
            preferredLoading.notifyPropertyChanged(54);
            preferredLoading.requestRebind();
            ProgressOverlayBinding loadingLayout = (ProgressOverlayBinding) this.loadingLayout;
            loadingLayout.label = loadingLabel;
            synchronized (loadingLayout) {
                loadingLayout.dirtyFlags |= 1L;
            }
            loadingLayout.notifyPropertyChanged(54);
            loadingLayout.requestRebind();
            // The view model serves as both the error layout's click handler and the toolbar's
            // navigation target.
            this.errorBinding.setClickHandler(locationSelectionViewModel);
            this.toolbar.setTitle(title);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.BACK, locationSelectionViewModel, null, null);
        }
        if ((dirty & 200) != 0) {
            ViewBindingAdapters.setVisible(this.fab, fabVisible);
        }
        if ((dirty & 194) != 0) {
            ShimmerLoadingBinding3 preferredLoading = this.preferredLoading;
            // One state value drives three things: the shimmer placeholder, the list items and the
            // empty/error layout, so after each pass they show the same state.
            HomeListItem viewState = (HomeListItem) state;
            preferredLoading.loadState = viewState;
            synchronized (preferredLoading) {
                preferredLoading.dirtyFlags |= 1L;
            }
            preferredLoading.notifyPropertyChanged(100);
            preferredLoading.requestRebind();
            ListBindingAdapters.setItems(this.recyclerView, viewState);
            this.errorBinding.setViewState(viewState);
        }
        if ((dirty & 193) != 0) {
            // The overlay's root visibility and its checked state both follow loading. When
            // neither bit 1 nor bits 64/128 are set, this branch is skipped, so the false default
            // above is not applied.
            ViewBindingAdapters.setVisible(this.loadingLayout.mRoot, isLoading);
            this.loadingLayout.setChecked(loading);
        }
        if ((dirty & 128) != 0) {
            // Only a full invalidate (bit 128) moves accessibility focus to the toolbar; LiveData
            // changes do not.
            ViewBindingAdapters.requestAccessibilityFocus(this.toolbar);
        }
        // Runs the includes' pending bindings now, after their values were set above, so the whole
        // screen updates in one pass.
        this.errorBinding.executeBindingsInternal();
        this.preferredLoading.executeBindingsInternal();
        this.loadingLayout.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while any include still has work, even when this binding's
        // own mask is zero.
        if (this.errorBinding.hasPendingBindings() || this.preferredLoading.hasPendingBindings() || this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        // Each include is invalidated too, so a full rebind also redraws the error, loading and
        // overlay layouts.
        this.errorBinding.invalidateAll();
        this.preferredLoading.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local field maps to bit 1 << id: id 0 gives 1, 1 gives 2, 3 gives 8. Only fieldId
        // 0, a whole-object change, is accepted, and returning true lets the framework schedule a
        // rebind.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId != 4 || fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.preferredLoading.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
