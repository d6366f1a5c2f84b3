/*
 * Binds the RFID checkout screen's views to a CheckoutViewModel held in listConfig and set through
 * setVm. The constructor hands the views found by mapBindings to ScreenContentBinding and
 * republishes them under screen-specific names, and executeBindings then turns dirty bits into
 * view updates. Bits 0x1 to 0x80 are set by onFieldChange for observable indexes 0 to 7, 0x100 by
 * setVm and 0x200 by invalidateAll, and each read block and its matching apply block test the same
 * mask. An included CheckedOutItemBinding shares this binding's lifecycle owner, invalidation and
 * pending state, and runs at the end of every pass.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import navigation.NavigationIcon;
import app.view.util.ViewUtilsKt;
import solvonia.CheckoutViewModel;
import solvonia.ClearErrorAction;
import solvonia.DismissAction;
import solvonia.ImageState;
import solvonia.ItemActions;
import solvonia.LoadingState;
import solvonia.ResetAction;
import solvonia.RetryAction;
import solvonia.SecurityFoundEvent;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.CheckedOutDisplayItem;
import com.selsanex.ui.viewhelpers.bindingadapters.StateBindingAdapters;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public final class CheckedOutDetailBinding extends ScreenContentBinding {

    /**
     * Describes the single include: the item_checked_out layout inside slot 18, whose own binding
     * object fills slot 29 of the 31 slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps one view id that carries no binding expression to slot 30, so mapBindings can still
     * place that view.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Pending-work bit set; the -1 start value is replaced when the constructor ends with
     * invalidateAll, which sets it to 0x200.
     */
    public long dirtyFlags = -1L;
    public final TextView headerView;
    public final View contentLayout;
    public final View errorView;
    public final ImageView stateIcon;
    public final View cancelView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView progressTextView;
    /**
     * Binding of the included item layout, taken from slot 29 and driven by this binding's passes.
     */
    public final CheckedOutItemBinding itemBinding;
    public final View contentView;
    public final TextView titleTextView;
    public final View cancelLayout;
    public final TextView dialogTextView;
    public final TextView statusView;
    public final TextView scanTitleView;
    public final ImageView leftIcon;
    public final View clearErrorView;
    public final View nonResetView;
    public final View headerContent;
    public final ImageView rightIcon;
    public final View actionButton;
    public final View viewAllView;
    public final ImageView statusIcon;
    public final View statusBackground;
    public final View secondaryAction;
    public final TextView footerView;
    /**
     * The RFID checkout screen's buttons under the names SolvoNiaFragment reads them by: find tag
     * and check out (the start group, shown while checking out), deactivate security (the
     * deactivation group), check out another item and finish (the completed group), and view the
     * checked-out items (the completed item's footer).
     */
    public final MaterialButton findTagButton;
    public final MaterialButton checkoutItemButton;
    public final MaterialButton deactivateSecurityButton;
    public final MaterialButton checkoutAnotherItemButton;
    public final MaterialButton checkoutFinishButton;
    public final MaterialButton viewCheckedOutItemsButton;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(18, new String[]{"item_checked_out"}, new int[]{29}, new int[]{
                2131558535});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362212, 30);
    }

    public CheckedOutDetailBinding(final View view) {
        // mapBindings walks the inflated tree using the binding tags, INCLUDES and viewIdToIndex,
        // and returns a 31-entry array indexed by slot, with the include's binding object in slot
        // 29 rather than a view.
        this(view, ViewDataBinding.mapBindings(view, 31, INCLUDES, viewIdToIndex));
    }

    private CheckedOutDetailBinding(final View view, final Object[] bindings) {
        // Each cast must match both the view found in that slot and the base constructor's
        // parameter at that position; slot 0 (the root) and slot 19 (headerView) are not passed on
        // and are handled below.
        super(null, view, (LinearLayout) bindings[21], (LinearLayout) bindings[26], (ImageView) bindings[5], (LinearLayout) bindings[18], (MaterialButton) bindings[27], (MaterialButton) bindings[28], (MaterialButton) bindings[22], (CheckedOutItemBinding) bindings[29], (ProgressBar) bindings[14], (View) bindings[4], (TextView) bindings[13], (LinearLayout) bindings[24], (MaterialButton) bindings[25], (TextView) bindings[17], (MaterialButton) bindings[23], (ImageView) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (ImageView) bindings[11], (View) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ImageView) bindings[16], (ImageView) bindings[7], (View) bindings[6], (ConstraintLayout) bindings[2], (Toolbar) bindings[1], (MaterialButton) bindings[20]);
        // The base's views under the names this screen's bindings read them by, in the order
        // the constructor passes them (three of them hide a base field of the same name).
        this.contentLayout = this.actionsLayout;
        this.errorView = this.buttonsLayout;
        this.stateIcon = this.backButton;
        this.cancelView = super.contentLayout;
        this.titleView = this.primaryButton;
        this.subtitleView = this.secondaryButton;
        this.progressTextView = this.tertiaryButton;
        this.itemBinding = (CheckedOutItemBinding) this.includedContent;
        this.contentView = this.cardDivider;
        this.titleTextView = this.errorMessage;
        this.cancelLayout = this.emptyContent;
        this.dialogTextView = super.actionButton;
        this.statusView = this.sectionTitle;
        this.scanTitleView = this.optionButton;
        this.leftIcon = this.cardIcon;
        this.clearErrorView = this.headerLayout;
        this.nonResetView = this.detailsLayout;
        this.headerContent = this.headerDivider;
        this.rightIcon = this.cardBadge;
        this.actionButton = this.cardLayout;
        this.viewAllView = super.statusIcon;
        this.statusIcon = this.titleIcon;
        this.statusBackground = this.toolbarDivider;
        this.secondaryAction = this.rootLayout;
        this.footerView = this.bottomButton;
        // The button names share objects with the text names above: findTagButton is
        // progressTextView, checkoutItemButton is scanTitleView, deactivateSecurityButton is
        // dialogTextView, checkoutAnotherItemButton is titleView, checkoutFinishButton is
        // subtitleView and viewCheckedOutItemsButton is footerView, so any text, color or
        // description bound under one name lands on the button.
        this.findTagButton = this.tertiaryButton;
        this.checkoutItemButton = this.optionButton;
        this.deactivateSecurityButton = super.actionButton;
        this.checkoutAnotherItemButton = this.primaryButton;
        this.checkoutFinishButton = this.secondaryButton;
        this.viewCheckedOutItemsButton = this.bottomButton;
        final View view2 = this.contentLayout;
        // Clearing each tag removes the binding marker mapBindings used to find the view, freeing
        // the tag for other code.
        view2.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.stateIcon.setTag((Object) null);
        this.cancelView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.progressTextView.setTag((Object) null);
        final ViewDataBinding itemBinding = this.itemBinding;
        if (itemBinding != null) {
            // With the containing binding set, the included binding's rebind requests are routed
            // to this binding, so both are executed in one pass.
            itemBinding.mContainingBinding = this;
        }
        this.progressBar.setTag((Object) null);
        this.contentView.setTag((Object) null);
        this.titleTextView.setTag((Object) null);
        this.cancelLayout.setTag((Object) null);
        this.dialogTextView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.scanTitleView.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.clearErrorView.setTag((Object) null);
        this.nonResetView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // headerView is read straight from its slot because the base constructor takes no view
        // from slot 19.
        this.headerView = (TextView) bindings[19];
        this.headerView.setTag((Object) null);
        this.headerIcon.setTag((Object) null);
        this.headerContent.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.viewAllView.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.statusBackground.setTag((Object) null);
        this.secondaryAction.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.footerView.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can retrieve it from the view
        // later.
        this.setRootTag(view);
        // Schedules the first pass; with only 0x200 set it applies every value and sets up the
        // toolbar.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckoutViewModel listConfig = this.listConfig;
        String headerText;
        String titleText;
        String scanTitle;
        String progressBarText;
        String subtitle;
        String primaryBrandColor;
        NavigationIcon toolbarModel;
        Object stateModel;
        String dialogText;
        String viewAllText;
        String title;
        CheckedOutDisplayItem itemModel;
        String toolbarTitle;
        boolean securityScan;
        boolean visible;
        String status;
        String actionDescription;
        String footerText;
        // 0x3fb covers every bit that a block below tests; when none is set, all locals take the
        // defaults in the final else branch and no apply block runs, since each apply mask lies
        // inside 0x3fb.
        if ((0x3fbL & l) != 0L) {
            // These values are read with getValue but never registered, so a change to one of them
            // alone sets no dirty bit; they are refreshed only when bit 0x100 (new view model) or
            // 0x200 (full invalidation) is set.
            if ((l & 0x300L) != 0L) {
                Branding brandingLiveModel;
                // A null view model leaves every text and the brand color null and securityScan
                // false.
                if (listConfig != null) {
                    brandingLiveModel = (Branding) listConfig.branding.getValue();
                    status = (String) listConfig.status.getValue();
                    subtitle = (String) listConfig.subtitle.getValue();
                    securityScan = (Boolean) listConfig.securityScan.getValue();
                    title = (String) listConfig.title.getValue();
                    toolbarTitle = (String) listConfig.toolbarTitle.getValue();
                    dialogText = (String) listConfig.dialogText.getValue();
                    progressBarText = (String) listConfig.progressBarText.getValue();
                    scanTitle = (String) listConfig.scanTitle.getValue();
                    viewAllText = (String) listConfig.viewAllText.getValue();
                } else {
                    brandingLiveModel = null;
                    scanTitle = null;
                    toolbarTitle = null;
                    viewAllText = null;
                    subtitle = null;
                    status = null;
                    securityScan = false;
                    title = null;
                    dialogText = null;
                    progressBarText = null;
                }
                if (brandingLiveModel != null) {
                    primaryBrandColor = brandingLiveModel.getPrimaryBrandColor();
                } else {
                    primaryBrandColor = null;
                }
                // actionButton receives visible and secondaryAction receives securityScan below,
                // so whenever they are applied the two get opposite flags.
                visible = !securityScan;
            } else {
                primaryBrandColor = null;
                scanTitle = null;
                toolbarTitle = null;
                viewAllText = null;
                subtitle = null;
                status = null;
                securityScan = false;
                title = null;
                dialogText = null;
                progressBarText = null;
                visible = false;
            }
            // Mask 0x301 re-reads the item when its own LiveData changed (0x1), the view model
            // changed (0x100) or all was invalidated (0x200). Example: a new checked-out item sets
            // only 0x1, so this block and the setItem step below run while the 0x300 texts are
            // left untouched.
            if ((l & 0x301L) != 0L) {
                androidx.lifecycle.LiveData itemLiveData;
                if (listConfig != null) {
                    itemLiveData = listConfig.checkedOutItem;
                } else {
                    itemLiveData = null;
                }
                // Registration index 0 ties this LiveData to bit 0x1 in onFieldChange; registering
                // a different LiveData, or null, drops the previous observation, so swapping the
                // view model stops updates from the old one.
                updateLiveDataRegistration(0, itemLiveData);
                if (itemLiveData != null) {
                    itemModel = (CheckedOutDisplayItem) itemLiveData.getValue();
                } else {
                    itemModel = null;
                }
            } else {
                itemModel = null;
            }
            // The remaining blocks repeat this pattern: headerText uses index 1 and bit 0x2,
            // actionDescription 3 and 0x8, titleText 4 and 0x10, viewState 5 and 0x20, footerText
            // 6 and 0x40, and navigationIcon 7 and 0x80.
            if ((l & 0x302L) != 0L) {
                androidx.lifecycle.LiveData headerLiveData;
                if (listConfig != null) {
                    headerLiveData = listConfig.headerText;
                } else {
                    headerLiveData = null;
                }
                updateLiveDataRegistration(1, headerLiveData);
                if (headerLiveData != null) {
                    headerText = (String) headerLiveData.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            if ((l & 0x308L) != 0L) {
                androidx.lifecycle.LiveData descriptionLiveData;
                if (listConfig != null) {
                    descriptionLiveData = listConfig.actionDescription;
                } else {
                    descriptionLiveData = null;
                }
                updateLiveDataRegistration(3, descriptionLiveData);
                if (descriptionLiveData != null) {
                    actionDescription = (String) descriptionLiveData.getValue();
                } else {
                    actionDescription = null;
                }
            } else {
                actionDescription = null;
            }
            if ((l & 0x310L) != 0L) {
                androidx.lifecycle.LiveData titleLiveData;
                if (listConfig != null) {
                    titleLiveData = listConfig.titleText;
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(4, titleLiveData);
                if (titleLiveData != null) {
                    titleText = (String) titleLiveData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((l & 0x320L) != 0L) {
                androidx.lifecycle.LiveData stateLiveData;
                if (listConfig != null) {
                    stateLiveData = listConfig.viewState;
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(5, stateLiveData);
                if (stateLiveData != null) {
                    // Kept as Object here and cast to ImageState only in the apply block below.
                    stateModel = stateLiveData.getValue();
                } else {
                    stateModel = null;
                }
            } else {
                stateModel = null;
            }
            if ((l & 0x340L) != 0L) {
                androidx.lifecycle.LiveData footerLiveData;
                if (listConfig != null) {
                    footerLiveData = listConfig.footerText;
                } else {
                    footerLiveData = null;
                }
                updateLiveDataRegistration(6, footerLiveData);
                if (footerLiveData != null) {
                    footerText = (String) footerLiveData.getValue();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            if ((l & 0x380L) != 0L) {
                androidx.lifecycle.LiveData toolbarLiveData;
                if (listConfig != null) {
                    toolbarLiveData = listConfig.navigationIcon;
                } else {
                    toolbarLiveData = null;
                }
                updateLiveDataRegistration(7, toolbarLiveData);
                if (toolbarLiveData != null) {
                    toolbarModel = (NavigationIcon) toolbarLiveData.getValue();
                } else {
                    toolbarModel = null;
                }
            } else {
                toolbarModel = null;
            }
        } else {
            securityScan = false;
            stateModel = null;
            itemModel = null;
            visible = false;
            progressBarText = null;
            dialogText = null;
            title = null;
            status = null;
            primaryBrandColor = null;
            scanTitle = null;
            toolbarTitle = null;
            viewAllText = null;
            subtitle = null;
            footerText = null;
            toolbarModel = null;
            actionDescription = null;
            headerText = null;
            titleText = null;
        }
        if ((l & 0x320L) != 0x0L) {
            // The view state decides which of the state views are shown and how they are tinted.
            final ImageState state = (ImageState) stateModel;
            final boolean clearError = state instanceof ClearErrorAction;
            this.contentLayout.setVisibility(ViewUtilsKt.toVisibility(clearError || state.equals(LoadingState.INSTANCE) || state.equals(ResetAction.INSTANCE)));
            final boolean itemActions = state instanceof ItemActions;
            this.errorView.setVisibility(ViewUtilsKt.toVisibility(itemActions));
            StateBindingAdapters.applyImageState(this.stateIcon, state);
            final boolean dismiss = state instanceof DismissAction;
            this.cancelView.setVisibility(ViewUtilsKt.toVisibility(dismiss || state.equals(RetryAction.INSTANCE) || state.equals(ItemActions.INSTANCE)));
            this.progressBar.setVisibility(ViewUtilsKt.toVisibility(state instanceof LoadingState));
            // stateIcon and headerIcon, and contentView and headerContent, receive the same state
            // through the same adapters, so each pair changes together.
            StateBindingAdapters.applyViewState(this.contentView, state);
            this.cancelLayout.setVisibility(ViewUtilsKt.toVisibility(dismiss || state instanceof RetryAction));
            if (clearError) {
                StateBindingAdapters.tintImage(this.leftIcon, 2131099706);
            }
            else {
                StateBindingAdapters.tintImage(this.leftIcon, 2131099706);
            }
            this.clearErrorView.setVisibility(ViewUtilsKt.toVisibility(clearError));
            this.nonResetView.setVisibility(ViewUtilsKt.toVisibility(!(state instanceof SecurityFoundEvent)));
            StateBindingAdapters.applyImageState(this.headerIcon, state);
            StateBindingAdapters.applyViewState(this.headerContent, state);
            if (clearError) {
                StateBindingAdapters.tintImage(this.rightIcon, 2131099706);
            }
            else {
                StateBindingAdapters.tintImage(this.rightIcon, 2131099706);
            }
            // An ItemActions state selects the first image, tint, height and background for
            // statusIcon and statusBackground and a true footer flag; every other state selects
            // the second set and a false footer flag.
            if (itemActions) {
                this.statusIcon.setImageResource(2131230877);
                StateBindingAdapters.tintImage(this.statusIcon, 2131099706);
            }
            else {
                this.statusIcon.setImageResource(2131230878);
                StateBindingAdapters.tintImage(this.statusIcon, 2131099703);
            }
            if (itemActions) {
                StateBindingAdapters.applyHeightAndBackground(this.statusBackground, 2131165320, 2131099706);
            }
            else {
                StateBindingAdapters.applyHeightAndBackground(this.statusBackground, 2131165392, 2131099712);
            }
            this.footerView.setVisibility(ViewUtilsKt.toVisibility(itemActions));
        }
        // Texts, brand colors, toolbar title and the two opposite visibilities are applied under
        // the same 0x300 mask as the read block, so the null defaults from other branches never
        // reach these views.
        if ((l & 0x300L) != 0x0L) {
            // Content descriptions are set only on API level 4 and above.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.titleView.setContentDescription((CharSequence) title);
                this.subtitleView.setContentDescription((CharSequence) subtitle);
                this.progressTextView.setContentDescription((CharSequence) progressBarText);
                this.dialogTextView.setContentDescription((CharSequence) dialogText);
                this.scanTitleView.setContentDescription((CharSequence) scanTitle);
                this.viewAllView.setContentDescription((CharSequence) viewAllText);
            }
            BindingAdapters.setText(this.titleView, title);
            // Brand color goes to titleView, progressTextView and dialogTextView, which are also
            // checkoutAnotherItemButton, findTagButton and deactivateSecurityButton.
            ViewBindingAdapters.setBrandColor(this.titleView, primaryBrandColor);
            BindingAdapters.setText(this.subtitleView, subtitle);
            BindingAdapters.setText(this.progressTextView, progressBarText);
            ViewBindingAdapters.setBrandColor(this.progressTextView, primaryBrandColor);
            BindingAdapters.setText(this.dialogTextView, dialogText);
            ViewBindingAdapters.setBrandColor(this.dialogTextView, primaryBrandColor);
            BindingAdapters.setText(this.statusView, status);
            BindingAdapters.setText(this.scanTitleView, scanTitle);
            ViewBindingAdapters.setVisible(this.actionButton, visible);
            ViewBindingAdapters.setVisible(this.secondaryAction, securityScan);
            // The toolbar title comes from the same unregistered read, so it too changes only on
            // setVm or invalidateAll.
            this.toolbar.setTitle((CharSequence) toolbarTitle);
        }
        if ((l & 0x301L) != 0x0L) {
            // Hands the item to the included binding; the executeBindingsInternal call at the end
            // runs that binding's pending work in this same pass.
            this.itemBinding.setItem(itemModel);
        }
        if ((l & 0x310L) != 0x0L) {
            BindingAdapters.setText(this.titleTextView, titleText);
        }
        if ((l & 0x302L) != 0x0L) {
            BindingAdapters.setText(this.headerView, headerText);
        }
        // The one action description labels both actionButton and secondaryAction, of which only
        // one gets a true visibility flag.
        if ((l & 0x308L) != 0x0L && ViewDataBinding.SDK_INT >= 4) {
            this.actionButton.setContentDescription((CharSequence) actionDescription);
            this.secondaryAction.setContentDescription((CharSequence) actionDescription);
        }
        if ((l & 0x200L) != 0x0L) {
            // Toolbar setup runs only on a full invalidation, such as the first pass after
            // construction, and not when setVm swaps the view model.
            ViewBindingAdapters.setUpToolbar(this.toolbar);
        }
        if ((l & 0x380L) != 0x0L) {
            // Rebound when the navigationIcon LiveData changes or on a new model or full
            // invalidation; the view model itself is passed along with the icon.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, toolbarModel, listConfig, null, null);
        }
        if ((l & 0x340L) != 0x0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.footerView.setContentDescription((CharSequence) footerText);
            }
            BindingAdapters.setText(this.footerView, footerText);
        }
        // Runs on every pass, after this binding has set its item, so pending changes inside the
        // included binding are applied even when this binding had no dirty bits.
        this.itemBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included item binding also counts, so a change only inside the item
        // still reports true.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 alone satisfies every mask in executeBindings, so the next pass re-registers
            // all LiveData, reapplies every value and sets up the toolbar.
            this.dirtyFlags = 512L;
        }
        // The included binding is invalidated as well, so its views are also rewritten on the next
        // pass.
        this.itemBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final int fieldId, final Object object) {
        // index is the registration index given to updateLiveDataRegistration and fieldId 0 means
        // the whole value changed; index n sets bit 1 << n. Example: a titleText change arrives as
        // index 4, sets 0x10, and the next pass matches it with mask 0x310 to update
        // titleTextView. Returning true lets the base schedule a rebind.
        switch (index) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included binding's LiveData registrations observe under
        // the same lifecycle, since data binding observes LiveData only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /** Inflates fragment_checkout_rfid, the RFID checkout screen. */
    public static CheckedOutDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.selsanex.R.layout.fragment_checkout_rfid, root, attachToRoot, null);
    }

    /** The layout's view model variable (listConfig) under the name SolvoNiaFragment sets it by. */
    public final CheckoutViewModel getVm() {
        return this.listConfig;
    }

    public final void setVm(CheckoutViewModel vm) {
        // Bit 0x100 makes the next pass re-read every view-model value and re-register all
        // LiveData, but does not rerun the toolbar setup, which needs 0x200.
        this.listConfig = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        requestRebind();
    }
}
