/*
 * Binds a LibraryViewModel's view state to the overlay. The state goes to the included empty/error
 * layout, and the progress bar is shown and announced for accessibility only while the state is an
 * EmptyState. The view-state LiveData is registered as local field 0, so its changes reach
 * onFieldChange, set bit 1 and lead to executeBindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included error layout.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.ui.viewhelpers.bindingadapters.ScreenHeightMarginListener;
import app.mironix.LibraryViewModel;
import app.core.EmptyState;
import app.core.HomeListItem;
import app.view.util.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

public final class ProgressOverlayBindingImpl extends ProgressOverlayBinding2 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDICES;
    public long dirtyFlags;

    static {
        // The single include, shared_empty_error_layout, sits under slot 0 and binds into slot 2;
        // three more views are found by id into slots 3 to 5.
        String[] layouts = {"shared_empty_error_layout"};
        int[] indexes = {2};
        int[] layoutIds = {2131558689};
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        sparseIntArray.put(2131362163, 3);
        sparseIntArray.put(2131362281, 4);
        sparseIntArray.put(2131362211, 5);
    }

    public ProgressOverlayBindingImpl(Object bindingComponent, View view, ActionButtonsBinding actionButtonsBinding, ConstraintLayout constraintLayout, ProgressBar progressBar) {
        super(bindingComponent, view, actionButtonsBinding, constraintLayout, progressBar);
        // emptyErrorLayout is the same binding as errorBinding, under a second name.
        this.emptyErrorLayout = this.errorBinding;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String loadingLabel;
        Object state;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LibraryViewModel libraryViewModel = this.viewModel;
        // Mask 13 covers bit 1 (the view state changed), bit 4 and bit 8 (set by invalidateAll).
        // Mask 12 leaves out bit 1, so a state change alone does not reset the click handler.
        long stateDirty = dirty & 13;
        if (stateDirty != 0) {
            LiveData screenState;
            if (libraryViewModel != null) {
                // The label and the LiveData are fetched together, so a null view model leaves
                // both null and drops any earlier registration.
                loadingLabel = libraryViewModel.stringsDataSource.getLoadingAccessibilityLabel();
                screenState = libraryViewModel.getViewState();
            } else {
                loadingLabel = null;
                screenState = null;
            }
            // From now on, a new view-state value calls onFieldChange(0, …) and so sets bit 1.
            updateLiveDataRegistration(0, screenState);
            state = screenState != null ? screenState.getValue() : null;
        } else {
            loadingLabel = null;
            state = null;
        }
        if ((dirty & 12) != 0) {
            this.errorBinding.setClickHandler(libraryViewModel);
        }
        if (stateDirty != 0) {
            ActionButtonsBinding errorBinding = this.errorBinding;
            HomeListItem viewState = (HomeListItem) state;
            errorBinding.setViewState(viewState);
            View progressBarView = this.progressBar;
            Intrinsics.checkNotNullParameter(progressBarView, "progressBar");
            // The view state must not be null here because this check throws, so the LiveData
            // needs a value before this branch runs.
            Intrinsics.checkNotNullParameter(viewState, "viewState");
            // EmptyState is what counts as loading. Any other HomeListItem hides the bar and makes
            // no announcement.
            boolean showProgress = viewState instanceof EmptyState;
            progressBarView.setVisibility(ViewUtilsKt.toVisibility(showProgress));
            ProgressBar progressBar = this.progressBar;
            Intrinsics.checkNotNullParameter(progressBar, "view");
            // A null label skips the announcement, while the bar still shows.
            if (showProgress && loadingLabel != null) {
                ViewUtilsKt.announceForAccessibility(progressBar, loadingLabel);
            }
        }
        if ((dirty & 8) != 0) {
            ConstraintLayout constraintLayout = this.rootLayout;
            Intrinsics.checkNotNullParameter(constraintLayout, "viewGroup");
            if (Intrinsics.areEqual(null, Boolean.TRUE)) {
                Resources resources = constraintLayout.getContext().getResources();
                constraintLayout.getViewTreeObserver().addOnPreDrawListener(new ScreenHeightMarginListener(constraintLayout, resources, constraintLayout));
            }
        }
        // The include's pending bindings run after the new state has been handed to it, within
        // this same pass.
        this.errorBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while the error layout has unbound changes.
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the view-state LiveData (bit 1) and field 1 is the error layout (bit
        // 2). Only fieldId 0, a whole-object change, counts, and returning true asks for a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout's LiveData observers share this screen's
        // lifecycle.
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = INCLUDES;
    public static final SparseIntArray viewsWithIds = VIEW_INDICES;

    public ActionButtonsBinding emptyErrorLayout;
}
