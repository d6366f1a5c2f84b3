/*
 * Binds the action area of an availability bottom sheet for a search result: buttons for details,
 * place hold, back, save for later and save to completed, plus an included search-item binding.
 * Each setter stores a value and sets one bit in dirtyFlags, and LiveData changes from
 * ShelfViewModel arrive through onFieldChange as bits 0x1 to 0x10. executeBindings snapshots the
 * bits, derives labels, icons and visibility, updates the matching views, and pushes format, bib
 * data and hold state into the child. Clicks go through IndexClickListener instances into
 * onIndexSelected, which acts on the fragment given to setFragment.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.barcode.internal.DrawableUtils;
import app.analytics2.BibLabel;
import app.analytics2.ContentEventFactory;
import app.base2.AnalyticsViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.checkout.AvailabilityFormatListener;
import kotlin.jvm.functions.Function1;
import app.home.AnalyticsSession;
import app.shelf.AvailabilityBottomSheetFragment;
import app.shelf.ShelfViewModel;
import app.storage.SharedPreferenceStorage;
import app.support2.ViewBindingAdapters;
import clicks.IndexCallback;
import clicks.IndexClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selsanex.core.datamodels.AnalyticsActionEventOn;
import com.selsanex.core.datamodels.AnalyticsBibInfo;
import com.selsanex.core.datamodels.AnalyticsOrganization;
import com.selsanex.core.datamodels.AnalyticsProduct;
import com.selsanex.core.datamodels.AnalyticsScreenName;
import com.selsanex.core.datamodels.Availability;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.BibPolicy;
import com.selsanex.core.datamodels.BriefInfo;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.core.datamodels.ShelfType;
import com.google.android.material.button.MaterialButton;

public final class SearchResultActionsBinding extends SearchBibActionsBinding implements IndexCallback {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);

    public static final SparseIntArray viewIdIndexes;
    /**
     * The field starts as all ones until the constructor's invalidateAll replaces it with 0x1000.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener is built with the index that onIndexSelected switches on: 1 back, 2 hold, 3
     * details, 4 save for later, 5 save to completed.
     */
    public final IndexClickListener holdListener;
    public final IndexClickListener detailsListener;
    public final IndexClickListener saveForLaterListener;
    public final IndexClickListener backListener;
    public final IndexClickListener saveCompletedListener;

    static {
        // Slot 1 of the mapped views includes item_search_header; that binding is placed in slot 8
        // and passed to the base constructor as the search item binding.
        includedLayouts.setIncludes(1, new String[] { "item_search_header" }, new int[] { 8 }, new int[] { 2131558569 });
        viewIdIndexes = new SparseIntArray();
        // mapBindings looks up these three ids into slots 9 to 11, but this constructor keeps none
        // of them.
        viewIdIndexes.put(2131362589, 9);
        viewIdIndexes.put(2131361962, 10);
        viewIdIndexes.put(2131362588, 11);
    }

    @Override
    public final void setShowRenew(Boolean data) {
        // The value is stored in showRenew and sets bit 0x20, which drives the details button's
        // visibility. The notify call informs property observers of this binding.
        this.showRenew = data;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void setViewModel(ShelfViewModel data) {
        // Bit 0x200 refreshes the label keys, texts and descriptions, and re-registers all four
        // LiveData slots that executeBindings reads.
        this.viewModel = data;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setCanPlaceHold(Boolean data) {
        // The value is stored in showHold and sets bit 0x80, which decides whether the hold button
        // or the save-to-completed button and divider are shown.
        this.showHold = data;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void setBibData(SearchBibData data) {
        this.searchBib = data;
        synchronized(this) {
            // Bit 0x400 only forwards the bib data to the included search item.
            dirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Override
    public final void setAvailabilityFormat(BibAvailabilityFormat data) {
        this.bibFormat = data;
        synchronized(this) {
            // Bit 0x40 writes the format straight into the child's fields.
            dirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setIsReadOnly(Boolean data) {
        // The value is stored in canPlaceHold under bit 0x100 and forwarded to the child's
        // setCanPlaceHold.
        this.canPlaceHold = data;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void setFragment(AvailabilityBottomSheetFragment data) {
        this.fragment = data;
        synchronized(this) {
            // No block in executeBindings tests bit 0x800; the fragment is read only when a button
            // is clicked.
            dirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    public SearchResultActionsBinding(View root) {
        // mapBindings walks the view tree once and fills a 12-slot array by tag and id, including
        // the included layout's binding.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, includedLayouts, viewIdIndexes));
    }

    private SearchResultActionsBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialButton) bindings[2],
                (SearchBibItemBinding) bindings[8], (MaterialButton) bindings[7], (MaterialButton) bindings[5],
                (View) bindings[6]);
        // Clears the layout tags that mapBindings used to locate these views, so the views carry
        // no stale binding tags.
        this.actionDetails.setTag(null);
        this.actionPlaceHold.setTag(null);
        this.actionBack.setTag(null);
        androidx.databinding.ViewDataBinding searchItem = this.searchBibBinding;
        if (searchItem != null) {
            // Linking the child to this binding routes its rebind requests through this binding,
            // so both are updated in one pass.
            searchItem.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.actionSaveCompleted.setTag(null);
        this.actionSaveForLater.setTag(null);
        this.divider.setTag(null);
        // setRootTag lets the root view be mapped back to this binding.
        setRootTag(root);
        this.holdListener = new IndexClickListener(this, 2);
        this.detailsListener = new IndexClickListener(this, 3);
        this.saveForLaterListener = new IndexClickListener(this, 4);
        this.backListener = new IndexClickListener(this, 1);
        this.saveCompletedListener = new IndexClickListener(this, 5);
        // Every view starts dirty, so the first pass binds all of them.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child binding counts too.
        if (searchBibBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1000 is the full-invalidation bit, and every mask in executeBindings includes it.
            dirtyFlags = 4096L;
        }
        searchBibBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each LiveData slot maps to its own bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and
        // 4 to 0x10. Only fieldId 0 marks a slot dirty.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBibBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change during the pass schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showRenew = this.showRenew;
        BibAvailabilityFormat bibFormat = this.bibFormat;
        Boolean showHold = this.showHold;
        Boolean canPlaceHold = this.canPlaceHold;
        ShelfViewModel viewModel = this.viewModel;
        SearchBibData searchBib = this.searchBib;
        // safeUnbox turns a null Boolean into false, so an unset showRenew hides the details
        // button.
        boolean showRenewBoolean = (dirtyFlags & 0x1020L) != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(showRenew) : false;
        long holdFlags = dirtyFlags & 0x1080L;
        boolean canPlaceHoldBoolean;
        boolean canPlaceHoldBooleanFalse1;
        int viewHoldcanPlaceHoldViewHoldBooleanDetailsViewView1;
        if (holdFlags != 0L) {
            canPlaceHoldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showHold);
            if (holdFlags != 0L) {
                dirtyFlags |= canPlaceHoldBoolean ? 0x10000L : 0x8000L;
            }
            canPlaceHoldBooleanFalse1 = !canPlaceHoldBoolean;
            // Picks one of two view ids for the back button's accessibility traversal order,
            // depending on whether the hold button is shown.
            viewHoldcanPlaceHoldViewHoldBooleanDetailsViewView1 = canPlaceHoldBoolean ? 2131362540 : 2131362539;
        } else {
            canPlaceHoldBoolean = false;
            canPlaceHoldBooleanFalse1 = false;
            viewHoldcanPlaceHoldViewHoldBooleanDetailsViewView1 = 0;
        }
        Drawable actionSaveForLater3 = null;
        String saveForLaterKey;
        String saveCompletedKey;
        // The label keys are fetched only when the view model changes or everything is
        // invalidated, because they exist only to feed viewModel.localize.
        if ((dirtyFlags & 0x1200L) != 0L) {
            saveForLaterKey = BibLabel.SAVE_FOR_LATER.getKey();
            saveCompletedKey = BibLabel.SAVE_TO_COMPLETED.getKey();
        } else {
            saveCompletedKey = null;
            saveForLaterKey = null;
        }
        String viewModelForLaterActionViewModelBAddActionString;
        String placeHoldLabel;
        String viewModelCompletedActionViewModelBUpdateActionString;
        String detailsDescription;
        Drawable actionSaveCompleted2;
        String detailsLabel;
        String backDescription;
        String placeHoldDescription;
        String viewModelForLaterEnabled;
        String viewModelCompletedEnabled;
        // 0x121d is the union of every mask used inside this block. For example, a change only in
        // completedLiveData (0x1) enters here and refreshes the completed icon via 0x1201. It
        // skips the labels because 0x1 & 0x1200 is 0, and later only setIcon on the completed
        // button runs.
        if ((dirtyFlags & 0x121dL) != 0L) {
            long completedFlags = dirtyFlags & 0x1201L;
            if (completedFlags != 0L) {
                androidx.lifecycle.LiveData completedLiveData;
                if (viewModel != null) {
                    completedLiveData = viewModel.completedLiveData;
                } else {
                    completedLiveData = null;
                }
                // Slot 0 is registered on the current LiveData; passing null when there is no view
                // model drops the old observer.
                updateLiveDataRegistration(0, completedLiveData);
                // A null value reads as false and selects the second drawable.
                boolean actionSaveCompletedCompletedLiveDataDBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(
                        completedLiveData != null ? (Boolean) completedLiveData.getValue() : null);
                if (completedFlags != 0L) {
                    dirtyFlags |= actionSaveCompletedCompletedLiveDataDBooleanFalse1 ? 0x4000L : 0x2000L;
                }
                Context context;
                int iconId;
                if (actionSaveCompletedCompletedLiveDataDBooleanFalse1) {
                    context = this.actionSaveCompleted.getContext();
                    iconId = 2131230877;
                } else {
                    context = this.actionSaveCompleted.getContext();
                    iconId = 2131230878;
                }
                actionSaveCompleted2 = DrawableUtils.getDrawable(context, iconId);
            } else {
                actionSaveCompleted2 = null;
            }
            // These labels and descriptions are read with getValue but not registered, so they
            // refresh only with a new view model or a full invalidation.
            if ((dirtyFlags & 0x1200L) != 0L && viewModel != null) {
                placeHoldDescription = (String) viewModel.placeHoldDescription.getValue();
                viewModelForLaterActionViewModelBAddActionString = viewModel.localize(saveForLaterKey);
                placeHoldLabel = (String) viewModel.placeHoldLabel.getValue();
                viewModelCompletedActionViewModelBUpdateActionString = viewModel.localize(saveCompletedKey);
                detailsDescription = (String) viewModel.detailsDescription.getValue();
                detailsLabel = (String) viewModel.detailsLabel.getValue();
                backDescription = (String) viewModel.backDescription.getValue();
            } else {
                backDescription = null;
                placeHoldDescription = null;
                viewModelCompletedActionViewModelBUpdateActionString = null;
                viewModelForLaterActionViewModelBAddActionString = null;
                placeHoldLabel = null;
                detailsDescription = null;
                detailsLabel = null;
            }
            if ((dirtyFlags & 0x1204L) != 0L) {
                androidx.lifecycle.LiveData forLaterEnabled;
                if (viewModel != null) {
                    forLaterEnabled = viewModel.forLaterEnabled;
                } else {
                    forLaterEnabled = null;
                }
                // Slot 2 observes forLaterEnabled, and its String value becomes the save-for-later
                // content description.
                updateLiveDataRegistration(2, forLaterEnabled);
                if (forLaterEnabled != null) {
                    viewModelForLaterEnabled = (String) forLaterEnabled.getValue();
                } else {
                    viewModelForLaterEnabled = null;
                }
            } else {
                viewModelForLaterEnabled = null;
            }
            if ((dirtyFlags & 0x1208L) != 0L) {
                androidx.lifecycle.LiveData completedEnabled;
                if (viewModel != null) {
                    completedEnabled = viewModel.completedEnabled;
                } else {
                    completedEnabled = null;
                }
                // Slot 3 does the same for the save-to-completed content description.
                updateLiveDataRegistration(3, completedEnabled);
                if (completedEnabled != null) {
                    viewModelCompletedEnabled = (String) completedEnabled.getValue();
                } else {
                    viewModelCompletedEnabled = null;
                }
            } else {
                viewModelCompletedEnabled = null;
            }
            long forLaterFlags = dirtyFlags & 0x1210L;
            if (forLaterFlags != 0L) {
                androidx.lifecycle.LiveData forLaterLiveData;
                if (viewModel != null) {
                    forLaterLiveData = viewModel.forLaterLiveData;
                } else {
                    forLaterLiveData = null;
                }
                // Slot 4 observes forLaterLiveData, whose Boolean picks between two save-for-later
                // icons; null counts as false.
                updateLiveDataRegistration(4, forLaterLiveData);
                boolean actionSaveForLaterForLaterLiveDataDBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(
                        forLaterLiveData != null ? (Boolean) forLaterLiveData.getValue() : null);
                if (forLaterFlags != 0L) {
                    dirtyFlags |= actionSaveForLaterForLaterLiveDataDBooleanFalse1 ? 0x40000L : 0x20000L;
                }
                Context context;
                int iconId;
                if (actionSaveForLaterForLaterLiveDataDBooleanFalse1) {
                    context = this.actionSaveForLater.getContext();
                    iconId = 2131230967;
                } else {
                    context = this.actionSaveForLater.getContext();
                    iconId = 2131230968;
                }
                actionSaveForLater3 = DrawableUtils.getDrawable(context, iconId);
            }
        } else {
            placeHoldDescription = null;
            backDescription = null;
            detailsLabel = null;
            viewModelCompletedActionViewModelBUpdateActionString = null;
            viewModelForLaterActionViewModelBAddActionString = null;
            placeHoldLabel = null;
            detailsDescription = null;
            viewModelCompletedEnabled = null;
            actionSaveCompleted2 = null;
            viewModelForLaterEnabled = null;
            actionSaveForLater3 = null;
        }
        long searchBibFlags = dirtyFlags & 0x1400L;

        if ((dirtyFlags & 0x1200L) != 0L) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.actionDetails.setContentDescription(detailsDescription);
                this.actionPlaceHold.setContentDescription(placeHoldDescription);
                this.actionBack.setContentDescription(backDescription);
            }
            BindingAdapters.setText(this.actionDetails, detailsLabel);
            BindingAdapters.setText(this.actionPlaceHold, placeHoldLabel);
            BindingAdapters.setText(this.actionSaveCompleted, viewModelCompletedActionViewModelBUpdateActionString);
            BindingAdapters.setText(this.actionSaveForLater, viewModelForLaterActionViewModelBAddActionString);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Click listeners are attached only on a full invalidation because they are final and
            // never change after construction.
            this.actionDetails.setOnClickListener(detailsListener);
            this.actionPlaceHold.setOnClickListener(holdListener);
            this.actionBack.setOnClickListener(backListener);
            this.actionSaveCompleted.setOnClickListener(saveCompletedListener);
            this.actionSaveForLater.setOnClickListener(saveForLaterListener);
        }
        if ((dirtyFlags & 0x1020L) != 0L) {
            ViewBindingAdapters.setVisible(this.actionDetails, showRenewBoolean);
        }
        if ((dirtyFlags & 0x1080L) != 0L) {
            // If the hold button is shown, save-to-completed and the divider are hidden, and the
            // reverse. A null showHold counts as false, which shows those two.
            ViewBindingAdapters.setVisible(this.actionPlaceHold, canPlaceHoldBoolean);
            ViewBindingAdapters.setVisible(this.actionSaveCompleted, canPlaceHoldBooleanFalse1);
            ViewBindingAdapters.setVisible(this.divider, canPlaceHoldBooleanFalse1);
            // setAccessibilityTraversalAfter exists only from API level 22, hence the guard.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 22) {
                this.actionBack.setAccessibilityTraversalAfter(viewHoldcanPlaceHoldViewHoldBooleanDetailsViewView1);
            }
        }
        if ((dirtyFlags & 0x1040L) != 0L) {
            // The format is written straight into the child's field, its dirty bit 2 is set and it
            // is asked to rebind, all without going through a setter.
            SearchBibItemBinding searchItem = this.searchBibBinding;
            searchItem.mFormat = bibFormat;
            synchronized(searchItem) {
                searchItem.mDirtyFlags |= 2L;
            }
            searchItem.notifyPropertyChanged(6);
            searchItem.requestRebind();
        }
        if (searchBibFlags != 0L) {
            this.searchBibBinding.setSearchBib(searchBib);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            this.searchBibBinding.setCanPlaceHold(canPlaceHold);
        }
        if ((dirtyFlags & 0x1208L) != 0L && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            // The completed button's description refreshes on slot-3 changes (0x8) as well as on
            // view-model changes.
            this.actionSaveCompleted.setContentDescription(viewModelCompletedEnabled);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            this.actionSaveCompleted.setIcon(actionSaveCompleted2);
        }
        if ((dirtyFlags & 0x1204L) != 0L && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            this.actionSaveForLater.setContentDescription(viewModelForLaterEnabled);
        }
        if ((dirtyFlags & 0x1210L) != 0L) {
            this.actionSaveForLater.setIcon(actionSaveForLater3);
        }
        // Runs the child's pending bindings, including those set just above, in this same pass.
        this.searchBibBinding.executeBindingsInternal();
    }

    @Override
    public final void onIndexSelected(int index) {
        // Any index not listed here is ignored.
        switch(index) {
            case 2: {
                AvailabilityBottomSheetFragment fragment = this.fragment;
                if (fragment != null) {
                    // Sets the result flag and hands the chosen format to the dialog callback when
                    // both exist. The sheet is dismissed even when no format is set.
                    fragment.setResultFlag(true);
                    BibAvailabilityFormat format = fragment.getAvailabilityFormat();
                    if (format != null) {
                        AvailabilityFormatListener formatListener = fragment.getDialogCallback();
                        if (formatListener != null) {
                            formatListener.setAvailabilityFormat(format);
                        }
                    }
                    fragment.dismissSheet();
                }
                break;
            }
            case 3: {
                AvailabilityBottomSheetFragment fragment = this.fragment;
                if (fragment != null) {
                    // The details callback gets the format's metadata id only when the fragment,
                    // format, id and callback are all present; the sheet stays open.
                    BibAvailabilityFormat format = fragment.getAvailabilityFormat();
                    if (format != null) {
                        String metadataId = format.getMetadataId();
                        if (metadataId != null) {
                            // The details callback, which the sheet's opener (a search result) sets as onCancel.
                            Function1 onDetailsClick = (Function1) fragment.onCancel;
                            if (onDetailsClick != null) {
                                onDetailsClick.invoke(metadataId);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                AvailabilityBottomSheetFragment fragment = this.fragment;
                if (fragment != null) {
                    // Turns dismissal off and toggles the for-later shelf. The save event is
                    // logged only when isOnShelf reports false right after the toggle and both the
                    // analytics dependency and the bib data exist.
                    fragment.setDismissEnabled(false);
                    ShelfViewModel shelfViewModel = fragment.getShelfViewModel();
                    ShelfType type = ShelfType.FOR_LATER;
                    shelfViewModel.toggleShelf(type);
                    if (!fragment.getShelfViewModel().isOnShelf(type)) {
                        AnalyticsViewModel analytics = fragment.getDependency();
                        if (analytics != null) {
                            SearchBibData data = fragment.getBibData();
                            if (data != null) {
                                AnalyticsScreenName name = AnalyticsScreenName.SEARCH;
                                SharedPreferenceStorage storage = fragment.getStyleHolder();
                                Availability availability = data.getAvailability();
                                Integer heldCopies;
                                if (availability != null) {
                                    heldCopies = availability.getHeldCopies();
                                } else {
                                    heldCopies = null;
                                }
                                Availability availability1 = data.getAvailability();
                                Integer totalCopies;
                                if (availability1 != null) {
                                    totalCopies = availability1.getTotalCopies();
                                } else {
                                    totalCopies = null;
                                }
                                BriefInfo briefInfo = data.getBriefInfo();
                                String audiences = briefInfo != null ? briefInfo.getAudiencesString() : null;
                                BriefInfo briefInfo1;
                                BriefInfo briefInfo2;
                                Availability availability2;
                                BriefInfo briefInfo3;
                                BriefInfo briefInfo4;
                                BibPolicy policy;
                                // Every field is null-safe: missing brief info, availability or
                                // policy gives null, counts become strings only when present, and
                                // text values pass through ContentEventFactory.normalize.
                                AnalyticsBibInfo info = new AnalyticsBibInfo(
                                        (briefInfo1 = data.getBriefInfo()) != null ? briefInfo1.getMetadataId() : null,
                                        ContentEventFactory.normalize((briefInfo2 = data.getBriefInfo()) != null
                                                ? briefInfo2.getGroupKey() : null),
                                        ContentEventFactory.normalize((availability2 = data.getAvailability()) != null
                                                ? availability2.getLocalisedStatus() : null),
                                        heldCopies == null ? null : String.valueOf(heldCopies),
                                        totalCopies == null ? null : String.valueOf(totalCopies),
                                        ContentEventFactory.normalize(audiences),
                                        ContentEventFactory.normalize((briefInfo3 = data.getBriefInfo()) != null
                                                ? briefInfo3.getFormat() : null),
                                        ContentEventFactory.normalize((briefInfo4 = data.getBriefInfo()) != null
                                                ? briefInfo4.getContentType() : null),
                                        ContentEventFactory.normalize((policy = data.getPolicy()) != null
                                                ? policy.getProvider() : null));
                                AnalyticsSession session = analytics.session;
                                Long sessionNumber = session.sessionNumber;
                                Long currentNumber;
                                String sessionValue;
                                // A missing or zero session number is reported as "1".
                                if ((sessionNumber == null || sessionNumber.longValue() != 0L)
                                        && (currentNumber = session.sessionNumber) != null) {
                                    // For example, a session number of 7 is sent as "7".
                                    sessionValue = String.valueOf(currentNumber);
                                } else {
                                    sessionValue = "1";
                                }
                                AnalyticsActionEventOn on = AnalyticsActionEventOn.FOR_LATER_SAVE;
                                // Product, organization and page location are read from the
                                // analytics view model at click time.
                                AnalyticsProduct product = analytics.getProduct();
                                AnalyticsOrganization organization = analytics.getOrganization();
                                String screenLabel = analytics.getPageLocation();
                                // The trailing 1000 is the mask of arguments left at their defaults.
                                analytics.logEvent(ContentEventFactory.createEvent(on, product, organization, null, info,
                                        null, null, null, null, null, analytics.getFromScreen(), name, screenLabel,
                                        storage, sessionValue, 1000));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                AvailabilityBottomSheetFragment fragment = this.fragment;
                if (fragment != null) {
                    // Back only dismisses the sheet.
                    fragment.dismissSheet();
                }
                break;
            }
            case 5: {
                AvailabilityBottomSheetFragment fragment = this.fragment;
                if (fragment != null) {
                    // Save to completed turns dismissal off and toggles the completed shelf, and
                    // logs no analytics event.
                    fragment.setDismissEnabled(false);
                    fragment.getShelfViewModel().toggleShelf(ShelfType.COMPLETED);
                }
                break;
            }
        }
    }
}
