/*
 * Binds a paged search results screen to a SearchViewModel and a canLoadMore flag. Four view-model
 * LiveData values are registered under local field ids 0, 1, 3 and 4: display state, result count
 * text, its description and the pagination controls. Id 2 watches the included pagination controls
 * binding. executeBindings reads each value only when its own bit or a full-refresh bit is set. It
 * then pushes the state into the shimmer and state adapters, the count into the results label and
 * the controls into the included binding, which it flushes last.
 */
package app.ui.binding2;

import app.support2.ShimmerBindingAdapters;
import adapters.StateBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.barcode.internal.BindingAdapters;
import app.core.HomeListItem;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.search.PaginationControls;
import app.search.SearchViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class PaginationScreenBinding extends AbstractPaginationScreenBinding {
    /**
     * The linear layout in slot 1 includes the pagination controls layout, bound into slot 3.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Id-only views fill slots 4 to 7, which the constructor reads as the flexbox, two buttons and
     * the list.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"search_pagination_controls"}, new int[]{3}, new int[]{2131558684});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362564, 4);
        sViewsWithIds.put(2131362541, 5);
        sViewsWithIds.put(2131362177, 6);
        sViewsWithIds.put(2131362563, 7);
    }

    public PaginationScreenBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, INCLUDES, sViewsWithIds));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private PaginationScreenBinding(View view, Object[] bindings) {
        // The superclass slot order is button 6, controls binding 3, label 2, button 5, list 7,
        // flexbox 4, and the root scroll view in slot 0.
        super(null, view, (MaterialButton) bindings[6], (FilterBarBinding) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[5], (RecyclerView) bindings[7], (FlexboxLayout) bindings[4], (NestedScrollView) bindings[0]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        androidx.databinding.ViewDataBinding controlsBinding = paginationBinding;
        // Linking the child to this parent routes its rebind requests through this binding.
        if (controlsBinding != null) {
            controlsBinding.mContainingBinding = this;
        }
        resultsLabel.setTag(null);
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included controls binding observes with the same lifecycle owner.
        paginationBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Field ids map to bits as follows: 0 display state (1), 1 count text (2), 2 controls
        // binding (4), 3 count description (8) and 4 pagination controls (0x10). Bit 4 is in no
        // read mask, so a change reported by the child only counts toward pending bindings.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else {
                        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    FilterBarBinding filterBarBinding = (FilterBarBinding) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean canLoadMore = this.canLoadMore;
        SearchViewModel searchViewModel = this.viewModel;
        // Mask 0xa0 is the canLoadMore bit 0x20 plus the full-refresh bit 0x80, and a null
        // canLoadMore unboxes to false. For example, setCanLoadMore(true) alone gives flags 0x20,
        // so visible is true while 0x20 & 0xdb is 0 and no view-model value is read.
        long visibilityFlags = 0xa0L & flags;
        boolean visible = visibilityFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(canLoadMore) : false;
        Object state;
        String countText;
        String countDescription;
        PaginationControls paginationControls;
        // Bit 0x40 appears in every view-model mask alongside 0x80, so either bit reloads all four
        // LiveData values.
        if ((0xdbL & flags) != 0L) {
            if ((flags & 0xc1L) != 0L) {
                androidx.lifecycle.LiveData stateData;
                if (searchViewModel != null) {
                    stateData = searchViewModel.displayState;
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(0, stateData);
                if (stateData != null) {
                    state = stateData.getValue();
                } else {
                    state = null;
                }
            } else {
                state = null;
            }
            if ((flags & 0xc2L) != 0L) {
                androidx.lifecycle.LiveData countTextData;
                if (searchViewModel != null) {
                    countTextData = searchViewModel.resultCountText;
                } else {
                    countTextData = null;
                }
                updateLiveDataRegistration(1, countTextData);
                if (countTextData != null) {
                    countText = (String) countTextData.getValue();
                } else {
                    countText = null;
                }
            } else {
                countText = null;
            }
            if ((flags & 0xc8L) != 0L) {
                androidx.lifecycle.LiveData countDescriptionData;
                if (searchViewModel != null) {
                    countDescriptionData = searchViewModel.resultCountDescription;
                } else {
                    countDescriptionData = null;
                }
                updateLiveDataRegistration(3, countDescriptionData);
                if (countDescriptionData != null) {
                    countDescription = (String) countDescriptionData.getValue();
                } else {
                    countDescription = null;
                }
            } else {
                countDescription = null;
            }
            if ((flags & 0xd0L) != 0L) {
                androidx.lifecycle.LiveData controlsData;
                if (searchViewModel != null) {
                    controlsData = searchViewModel.paginationControls;
                } else {
                    controlsData = null;
                }
                updateLiveDataRegistration(4, controlsData);
                if (controlsData != null) {
                    paginationControls = (PaginationControls) controlsData.getValue();
                } else {
                    paginationControls = null;
                }
            } else {
                paginationControls = null;
            }
        } else {
            paginationControls = null;
            state = null;
            countText = null;
            countDescription = null;
        }
        if ((flags & 0xc1L) != 0L) {
            // The display state is treated as a HomeListItem and drives both the root shimmer and
            // the scroll view's state.
            HomeListItem homeListItem = (HomeListItem) state;
            ShimmerBindingAdapters.bindShimmer(this.rootLayout, homeListItem);
            StateBindingAdapters.bindState(this.scrollView, null, homeListItem);
        }
        if ((flags & 0xd0L) != 0L) {
            // The controls reach the included binding in several steps: assign its view model, set
            // its dirty bit 1 under its own lock, notify, then request its rebind. The flush at
            // the end of this pass applies them.
            FilterBarBinding filterBarBinding = this.paginationBinding;
            filterBarBinding.viewModel = paginationControls;
            synchronized (filterBarBinding) {
                filterBarBinding.dirtyFlags |= 1L;
            }
            filterBarBinding.notifyPropertyChanged(26);
            filterBarBinding.requestRebind();
        }
        // The label's content description and its text update separately, each on its own bit.
        if ((0xc8L & flags) != 0L && androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
            this.resultsLabel.setContentDescription(countDescription);
        }
        if ((flags & 0xc2L) != 0L) {
            BindingAdapters.bindText(this.resultsLabel, countText);
        }
        if (visibilityFlags != 0L) {
            // Scroll view visibility follows canLoadMore, while the state adapter above acts on
            // the same view.
            ViewBindingAdapters.bindVisibility(this.scrollView, visible);
        }
        this.paginationBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it or the included controls binding has dirty bits.
        return paginationBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every update mask, so the next pass rereads everything; the child is
            // invalidated as well.
            this.dirtyFlags = 128L;
        }
        paginationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setCanLoadMore(Boolean bool) {
        this.canLoadMore = bool;
        synchronized (this) {
            // Bit 0x20 alone triggers only the visibility block.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
}
