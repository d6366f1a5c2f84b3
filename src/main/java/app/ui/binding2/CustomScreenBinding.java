/*
 * Binds a custom screen to a CustomScreenViewModel and routes three click sources back to it. The
 * screen has a toolbar, a header, a list, a loading overlay and a confirm button. The confirm
 * button container and the loading overlay are included child bindings, and this parent drives
 * their lifecycle owner, invalidation, pending state and execution. View-model LiveData values are
 * registered under local field ids 1 to 5. Each change sets one dirty bit, and executeBindings
 * tests that bit against its masks to refresh only the affected views. Clicks arrive through
 * IndexClickListener instances that call onIndexClick with their id.
 */
package app.ui.binding2;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import clicks.IndexCallback;
import clicks.IndexClickListener;
import customscreen.CustomScreenViewModel;
import app.barcode.internal.BindingAdapters;
import app.barcode.internal.ToolbarExtensions;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import navigation.NavigationIcon;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class CustomScreenBinding extends EventsFilterBinding implements IndexCallback {
    /**
     * In the included layouts, the root in slot 0 holds the confirm button container, bound into
     * slot 5. The frame in slot 3 holds the loading overlay, bound into slot 4.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views found only by id go to slots 6 and 7, which the constructor reads as the app bar and
     * the recycler view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    /**
     * Listener ids are 1 for navigation, 2 for the toolbar clear action and 3 for confirm;
     * onIndexClick dispatches on these numbers.
     */
    public final IndexClickListener navigationClickListener;
    public final IndexClickListener confirmClickListener;
    public final IndexClickListener toolbarClickListener;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"custom_screen_confirm_button_container"}, new int[]{5}, new int[]{2131558457});
        includedLayouts.setIncludes(3, new String[]{"loading_progress_overlay"}, new int[]{4}, new int[]{2131558600});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361899, 6);
        sViewsWithIds.put(2131362514, 7);
    }

    public CustomScreenBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, INCLUDES, sViewsWithIds));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private CustomScreenBinding(View view, Object[] bindings) {
        // The superclass arguments come from these mapped slots: confirm binding 5, overlay frame
        // 3, overlay binding 4, list 7, toolbar 1 and header 2.
        super(null, view, (ConfirmButtonBinding) bindings[5], (FrameLayout) bindings[3], (ActionBinding) bindings[4], (RecyclerView) bindings[7], (Toolbar) bindings[1], (TextView) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        this.dirtyFlags = -1L;
        androidx.databinding.ViewDataBinding confirmBinding = confirmButtonContainer;
        // Setting the containing binding on each included binding routes a rebind requested by the
        // child through this parent.
        if (confirmBinding != null) {
            confirmBinding.mContainingBinding = this;
        }
        overlayContainer.setTag(null);
        androidx.databinding.ViewDataBinding overlayBinding = loadingOverlay;
        if (overlayBinding != null) {
            overlayBinding.mContainingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        headerView.setTag(null);
        setRootTag(view);
        // The listeners exist before invalidateAll runs, because the pass under bit 0x100 attaches
        // them to the confirm button and the toolbar.
        this.navigationClickListener = new IndexClickListener(this, 1);
        this.confirmClickListener = new IndexClickListener(this, 3);
        this.toolbarClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included bindings get the same owner, so their LiveData observers follow this
        // screen's lifecycle.
        loadingOverlay.setLifecycleOwner(owner);
        confirmButtonContainer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Field ids map to bits as follows: 0 confirm binding (1), 1 header text (2), 2 title
        // visibility (4), 3 confirm label (8), 4 loading (0x10), 5 confirm enabled (0x20) and 6
        // overlay binding (0x40). Bits 1 and 0x40 fall outside every mask in executeBindings, so
        // they only count toward hasPendingBindings.
        switch (i) {
            case 0: {
                ConfirmButtonBinding confirmButtonBinding = (ConfirmButtonBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ActionBinding actionBinding = (ActionBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onIndexClick(int i) {
        // With a null view model, a click of any id does nothing.
        if (i == 1) {
            CustomScreenViewModel model = viewModel;
            if (model != null) {
                model.onCancelClicked();
                return;
            }
            return;
        }
        if (i == 2) {
            CustomScreenViewModel model = viewModel;
            if (model != null) {
                model.onClearClicked();
                return;
            }
            return;
        }
        if (i == 3) {
            CustomScreenViewModel model = viewModel;
            if (model != null) {
                model.onConfirmClicked();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set during the pass survive
            // to the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomScreenViewModel viewModel = this.viewModel;
        boolean loading = false;
        String subtitle;
        String title;
        String header;
        Integer tint;
        String label;
        Boolean enabled;
        boolean titleVisible;
        // Mask 0x1be covers the five LiveData bits plus 0x80 from setViewModel and 0x100 from
        // invalidateAll.
        if ((0x1beL & flags) != 0L) {
            // Subtitle and title are read with getValue and never registered, so they refresh only
            // when this block runs: on a title-visibility change, a new view model or a full
            // rebind.
            if ((flags & 0x184L) != 0L) {
                androidx.lifecycle.LiveData titleVisibleData;
                if (viewModel != null) {
                    subtitle = (String) viewModel.toolbarSubtitle.getValue();
                    titleVisibleData = viewModel.getToolbarTitleVisible();
                    title = (String) viewModel.toolbarTitle.getValue();
                } else {
                    subtitle = null;
                    title = null;
                    titleVisibleData = null;
                }
                updateLiveDataRegistration(2, titleVisibleData);
                // safeUnbox treats a null or missing Boolean as false.
                titleVisible = androidx.databinding.ViewDataBinding.safeUnbox(titleVisibleData != null ? (Boolean) titleVisibleData.getValue() : null);
            } else {
                titleVisible = false;
                subtitle = null;
                title = null;
            }
            if ((flags & 0x182L) != 0L) {
                androidx.lifecycle.LiveData headerData;
                if (viewModel != null) {
                    headerData = viewModel.getHeaderText();
                } else {
                    headerData = null;
                }
                updateLiveDataRegistration(1, headerData);
                if (headerData != null) {
                    header = (String) headerData.getValue();
                } else {
                    header = null;
                }
            } else {
                header = null;
            }
            // The confirm tint is not registered either, so it is refreshed only under mask 0x180,
            // which means a new view model or a full rebind.
            tint = (flags & 0x180L) != 0L && viewModel != null ? (Integer) viewModel.confirmTint.getValue() : null;
            if ((flags & 0x188L) != 0L) {
                androidx.lifecycle.LiveData labelData;
                if (viewModel != null) {
                    labelData = viewModel.getConfirmLabel();
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(3, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            if ((flags & 0x190L) != 0L) {
                androidx.lifecycle.LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                // A null loading value unboxes to false.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            }
            if ((flags & 0x1a0L) != 0L) {
                androidx.lifecycle.LiveData enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.getConfirmEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(5, enabledData);
                if (enabledData != null) {
                    enabled = (Boolean) enabledData.getValue();
                } else {
                    enabled = null;
                }
            } else {
                enabled = null;
            }
        } else {
            loading = false;
            titleVisible = false;
            subtitle = null;
            title = null;
            header = null;
            tint = null;
            label = null;
            enabled = null;
        }
        // Each update block repeats its read mask, so a pass writes only views whose inputs were
        // reread. For example, a loading change sets 0x10; 0x10 & 0x190 is non-zero while 0x10 &
        // 0x188 is 0, so only the overlay visibility is rebound.
        if ((0x188L & flags) != 0L) {
            confirmButtonContainer.setLabel(label);
        }
        // This one-time wiring runs under the full-refresh bit: the confirm button color from a
        // color resource and the three click listeners.
        if ((0x100L & flags) != 0L) {
            confirmButtonContainer.setButtonColor(androidx.databinding.ViewDataBinding.getColorFromResource(mRoot, 2131099712));
            confirmButtonContainer.setClickHandler(this.confirmClickListener);
            this.toolbar.setNavigationOnClickListener(this.navigationClickListener);
            ToolbarExtensions.setOnClearClickListener(this.toolbar, this.toolbarClickListener);
        }
        if ((0x180L & flags) != 0L) {
            confirmButtonContainer.setTintRes(tint);
            // The close navigation icon is bound with the current view model passed along.
            ToolbarBindingAdapters.bindNavigationIcon(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        if ((0x1a0L & flags) != 0L) {
            confirmButtonContainer.setEnabledFlag(enabled);
        }
        if ((0x190L & flags) != 0L) {
            // The overlay's root view is shown or hidden from the loading flag.
            ViewBindingAdapters.bindVisibility(loadingOverlay.mRoot, loading);
        }
        if ((flags & 0x184L) != 0L) {
            ToolbarExtensions.bindTitleAndSubtitle(this.toolbar, title, subtitle, titleVisible);
        }
        if ((flags & 0x182L) != 0L) {
            BindingAdapters.bindText(this.headerView, header);
        }
        // The children run last, so the label, tint, enabled flag and handlers set above apply in
        // the same pass. These calls run even when no parent bit was set.
        loadingOverlay.executeBindingsInternal();
        confirmButtonContainer.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding is pending if it or either included binding has dirty bits.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return loadingOverlay.hasPendingBindings() || confirmButtonContainer.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every update mask contains 0x100, so the next pass refreshes all views; the children
            // are invalidated too.
            this.dirtyFlags = 256L;
        }
        loadingOverlay.invalidateAll();
        confirmButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(CustomScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is part of every view-model read mask, so a new model rereads and
            // re-registers all of its values.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }
}
