/*
 * Binds a toolbar header that has a search text field and two included bindings: a loading overlay
 * and a confirm button container. The constructor maps eight view slots, links both included
 * bindings to this one, and triggers a full bind. Changes reach executeBindings as bits in
 * dirtyFlags, set by invalidateAll or onFieldChange, and each block runs only when its mask
 * overlaps those bits. The included bindings are invalidated, checked and executed together with
 * this binding.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.barcode.internal.ToolbarExtensions;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import clicks.IndexCallback;
import clicks.IndexClickListener;
import navigation.NavigationIcon;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding extends ToolbarHeaderBinding implements IndexCallback {
    /**
     * Tells mapBindings where the two included layouts sit among its eight slots.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final IndexClickListener cancelListener;

    /**
     * Local field n, from 0 to 6, sets bit 1 << n through onFieldChange, and invalidateAll sets
     * 256. executeBindings takes and clears the whole set at once.
     */
    public long dirtyFlags;
    public final IndexClickListener navigationListener;
    public final IndexClickListener viewModelListener;

    static {
        includedLayouts = new IncludedLayouts(8);
        // Slot 0, the root, includes custom_screen_confirm_button_container at slot 5. Slot 3, the
        // frame layout, includes loading_progress_overlay at slot 4. The super call casts those
        // slots to match.
        includedLayouts.setIncludes(0, new String[]{"custom_screen_confirm_button_container"}, new int[]{5}, new int[]{2131558457});
        includedLayouts.setIncludes(3, new String[]{"loading_progress_overlay"}, new int[]{4}, new int[]{2131558600});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361899, 6);
        viewsWithIds.put(2131362514, 7);
    }

    public ToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, includedLayouts, viewsWithIds));
    }

    private ToolbarBinding(View root, Object[] bindings) {
        // The casts must match the slot layout: 5 is the confirm binding, 3 the frame layout, 4
        // the overlay binding, 1 the toolbar and 2 the search text.
        super(null, root, (ConfirmButtonBinding) bindings[5], (FrameLayout) bindings[3], (ActionBinding) bindings[4], (Toolbar) bindings[1], (TextView) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        ConfirmButtonBinding confirmButtonBinding = (ConfirmButtonBinding) bindings[5];
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        ActionBinding actionBinding = (ActionBinding) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[7];
        // This value is replaced by 256 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ViewDataBinding confirmBinding = this.customActionContainer;
        // Setting mContainingBinding routes the included binding's rebind requests through this
        // binding.
        if (confirmBinding != null) {
            confirmBinding.mContainingBinding = this;
        }

        this.customActionContainerInner.setTag(null);
        ViewDataBinding overlayBinding = this.loadingOverlay;
        if (overlayBinding != null) {
            overlayBinding.mContainingBinding = this;
        }

        ((RelativeLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.searchBarText.setTag(null);
        this.setRootTag(root);
        // Each listener carries this binding and its own index. The 256 block of executeBindings
        // puts index 3 on the confirm button, 1 on toolbar navigation and 2 on the toolbar menu.
        this.viewModelListener = new IndexClickListener(this, 3);
        this.navigationListener = new IndexClickListener(this, 1);
        this.cancelListener = new IndexClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onIndexClick(int rootIndex) {
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean loading = false;
        boolean menuEnabled;
        // Mask 446 is the union of bits 2 through 32 plus 128 and 256. When none of these bits is
        // set, loading and menuEnabled stay false. Each inner mask is one field's bit plus 384
        // (128 and 256), so after invalidateAll the flags are 256 and every inner test passes.
        if ((flags & 446L) != 0L) {
            if ((flags & 388L) != 0L) {
                updateLiveDataRegistration(2, null);
                menuEnabled = ViewDataBinding.safeUnbox(null);
            } else {
                menuEnabled = false;
            }

            if ((flags & 386L) != 0L) {
                updateLiveDataRegistration(1, null);
            }

            if ((flags & 392L) != 0L) {
                updateLiveDataRegistration(3, null);
            }

            if ((flags & 400L) != 0L) {
                updateLiveDataRegistration(4, null);
                loading = ViewDataBinding.safeUnbox(null);
            }

            if ((flags & 416L) != 0L) {
                updateLiveDataRegistration(5, null);
            }
        } else {
            loading = false;
            menuEnabled = false;
        }

        // A change to field 3 sets bit 8, and 8 & 392 is nonzero, so only that field's blocks and
        // the full-refresh blocks react to it.
        if ((flags & 392L) != 0L) {
            this.customActionContainer.setConfirmEnabled(null);
        }

        // Only invalidateAll sets bit 256, so this block holds the one-time wiring: the button
        // color from a resource and the three click listeners. The Intrinsics checks throw if the
        // toolbar or the listener is null.
        if ((256L & flags) != 0L) {
            this.customActionContainer.setButtonColor(ViewDataBinding.getColorFromResource(this.mRoot, 2131099712));
            this.customActionContainer.setOnConfirmClick(this.viewModelListener);
            Toolbar toolbar = this.toolbar;
            IndexClickListener listener = this.navigationListener;
            Intrinsics.checkNotNullParameter(toolbar, "<this>");
            Intrinsics.checkNotNullParameter(listener, "onCancelClickListener");
            toolbar.setNavigationOnClickListener(listener);
            ToolbarExtensions.setMenuClickListener(this.toolbar, this.cancelListener);
        }

        if ((flags & 384L) != 0L) {
            this.customActionContainer.setButtonText(null);
            ToolbarBindingAdapters.bindNavigation(this.toolbar, NavigationIcon.CLOSE, null, null, null);
        }

        if ((416L & flags) != 0L) {
            this.customActionContainer.setButtonVisible(null);
        }

        if ((flags & 400L) != 0L) {
            ViewBindingAdapters.setVisible(this.loadingOverlay.mRoot, loading);
        }

        if ((flags & 388L) != 0L) {
            ToolbarExtensions.setMenu(this.toolbar, null, null, menuEnabled);
        }

        if ((flags & 386L) != 0L) {
            BindingAdapters.setText(this.searchBarText, null);
        }

        // The included bindings run last, after this pass has set their values, so those values
        // are applied in the same pass.
        this.loadingOverlay.executeBindingsInternal();
        this.customActionContainer.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of this binding's own flags. The included bindings are
            // asked afterwards, and a pending change in either of them also counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        if (this.customActionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of OR-ing into them, dropping earlier field bits;
            // 256 alone still reaches every mask in executeBindings. The included bindings are
            // invalidated first, so the single requestRebind covers all three.
            this.dirtyFlags = 256L;
        }

        this.loadingOverlay.invalidateAll();
        this.customActionContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object obj) {
        // The field id picks the bit, 1 << localFieldId: 0 is the confirm binding, 1 to 5 are
        // LiveData values and 6 is the ActionBinding. Only index 0 marks a change; any other
        // index, or an unknown id, returns false.
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ConfirmButtonBinding confirmButtonBinding = (ConfirmButtonBinding) obj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ActionBinding actionBinding = (ActionBinding) obj;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }
}
