/*
 * Binds a dashboard view model to a home list screen. LiveData counts, flags and descriptions
 * become the text, colors and accessibility descriptions of four count buttons, and a dashboard
 * state drives the results list, the filter bar, the separators and the included layouts. The
 * constructor maps the view tree into 24 binding slots and links the included bindings back to
 * this one. onFieldChange turns each observed change into one bit of mDirtyFlags. executeBindings
 * takes and clears those bits, recomputes only the values whose bits are set, writes only the
 * matching views, then flushes the included bindings.
 */
package app.ui.binding2;

import app.support2.BindingVisibilityAdapters;
import app.support2.ListBindingAdapters;
import app.support2.ViewBindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.core.EmptyState;
import app.core.ErrorState;
import app.core.HomeListItem;
import app.analytics2.HomeStringKey;
import app.barcode.internal.BindingAdapters;
import app.view.util.ViewUtilsKt;
import app.ui.actions.DashboardViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.flexbox.FlexboxLayout;

public final class ListViewBinding extends ResultsBinding {
    /**
     * Sized for the 24 binding slots that mapBindings fills in the constructor; the static block
     * records which of those slots hold included layouts.
     */
    public static final IncludedLayouts sBindingIncludes = new IncludedLayouts(24);
    /**
     * Maps a view id to a slot for a view found by id rather than by a binding tag; slot 23 is
     * later cast to the SwipeRefreshLayout.
     */
    public static final SparseIntArray sViewIdsWithTags;

    // One bit per observed field or variable; 0x40000 marks everything as dirty
    public long mDirtyFlags;
    /**
     * Binding of the included shared_empty_error_layout in slot 22. It receives the view model and
     * the dashboard state through its own setters, not through field writes.
     */
    public final ActionButtonsBinding mSharedEmptyError;
    /**
     * The four category captions get their text from HomeStringKey lookups only when the view
     * model changes, and their text colors from the matching has-flags.
     */
    public final TextView mReadyLabel;
    public final TextView mFeeOwedLabel;
    /**
     * Both separators are styled from the dashboard state by ListBindingAdapters.setSeparator.
     */
    public final View mTopSeparator;
    public final View mBottomSeparator;
    public final TextView mOverdueLabel;
    public final TextView mDueSoonLabel;

    static {
        // Includes under the view in slot 0, which the constructor casts to a RelativeLayout:
        // loading_home_layout fills slot 21 and shared_empty_error_layout fills slot 22, with
        // layout ids paired by position.
        String[] layouts = new String[]{"loading_home_layout", "shared_empty_error_layout"};
        int[] indexes = new int[]{21, 22};
        int[] layoutIds = new int[]{2131558588, 2131558689};
        sBindingIncludes.setIncludes(0, layouts, indexes, layoutIds);
        // Includes under the view in slot 2, the LinearLayout handed to the superclass:
        // home_action_bar fills slot 19 and custom_empty_section_layout slot 20, which the
        // constructor casts to ToolbarBinding2 and EmptyStateBinding.
        layouts = new String[]{"home_action_bar", "custom_empty_section_layout"};
        indexes = new int[]{19, 20};
        layoutIds = new int[]{2131558528, 2131558452};
        sBindingIncludes.setIncludes(2, layouts, indexes, layoutIds);
        sViewIdsWithTags = new SparseIntArray();
        sViewIdsWithTags.put(2131362655, 23);
    }

    /**
     * Builds the slot array once and passes it to the private constructor, so every field below is
     * read from the same mapping.
     */
    public ListViewBinding(View root) {
        this(root, mapBindings(root, 24, sBindingIncludes, sViewIdsWithTags));
    }
    private ListViewBinding(View root,  Object[] bindings) {
        // Slot numbers here must agree with the static include table: 19, 20 and 21 are included
        // bindings and 23 is the view found by id. A view's position in the array, not its type,
        // decides which field it becomes.
        super(null, root, (ToolbarBinding2)bindings[19], (RecyclerView)bindings[18], (LinearLayoutButton)bindings[8], (TextView)bindings[10], (LinearLayoutButton)bindings[14], (TextView)bindings[16], (FlexboxLayout)bindings[4], (LinearLayout)bindings[2], (ShimmerListBinding)bindings[21], (LinearLayoutButton)bindings[5], (TextView)bindings[7], (LinearLayoutButton)bindings[11], (TextView)bindings[13], (NestedScrollView)bindings[1], (EmptyStateBinding)bindings[20], (SwipeRefreshLayout)bindings[23]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with the
        // single invalidate bit before any binding pass runs.
        this.mDirtyFlags = -1L;
        // Linking an included binding to this one routes its rebind requests through this binding,
        // so they run in the same pass.
        if (this.includedLayout != null) {
            this.includedLayout.mContainingBinding = this;
        }

        // Binding tags were only needed to locate views during mapping, so each mapped view's tag
        // is reset to null.
        this.resultsRecycler.setTag((Object)null);
        this.confirmButton.setTag((Object)null);
        this.confirmLabel.setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.cancelLabel.setTag((Object)null);
        this.filtersLayout.setTag((Object)null);
        this.footerLayout.setTag((Object)null);
        if (this.loadingOverlay != null) {
            this.loadingOverlay.mContainingBinding = this;
        }

        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.mSharedEmptyError = (ActionButtonsBinding)bindings[22];
        if (this.mSharedEmptyError != null) {
            this.mSharedEmptyError.mContainingBinding = this;
        }
        this.mReadyLabel = (TextView)bindings[12];
        this.mReadyLabel.setTag((Object)null);
        this.mFeeOwedLabel = (TextView)bindings[15];
        this.mFeeOwedLabel.setTag((Object)null);
        this.mTopSeparator = (View)bindings[17];
        this.mTopSeparator.setTag((Object)null);
        this.mBottomSeparator = (View)bindings[3];
        this.mBottomSeparator.setTag((Object)null);
        this.mOverdueLabel = (TextView)bindings[6];
        this.mOverdueLabel.setTag((Object)null);
        this.mDueSoonLabel = (TextView)bindings[9];
        this.mDueSoonLabel.setTag((Object)null);
        this.applyButton.setTag((Object)null);
        this.applyLabel.setTag((Object)null);
        this.clearButton.setTag((Object)null);
        this.clearLabel.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        if (this.emptyStateBinding != null) {
            this.emptyStateBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Applies pending changes in three stages: read each dirty LiveData into locals, write only
     * the views whose bits are set, then flush the four included bindings. Every section mask ORs
     * its own field bit with 0x60000, so a new view model or invalidateAll redoes every section.
     * Example: with only 0x10 set after a due-soon count change, the outer check passes, the
     * caption strings stay null, only the dueSoonCount block reads data, and only confirmLabel's
     * text and description are written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local so every section of this pass works from the same view model.
        DashboardViewModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x60000L;
        String feeOwedLabelKey;
        String dueSoonDescriptionKey;
        String readyLabelKey;
        String feeOwedDescriptionKey;
        String readyDescriptionKey;
        String overdueDescriptionKey;
        String overdueLabelKey;
        String dueSoonLabelKey;
        // Keys are fetched only when the view model bit or the invalidate bit is set, which is
        // also the only time the caption strings are written below.
        if (viewModelDirty != 0L) {
            feeOwedLabelKey = HomeStringKey.FEE_OWED_LABEL.getKey();
            dueSoonDescriptionKey = HomeStringKey.DUE_SOON_ACCESSIBILITY_LABEL.getKey();
            readyLabelKey = HomeStringKey.READY_LABEL.getKey();
            feeOwedDescriptionKey = HomeStringKey.FEE_OWED_ACCESSIBILITY_LABEL.getKey();
            readyDescriptionKey = HomeStringKey.READY_ACCESSIBILITY_LABEL.getKey();
            overdueDescriptionKey = HomeStringKey.OVERDUE_ACCESSIBILITY_LABEL.getKey();
            overdueLabelKey = HomeStringKey.OVERDUE_LABEL.getKey();
            dueSoonLabelKey = HomeStringKey.DUE_SOON_LABEL.getKey();
        } else {
            dueSoonLabelKey = null;
            overdueLabelKey = null;
            feeOwedLabelKey = null;
            dueSoonDescriptionKey = null;
            readyLabelKey = null;
            feeOwedDescriptionKey = null;
            readyDescriptionKey = null;
            overdueDescriptionKey = null;
        }

        String overdueLabel;
        Object dashboardState;
        int overdueLabelColor;
        int applyLabelBackground;
        int cancelLabelTextColor;
        String readyButtonDescription;
        int readyLabelColor;
        int feeOwedLabelColor;
        int dueSoonLabelColor;
        int confirmLabelTextColor;
        String overdueDescription;
        String readyLabel;
        String readyDescription;
        int applyLabelTextColor;
        String dueSoonLabel;
        int clearLabelTextColor;
        String overdueButtonDescription;
        String feeOwedLabel;
        int clearLabelBackground;
        String feesButtonDescription;
        int cancelLabelBackground;
        String feeOwedDescription;
        String dueSoonDescription;
        int confirmLabelBackground;
        String dueSoonButtonDescription;
        String dueSoonCount;
        String feesOwedAmount;
        String overdueCount;
        String readyCount;
        // 0x6f97f is the union of every LiveData bit (0x7f, 0x100, and 0x800 through 0x8000) with
        // 0x60000. The bits left out, 0x80, 0x200 and 0x400, belong to included bindings, so a
        // change in those alone skips every read and leaves each local at null or 0.
        if ((dirtyFlags & 0x6f97fL) != 0L) {
            // getStringOrDebugKey resolves each key against the view model. With no view model,
            // all eight strings stay null and null is what the captions and their descriptions
            // receive.
            if (viewModelDirty != 0L && viewModel != null) {
                feeOwedLabel = viewModel.getStringOrDebugKey(feeOwedLabelKey);
                overdueDescription = viewModel.getStringOrDebugKey(overdueDescriptionKey);
                overdueLabel = viewModel.getStringOrDebugKey(overdueLabelKey);
                feeOwedDescription = viewModel.getStringOrDebugKey(feeOwedDescriptionKey);
                readyDescription = viewModel.getStringOrDebugKey(readyDescriptionKey);
                dueSoonDescription = viewModel.getStringOrDebugKey(dueSoonDescriptionKey);
                dueSoonLabel = viewModel.getStringOrDebugKey(dueSoonLabelKey);
                readyLabel = viewModel.getStringOrDebugKey(readyLabelKey);
            } else {
                dueSoonLabel = null;
                feeOwedLabel = null;
                overdueDescription = null;
                overdueLabel = null;
                feeOwedDescription = null;
                dueSoonDescription = null;
                readyLabel = null;
                readyDescription = null;
            }

            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData<?> readyCountData;
                if (viewModel != null) {
                    readyCountData = viewModel.readyCount;
                } else {
                    readyCountData = null;
                }

                // Registers or swaps the observer for local field 0, so a later readyCount change
                // comes back through onFieldChange case 0 and sets bit 0x1; passing null drops the
                // old observation.
                this.updateLiveDataRegistration(0, readyCountData);
                if (readyCountData != null) {
                    readyCount = (String)readyCountData.getValue();
                } else {
                    readyCount = null;
                }
            } else {
                readyCount = null;
            }

            long hasOverdueDirty = dirtyFlags & 0x60002L;
            if (hasOverdueDirty != 0L) {
                LiveData<?> hasOverdueData;
                if (viewModel != null) {
                    hasOverdueData = viewModel.hasOverdue;
                } else {
                    hasOverdueData = null;
                }

                this.updateLiveDataRegistration(1, hasOverdueData);
                // safeUnbox turns a missing value or absent LiveData into false, so every color in
                // this section then takes its false branch.
                boolean hasOverdue = ViewDataBinding.safeUnbox(hasOverdueData != null ? (Boolean)hasOverdueData.getValue() : null);
                if (hasOverdueDirty != 0L) {
                    dirtyFlags |= hasOverdue ? 5772436045824L : 2886218022912L;
                }

                // The overdue flag colors the overdue caption and the apply label's text and
                // background. The false branch uses one shared resource id for all three.
                if (hasOverdue) {
                    overdueLabelColor = getColorFromResource(this.mOverdueLabel, 2131099705);
                } else {
                    overdueLabelColor = getColorFromResource(this.mOverdueLabel, 2131099703);
                }

                if (hasOverdue) {
                    applyLabelTextColor = getColorFromResource(this.applyLabel, 2131099705);
                } else {
                    applyLabelTextColor = getColorFromResource(this.applyLabel, 2131099703);
                }

                TextView overdueCountView = this.applyLabel;
                applyLabelBackground = hasOverdue ? getColorFromResource(overdueCountView, 2131099704) : getColorFromResource(overdueCountView, 2131099703);
            } else {
                applyLabelTextColor = 0;
                applyLabelBackground = 0;
                overdueLabelColor = 0;
            }

            // Local field 2; its value becomes the confirm button's content description.
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData<?> dueSoonButtonDescriptionData;
                if (viewModel != null) {
                    dueSoonButtonDescriptionData = viewModel.dueSoonButtonDescription;
                } else {
                    dueSoonButtonDescriptionData = null;
                }

                this.updateLiveDataRegistration(2, dueSoonButtonDescriptionData);
                if (dueSoonButtonDescriptionData != null) {
                    dueSoonButtonDescription = (String)dueSoonButtonDescriptionData.getValue();
                } else {
                    dueSoonButtonDescription = null;
                }
            } else {
                dueSoonButtonDescription = null;
            }

            // Local field 3; its value becomes the cancel button's content description.
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData<?> feesButtonDescriptionData;
                if (viewModel != null) {
                    feesButtonDescriptionData = viewModel.feesButtonDescription;
                } else {
                    feesButtonDescriptionData = null;
                }

                this.updateLiveDataRegistration(3, feesButtonDescriptionData);
                if (feesButtonDescriptionData != null) {
                    feesButtonDescription = (String)feesButtonDescriptionData.getValue();
                } else {
                    feesButtonDescription = null;
                }
            } else {
                feesButtonDescription = null;
            }

            // Local field 4; its value is written as both the text and the content description of
            // confirmLabel.
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData<?> dueSoonCountData;
                if (viewModel != null) {
                    dueSoonCountData = viewModel.dueSoonCount;
                } else {
                    dueSoonCountData = null;
                }

                this.updateLiveDataRegistration(4, dueSoonCountData);
                if (dueSoonCountData != null) {
                    dueSoonCount = (String)dueSoonCountData.getValue();
                } else {
                    dueSoonCount = null;
                }
            } else {
                dueSoonCount = null;
            }

            // Local field 5. The ready flag picks the ready caption's color and clearLabel's text
            // color and background, among the colors set in this section.
            long hasReadyDirty = dirtyFlags & 0x60020L;
            if (hasReadyDirty != 0L) {
                LiveData<?> hasReadyData;
                if (viewModel != null) {
                    hasReadyData = viewModel.hasReady;
                } else {
                    hasReadyData = null;
                }

                this.updateLiveDataRegistration(5, hasReadyData);
                boolean hasReady = ViewDataBinding.safeUnbox(hasReadyData != null ? (Boolean)hasReadyData.getValue() : null);
                if (hasReadyDirty != 0L) {
                    dirtyFlags |= hasReady ? 290455552L : 145227776L;
                }

                cancelLabelTextColor = hasReady ? getColorFromResource(this.cancelLabel, 2131099705) : getColorFromResource(this.cancelLabel, 2131099703);
                if (hasReady) {
                    clearLabelTextColor = getColorFromResource(this.clearLabel, 2131099705);
                } else {
                    clearLabelTextColor = getColorFromResource(this.clearLabel, 2131099703);
                }

                clearLabelBackground = hasReady ? getColorFromResource(this.clearLabel, 2131099706)
                        : getColorFromResource(this.clearLabel, 2131099703);
                readyLabelColor = getColorFromResource(this.mReadyLabel, hasReady ? 2131099705 : 2131099703);
            } else {
                clearLabelTextColor = 0;
                clearLabelBackground = 0;
                readyLabelColor = 0;
                cancelLabelTextColor = 0;
            }

            // Local field 6; its value is written as both the text and the content description of
            // applyLabel.
            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData<?> overdueCountData;
                if (viewModel != null) {
                    overdueCountData = viewModel.overdueCount;
                } else {
                    overdueCountData = null;
                }

                this.updateLiveDataRegistration(6, overdueCountData);
                if (overdueCountData != null) {
                    overdueCount = (String)overdueCountData.getValue();
                } else {
                    overdueCount = null;
                }
            } else {
                overdueCount = null;
            }

            // Local field 8, since 7 belongs to the loading overlay. Its value becomes the clear
            // button's content description.
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData<?> readyButtonDescriptionData;
                if (viewModel != null) {
                    readyButtonDescriptionData = viewModel.readyButtonDescription;
                } else {
                    readyButtonDescriptionData = null;
                }

                this.updateLiveDataRegistration(8, readyButtonDescriptionData);
                if (readyButtonDescriptionData != null) {
                    readyButtonDescription = (String)readyButtonDescriptionData.getValue();
                } else {
                    readyButtonDescription = null;
                }
            } else {
                readyButtonDescription = null;
            }

            // Local field 11, after 9 and 10 used by included bindings. The fees flag colors the
            // fee caption and cancelLabel's background.
            long hasFeesOwedDirty = dirtyFlags & 0x60800L;
            if (hasFeesOwedDirty != 0L) {
                LiveData<?> hasFeesOwedData;
                if (viewModel != null) {
                    hasFeesOwedData = viewModel.hasFeesOwed;
                } else {
                    hasFeesOwedData = null;
                }

                this.updateLiveDataRegistration(11, hasFeesOwedData);
                boolean hasFeesOwed = ViewDataBinding.safeUnbox(hasFeesOwedData != null ? (Boolean)hasFeesOwedData.getValue() : null);
                if (hasFeesOwedDirty != 0L) {
                    dirtyFlags |= hasFeesOwed ? 1140850688L : 570425344L;
                }

                TextView feesAmountView = this.cancelLabel;
                if (hasFeesOwed) {
                    cancelLabelBackground = getColorFromResource(feesAmountView, 2131099699);
                } else {
                    cancelLabelBackground = getColorFromResource(feesAmountView, 2131099703);
                }

                feeOwedLabelColor = getColorFromResource(this.mFeeOwedLabel, hasFeesOwed ? 2131099705 : 2131099703);
            } else {
                feeOwedLabelColor = 0;
                cancelLabelBackground = 0;
            }

            // Local field 12. The value stays an untyped Object until the write stage casts it to
            // HomeListItem; a null value passes that cast.
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData<?> dashboardStateData;
                if (viewModel != null) {
                    dashboardStateData = viewModel.dashboardState;
                } else {
                    dashboardStateData = null;
                }

                this.updateLiveDataRegistration(12, dashboardStateData);
                if (dashboardStateData != null) {
                    dashboardState = dashboardStateData.getValue();
                } else {
                    dashboardState = null;
                }
            } else {
                dashboardState = null;
            }

            // Local field 13; its value becomes the apply button's content description.
            if ((dirtyFlags & 0x62000L) != 0L) {
                LiveData<?> overdueButtonDescriptionData;
                if (viewModel != null) {
                    overdueButtonDescriptionData = viewModel.overdueButtonDescription;
                } else {
                    overdueButtonDescriptionData = null;
                }

                this.updateLiveDataRegistration(13, overdueButtonDescriptionData);
                if (overdueButtonDescriptionData != null) {
                    overdueButtonDescription = (String)overdueButtonDescriptionData.getValue();
                } else {
                    overdueButtonDescription = null;
                }
            } else {
                overdueButtonDescription = null;
            }

            // Local field 14; its value is written as both the text and the content description of
            // cancelLabel.
            if ((dirtyFlags & 0x64000L) != 0L) {
                LiveData<?> feesOwedAmountData;
                if (viewModel != null) {
                    feesOwedAmountData = viewModel.feesOwedAmount;
                } else {
                    feesOwedAmountData = null;
                }

                this.updateLiveDataRegistration(14, feesOwedAmountData);
                if (feesOwedAmountData != null) {
                    feesOwedAmount = (String)feesOwedAmountData.getValue();
                } else {
                    feesOwedAmount = null;
                }
            } else {
                feesOwedAmount = null;
            }

            // Local field 15, the last LiveData. The due-soon flag colors confirmLabel's text and
            // background and the due-soon caption, with one shared resource id on the false
            // branch.
            long hasDueSoonDirty = dirtyFlags & 0x68000L;
            if (hasDueSoonDirty != 0L) {
                LiveData<?> hasDueSoonData;
                if (viewModel != null) {
                    hasDueSoonData = viewModel.hasDueSoon;
                } else {
                    hasDueSoonData = null;
                }

                this.updateLiveDataRegistration(15, hasDueSoonData);
                boolean hasDueSoon = ViewDataBinding.safeUnbox(hasDueSoonData != null ? (Boolean)hasDueSoonData.getValue() : null);
                if (hasDueSoonDirty != 0L) {
                    dirtyFlags |= hasDueSoon ? 90194313216L : 45097156608L;
                }

                TextView dueSoonCountView = this.confirmLabel;
                confirmLabelTextColor = hasDueSoon ? getColorFromResource(dueSoonCountView, 2131099705) : getColorFromResource(dueSoonCountView, 2131099703);
                if (hasDueSoon) {
                    confirmLabelBackground = getColorFromResource(this.confirmLabel, 2131099715);
                } else {
                    confirmLabelBackground = getColorFromResource(this.confirmLabel, 2131099703);
                }

                dueSoonLabelColor = hasDueSoon ? getColorFromResource(this.mDueSoonLabel, 2131099705) : getColorFromResource(this.mDueSoonLabel, 2131099703);
            } else {
                confirmLabelBackground = 0;
                confirmLabelTextColor = 0;
                dueSoonLabelColor = 0;
            }
        } else {
            // Each write block below tests a mask that lies inside 0x6f97f and equals the mask of
            // the section that set its locals, so these defaults never reach a view.
            confirmLabelBackground = 0;
            readyDescription = null;
            dueSoonButtonDescription = null;
            dueSoonCount = null;
            readyLabel = null;
            overdueLabel = null;
            dueSoonDescription = null;
            feeOwedDescription = null;
            dueSoonLabel = null;
            feeOwedLabel = null;
            overdueDescription = null;
            confirmLabelTextColor = 0;
            readyButtonDescription = null;
            overdueCount = null;
            overdueButtonDescription = null;
            applyLabelTextColor = 0;
            feeOwedLabelColor = 0;
            cancelLabelBackground = 0;
            clearLabelBackground = 0;
            clearLabelTextColor = 0;
            readyLabelColor = 0;
            feesOwedAmount = null;
            feesButtonDescription = null;
            dueSoonLabelColor = 0;
            dashboardState = null;
            applyLabelBackground = 0;
            readyCount = null;
            overdueLabelColor = 0;
            cancelLabelTextColor = 0;
        }

        // Runs when the view model changed or on invalidateAll. The included bindings get the new
        // view model first, then the captions get their strings and, from API 4 on, their
        // descriptions.
        if ((dirtyFlags & 0x60000L) != 0L) {
            // Hand the view model on to the included action bar
            AccountCardBinding actionBar = (AccountCardBinding)this.includedLayout;
            actionBar.viewModel = viewModel;
            synchronized(actionBar) {
                // Bit 0x20 marks the included binding's view model as changed and is set under
                // that binding's monitor. notifyPropertyChanged and requestRebind then inform its
                // listeners and schedule its pass.
                actionBar.dirtyFlags |= 0x20L;
            }

            actionBar.notifyPropertyChanged(99);
            actionBar.requestRebind();
            this.mSharedEmptyError.setViewModel(viewModel);
            BindingAdapters.setText(this.mReadyLabel, readyLabel);
            BindingAdapters.setText(this.mFeeOwedLabel, feeOwedLabel);
            BindingAdapters.setText(this.mOverdueLabel, overdueLabel);
            BindingAdapters.setText(this.mDueSoonLabel, dueSoonLabel);
            // setContentDescription needs API 4, so on older versions the captions keep their text
            // without descriptions.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mReadyLabel.setContentDescription(readyDescription);
                this.mFeeOwedLabel.setContentDescription(feeOwedDescription);
                this.mOverdueLabel.setContentDescription(overdueDescription);
                this.mDueSoonLabel.setContentDescription(dueSoonDescription);
            }
        }

        // Runs when the dashboard state changed or on invalidateAll. The state feeds the list
        // items, the filter bar, both separators, the scroll view's visibility, the loading
        // overlay and the shared_empty_error binding.
        if ((dirtyFlags & 0x61000L) != 0L) {
            RecyclerView recycler = this.resultsRecycler;
            HomeListItem state = (HomeListItem)dashboardState;
            ListBindingAdapters.setItems(recycler, state);
            View filters = this.filtersLayout;
            // The filter bar's visibility depends on the state being neither EmptyState nor
            // ErrorState. A null state passes both instanceof checks, so toVisibility gets true.
            filters.setVisibility(ViewUtilsKt.toVisibility(!(state instanceof EmptyState) && !(state instanceof ErrorState)));
            // Hand the state on to the included loading overlay
            ShimmerListBinding loading = this.loadingOverlay;
            loading.viewModel = state;
            synchronized(loading) {
                loading.dirtyFlags |= 1L;
            }

            loading.notifyPropertyChanged(100);
            loading.requestRebind();
            this.mSharedEmptyError.setState(state);
            ListBindingAdapters.setSeparator(this.mTopSeparator, state);
            ListBindingAdapters.setSeparator(this.mBottomSeparator, state);
            BindingVisibilityAdapters.setVisibility(this.scrollView, null, state);
        }

        // Each block below repeats the mask of the section that computed its locals, so a view is
        // written only when the value it shows was read in this pass.
        if ((dirtyFlags & 0x60004L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.confirmButton.setContentDescription(dueSoonButtonDescription);
        }

        // The count text doubles as the label's content description.
        if ((dirtyFlags & 0x60010L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.confirmLabel.setContentDescription(dueSoonCount);
            }

            BindingAdapters.setText(this.confirmLabel, dueSoonCount);
        }

        if ((dirtyFlags & 0x68000L) != 0L) {
            this.confirmLabel.setTextColor(confirmLabelTextColor);
            ViewBindingAdapters.setBackgroundColor(this.confirmLabel, confirmLabelBackground);
            this.mDueSoonLabel.setTextColor(dueSoonLabelColor);
        }

        if ((dirtyFlags & 0x60008L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.cancelButton.setContentDescription(feesButtonDescription);
        }

        if ((dirtyFlags & 0x64000L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.cancelLabel.setContentDescription(feesOwedAmount);
            }

            BindingAdapters.setText(this.cancelLabel, feesOwedAmount);
        }

        // Colors driven by the ready flag, applied together so the text and background of
        // clearLabel change in the same pass.
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.cancelLabel.setTextColor(cancelLabelTextColor);
            this.mReadyLabel.setTextColor(readyLabelColor);
            this.clearLabel.setTextColor(clearLabelTextColor);
            ViewBindingAdapters.setBackgroundColor(this.clearLabel, clearLabelBackground);
        }

        if ((dirtyFlags & 0x60800L) != 0L) {
            ViewBindingAdapters.setBackgroundColor(this.cancelLabel, cancelLabelBackground);
            this.mFeeOwedLabel.setTextColor(feeOwedLabelColor);
        }

        if ((dirtyFlags & 0x60002L) != 0L) {
            this.mOverdueLabel.setTextColor(overdueLabelColor);
            this.applyLabel.setTextColor(applyLabelTextColor);
            ViewBindingAdapters.setBackgroundColor(this.applyLabel, applyLabelBackground);
        }

        if ((dirtyFlags & 0x62000L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.applyButton.setContentDescription(overdueButtonDescription);
        }

        if ((dirtyFlags & 0x60040L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.applyLabel.setContentDescription(overdueCount);
            }

            BindingAdapters.setText(this.applyLabel, overdueCount);
        }

        if ((dirtyFlags & 0x60100L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.clearButton.setContentDescription(readyButtonDescription);
        }

        if ((dirtyFlags & 0x60001L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.clearLabel.setContentDescription(readyCount);
            }

            BindingAdapters.setText(this.clearLabel, readyCount);
        }

        // Included bindings run last, so the view model and state handed to them above are applied
        // in this same pass.
        this.includedLayout.executePendingBindings();
        this.emptyStateBinding.executePendingBindings();
        this.loadingOverlay.executePendingBindings();
        this.mSharedEmptyError.executePendingBindings();
    }

    /**
     * True if this binding has any dirty bit or any included binding still has work. The own flags
     * are read under the lock; the included ones are checked through their own methods.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        if (this.mSharedEmptyError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x40000 rather than adding to them. Since that bit is in every
     * section mask, the next pass recomputes and writes everything. The included bindings are
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 262144L;
        }

        this.includedLayout.invalidateAll();
        this.emptyStateBinding.invalidateAll();
        this.loadingOverlay.invalidateAll();
        this.mSharedEmptyError.invalidateAll();
        this.requestRebind();
    }

    /**
     * Maps a local field id to the bit 1 << id. Ids 0 to 6, 8 and 11 to 15 are view model LiveData
     * values; 7, 9 and 10 are included bindings. Returning true asks for a rebind, and unknown ids
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelReadyCount((LiveData<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelHasOverdue((LiveData<Boolean>) object, fieldId);
            case 2:
                return this.onChangeViewModelDueSoonButtonDescription((LiveData<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelFeesButtonDescription((LiveData<String>) object, fieldId);
            case 4:
                return this.onChangeViewModelDueSoonCount((LiveData<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelHasReady((LiveData<Boolean>) object, fieldId);
            case 6:
                return this.onChangeViewModelOverdueCount((LiveData<String>) object, fieldId);
            case 7:
                return this.onChangeLoadingOverlay((ShimmerListBinding) object, fieldId);
            case 8:
                return this.onChangeViewModelReadyButtonDescription((LiveData<String>) object, fieldId);
            case 9:
                return this.onChangeEmptyStateBinding((EmptyStateBinding) object, fieldId);
            case 10:
                return this.onChangeIncludedLayout((ToolbarBinding2) object, fieldId);
            case 11:
                return this.onChangeViewModelHasFeesOwed((LiveData<Boolean>) object, fieldId);
            case 12:
                return this.onChangeViewModelDashboardState((LiveData<HomeListItem>) object, fieldId);
            case 13:
                return this.onChangeViewModelOverdueButtonDescription((LiveData<String>) object, fieldId);
            case 14:
                return this.onChangeViewModelFeesOwedAmount((LiveData<String>) object, fieldId);
            case 15:
                return this.onChangeViewModelHasDueSoon((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the owner to the included bindings so their LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedLayout.setLifecycleOwner(owner);
        this.emptyStateBinding.setLifecycleOwner(owner);
        this.loadingOverlay.setLifecycleOwner(owner);
        this.mSharedEmptyError.setLifecycleOwner(owner);
    }

    /**
     * Only field id 0 dirties bit 0x1 for the readyCount section; any other id is ignored and
     * returns false. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelReadyCount(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x2 recomputes the overdue caption's color and applyLabel's text and background colors.
     */
    private boolean onChangeViewModelHasOverdue(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDueSoonButtonDescription(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelFeesButtonDescription(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDueSoonCount(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelHasReady(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOverdueCount(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x80 lies outside every section mask, so a loading overlay change causes a pass that
     * only flushes the included bindings.
     */
    private boolean onChangeLoadingOverlay(ShimmerListBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelReadyButtonDescription(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x200, like 0x80, selects no section; the pass it causes only flushes the included
     * bindings.
     */
    private boolean onChangeEmptyStateBinding(EmptyStateBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x400 from the included action bar also selects no section, so its pass only flushes the
     * included bindings.
     */
    private boolean onChangeIncludedLayout(ToolbarBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x800 feeds the 0x60800 mask that colors cancelLabel's background and the fee caption.
     */
    private boolean onChangeViewModelHasFeesOwed(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x1000 refreshes everything that depends on the dashboard state, including both included
     * bindings that receive it.
     */
    private boolean onChangeViewModelDashboardState(LiveData<HomeListItem> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelOverdueButtonDescription(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelFeesOwedAmount(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8000 is the highest LiveData bit. Together with 0x60000 it forms the 0x68000 mask of
     * the due-soon colors.
     */
    private boolean onChangeViewModelHasDueSoon(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }
}
