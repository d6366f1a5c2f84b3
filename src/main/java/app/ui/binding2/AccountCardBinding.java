/*
 * Binds a dashboard model to the home screen's header views: executeBindings reads the model's
 * LiveData values and strings and pushes visibility, content descriptions, a messages icon and
 * status text onto the views. Each observed source owns a bit in dirtyFlags. A LiveData change
 * reaches onFieldChange, which routes it by registration index to an onChange method that sets
 * that source's bit. invalidateAll sets 0x40 so the next pass refreshes everything.
 * executeBindings snapshots and clears the bits under the object lock, then updates only the views
 * whose mask meets the snapshot; four LiveData, at slots 0 to 3, are observed, and the other model
 * values are read once per pass.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.analytics2.HomeStringKey;
import app.ui.actions.DashboardViewModel;
import app.support2.ViewBindingAdapters;
import app.barcode.internal.DrawableUtils;
import app.view.util.ViewUtilsKt;
import app.core.EmptyState;
import app.core.HomeListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AccountCardBinding extends ToolbarBinding2 {

    /**
     * Holds one entry, keyed by a resource id, with the value 8; viewsWithIds below refers to the
     * same array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362770, 8);
    }

    // Dirty bits of the bound variables
    public long dirtyFlags;

    /**
     * The base constructor stores the toolbar views first, so the eight alias assignments that
     * follow copy the base's own fields rather than the parameters, while the eight final fields
     * keep the parameters under this layout's names.
     */
    public AccountCardBinding(Object parentComponent, View root, ImageButton toolbarButton, ImageButton libraryCardButton, ImageButton messagesButton, ImageView logoView, TextView libraryNameView, ConstraintLayout contentLayout, TextView statusTextView, ImageButton settingsButton) {
        super(parentComponent, root, toolbarButton, libraryCardButton, messagesButton, logoView, libraryNameView, contentLayout, statusTextView, settingsButton);
        this.constraintLayout = this.toolbarLayout;
        this.imageButton = this.backButton;
        this.imageButton2 = this.closeButton;
        this.imageButton3 = this.menuButton;
        this.imageButton4 = this.actionButton;
        this.imageView = this.logo;
        this.textView = this.title;
        this.textView2 = this.subtitle;
        this.toolbarButton = toolbarButton;
        this.libraryCardButton = libraryCardButton;
        this.messagesButton = messagesButton;
        this.logoView = logoView;
        this.libraryNameView = libraryNameView;
        this.contentLayout = contentLayout;
        this.statusTextView = statusTextView;
        this.settingsButton = settingsButton;
    }

    // The views under the names this layout's bindings use (the same views as the base's fields).
    public final ImageButton toolbarButton;
    public final ImageButton libraryCardButton;
    public final ImageButton messagesButton;
    public final ImageView logoView;
    public final TextView libraryNameView;
    public final ConstraintLayout contentLayout;
    public final TextView statusTextView;
    public final ImageButton settingsButton;
    /** The bound model; the home list binding hands it on. */
    public DashboardViewModel viewModel;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the same lock the onChange methods use, so a
        // change that lands while the views are being updated sets a fresh bit and is picked up by
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = viewModel;
        // Bits 0x20 and 0x40 select the model-wide values: 0x40 is what invalidateAll sets and
        // 0x20 is the only other bit in 0x60; the two string keys are looked up only in that case.
        long keyFlags = dirtyFlags & 0x60L;
        String settingsKey;
        String libraryCardKey;
        if (keyFlags != 0L) {
            settingsKey = HomeStringKey.SETTINGS.getKey();
            libraryCardKey = HomeStringKey.LIBRARY_CARD.getKey();
        } else {
            settingsKey = null;
            libraryCardKey = null;
        }
        boolean statusVisible = false;
        String messagesDescription;
        String libraryName;
        String libraryCardDescription;
        boolean toolbarButtonVisible;
        Object viewState;
        Drawable alertDrawable;
        String settingsDescription;
        String statusText;
        String toolbarButtonDescription;
        // 0x6f covers every bit except 0x10, so a snapshot holding only 0x10 skips all reads and
        // leaves every value at its default.
        if ((0x6fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData messagesDescriptionLive;
                if (dashboardViewModel != null) {
                    messagesDescriptionLive = dashboardViewModel.messagesDescription;
                } else {
                    messagesDescriptionLive = null;
                }
                // Re-points registration slot 0 at the model's current messagesDescription, or at
                // nothing when the model is null, so a later change to it calls onFieldChange with
                // index 0 and sets bit 0x1.
                updateLiveDataRegistration(0, messagesDescriptionLive);
                if (messagesDescriptionLive != null) {
                    messagesDescription = (String) messagesDescriptionLive.getValue();
                } else {
                    messagesDescription = null;
                }
            } else {
                messagesDescription = null;
            }
            // These values are read with getValue but never registered, so a change in any of them
            // alone triggers no rebind; they refresh only when bit 0x20 or 0x40 is in the
            // snapshot.
            if (keyFlags != 0L) {
                Boolean toolbarButtonFlag;
                Boolean statusFlag;
                if (dashboardViewModel != null) {
                    settingsDescription = dashboardViewModel.getStringOrDebugKey(settingsKey);
                    toolbarButtonFlag = (Boolean) dashboardViewModel.toolbarButtonVisible.getValue();
                    statusFlag = (Boolean) dashboardViewModel.statusVisible.getValue();
                    toolbarButtonDescription = (String) dashboardViewModel.toolbarButtonDescription.getValue();
                    libraryName = (String) dashboardViewModel.libraryName.getValue();
                    libraryCardDescription = dashboardViewModel.getStringOrDebugKey(libraryCardKey);
                } else {
                    settingsDescription = null;
                    toolbarButtonFlag = null;
                    statusFlag = null;
                    libraryCardDescription = null;
                    toolbarButtonDescription = null;
                    libraryName = null;
                }
                // safeUnbox turns a null Boolean into false, so a null model or an unset LiveData
                // hides the toolbar button and the status text.
                toolbarButtonVisible = ViewDataBinding.safeUnbox(toolbarButtonFlag);
                statusVisible = ViewDataBinding.safeUnbox(statusFlag);
            } else {
                toolbarButtonVisible = false;
                statusVisible = false;
                settingsDescription = null;
                libraryCardDescription = null;
                toolbarButtonDescription = null;
                libraryName = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData viewStateLive;
                if (dashboardViewModel != null) {
                    viewStateLive = dashboardViewModel.viewState;
                } else {
                    viewStateLive = null;
                }
                // Slot 1 follows viewState; its changes set bit 0x2 and reach the content layout's
                // visibility below.
                updateLiveDataRegistration(1, viewStateLive);
                if (viewStateLive != null) {
                    viewState = viewStateLive.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData statusTextLive;
                if (dashboardViewModel != null) {
                    statusTextLive = dashboardViewModel.statusText;
                } else {
                    statusTextLive = null;
                }
                // Slot 2 follows statusText; its changes set bit 0x4.
                updateLiveDataRegistration(2, statusTextLive);
                if (statusTextLive != null) {
                    statusText = (String) statusTextLive.getValue();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            long alertFlags = dirtyFlags & 0x68L;
            if (alertFlags != 0L) {
                LiveData alertOnLive;
                if (dashboardViewModel != null) {
                    alertOnLive = dashboardViewModel.alertOn;
                } else {
                    alertOnLive = null;
                }
                // Slot 3 follows alertOn; a null model or a null value counts as off.
                updateLiveDataRegistration(3, alertOnLive);
                boolean alertOn = ViewDataBinding.safeUnbox(alertOnLive != null ? (Boolean) alertOnLive.getValue() : null);
                if (alertFlags != 0L) {
                    dirtyFlags |= alertOn ? 256L : 128L;
                }
                Context context;
                int drawableId;
                // The on and off states take two different drawable resources from the messages
                // button's context; the ids are used as given.
                if (alertOn) {
                    context = this.messagesButton.getContext();
                    drawableId = 2131230857;
                } else {
                    context = this.messagesButton.getContext();
                    drawableId = 2131230858;
                }
                alertDrawable = DrawableUtils.getDrawable(context, drawableId);
            } else {
                alertDrawable = null;
            }
        } else {
            toolbarButtonVisible = false;
            settingsDescription = null;
            alertDrawable = null;
            statusText = null;
            messagesDescription = null;
            toolbarButtonDescription = null;
            libraryCardDescription = null;
            libraryName = null;
            viewState = null;
        }
        // Model-wide values go out only when bit 0x20 or 0x40 is set; the logo and the library
        // name view both take the library name as their content description.
        if ((dirtyFlags & 0x60L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.toolbarButton.setContentDescription(toolbarButtonDescription);
                this.libraryCardButton.setContentDescription(libraryCardDescription);
                this.logoView.setContentDescription(libraryName);
                this.libraryNameView.setContentDescription(libraryName);
                this.settingsButton.setContentDescription(settingsDescription);
            }
            ViewBindingAdapters.setVisible(this.toolbarButton, toolbarButtonVisible);
            ViewBindingAdapters.setVisible(this.statusTextView, statusVisible);
        }
        // Example: messagesDescription emits, onChangeMessagesDescription sets 0x1, and the next
        // pass runs only this update, because 0x1 lies outside 0x60, 0x68, 0x62 and 0x64.
        if ((dirtyFlags & 0x61L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.messagesButton.setContentDescription(messagesDescription);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            this.messagesButton.setImageDrawable(alertDrawable);
        }
        // The content layout shows unless the view state is an EmptyState; viewState must hold a
        // value whenever this block runs, including on a full pass, because checkNotNull throws on
        // null.
        if ((dirtyFlags & 0x62L) != 0L) {
            View view = this.contentLayout;
            HomeListItem state = (HomeListItem) viewState;
            Intrinsics.checkNotNull(view, "viewGroup");
            Intrinsics.checkNotNull(state, "viewState");
            view.setVisibility(ViewUtilsKt.toVisibility(!(state instanceof EmptyState)));
        }
        // The status text becomes both the content description and the displayed text of the same
        // view.
        if ((dirtyFlags & 0x64L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.statusTextView.setContentDescription(statusText);
            }
            BindingAdapters.setText(this.statusTextView, statusText);
        }
    }

    @Override
    public final boolean onFieldChange(int bindingLocalFieldIndex, int bindingLocalFieldBindIndex, Object bindingLocalFieldValue) {
        // Indexes match the updateLiveDataRegistration slots in executeBindings; any other index
        // reports no change.
        switch (bindingLocalFieldIndex) {
            case 0 :
                return onChangeMessagesDescription((LiveData) bindingLocalFieldValue, bindingLocalFieldBindIndex);
            case 1 :
                return onChangeViewState((LiveData) bindingLocalFieldValue, bindingLocalFieldBindIndex);
            case 2 :
                return onChangeStatusText((LiveData) bindingLocalFieldValue, bindingLocalFieldBindIndex);
            case 3 :
                return onChangeAlertOn((LiveData) bindingLocalFieldValue, bindingLocalFieldBindIndex);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true only for field id 0; any other id leaves the bits alone and
     * returns false.
     */
    private boolean onChangeMessagesDescription(LiveData bindingLocalFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for viewState, bit 0x2.
     */
    private boolean onChangeViewState(LiveData bindingLocalFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for statusText, bit 0x4.
     */
    private boolean onChangeStatusText(LiveData bindingLocalFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for alertOn, bit 0x8, which selects the icon update.
     */
    private boolean onChangeAlertOn(LiveData bindingLocalFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Aliases of the base class's views, filled in the constructor.
     */
    public ConstraintLayout constraintLayout;
    public ImageButton imageButton;
    public ImageButton imageButton2;
    public ImageButton imageButton3;
    public ImageButton imageButton4;
    public ImageView imageView;
    public TextView textView;
    public TextView textView2;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
