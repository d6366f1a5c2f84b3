/*
 * Binds a search screen's row of five buttons and two text lines to a SearchViewModel using dirty
 * bits. Changes from the two observed LiveData arrive in onFieldChange, which sets a bit; the
 * framework then calls executeBindings. That method takes and clears the bits under the lock,
 * recomputes only the values whose masks overlap the taken bits, and pushes them to the views.
 * invalidateAll sets bit 8, which every mask contains, so the first pass after construction
 * refreshes everything. The private constructor fills the buttons, held by DualButtonBinding, from
 * the slot array that mapBindings produces.
 */
package app.ui.binding2;

import com.selsanex.R;

import app.barcode.internal.BindingAdapters;
import app.search.SearchViewModel;
import app.text.UrlUtils;
import app.content.ContextColors;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.ui.viewhelpers.RelativeLayoutButton;
import com.google.android.material.button.MaterialButton;

public final class BrandedButtonsBinding extends DualButtonBinding {
    /**
     * Maps a view id that has no binding expression to slot 8 of the array that mapBindings fills,
     * so that view is found by its id rather than by a binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView subtitleView;
    public final TextView detailView;

    static {
        VIEWS_WITH_IDS.put(R.id.hairline_divider, 8);
    }

    /**
     * Walks the inflated tree once into a nine-slot array and passes that array to the private
     * constructor.
     */
    public BrandedButtonsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, VIEWS_WITH_IDS));
    }

    private BrandedButtonsBinding(View view, Object[] main_content) {
        // Slot indices follow the layout's binding tags: slots 2, 4, 1, 5 and 7 become the first
        // to fifth buttons, slot 0 is the root, and slots 3 and 6 are the text views.
        super(null, view, (RelativeLayoutButton)main_content[2], (MaterialButton)main_content[4], (MaterialButton)main_content[1], (RelativeLayoutButton)main_content[5], (MaterialButton)main_content[7]);
        // Each view's binding tag has done its job once the view has been found, so the tag is
        // cleared.
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.thirdButton.setTag((Object)null);
        this.fourthButton.setTag((Object)null);
        this.fifthButton.setTag((Object)null);
        ((ConstraintLayout)main_content[0]).setTag((Object)null);
        this.subtitleView = (TextView)main_content[3];
        this.subtitleView.setTag((Object)null);
        this.detailView = (TextView)main_content[6];
        this.detailView.setTag((Object)null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String showSort;
        String showBarcode;

        long dirtyFlags;
        // The bits are read and reset in one locked step, so a bit set while the bindings run
        // waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchViewModel vm = this.viewModel;
        String title;
        String hint = null;
        String fiveTab;
        String branding = null;

        // Bit 1 means showBarcodeLive changed, bit 2 means showSortLive changed, and bit 8 comes
        // from invalidateAll; mask 0xF asks whether anything changed at all.
        long topFlags = 0xFL & dirtyFlags;
        if (topFlags != 0L) {
            // Mask 0xD (1|4|8) drives the fourth button's description, so an emission from
            // showSortLive alone (bit 2) skips this block.
            long showEvents = 0xDL & dirtyFlags;
            if (showEvents != 0L) {
                LiveData eventsLive = vm != null ? vm.showBarcodeLive : null;
                // Points observer slot 0 at the current LiveData, so onFieldChange(0, …) keeps
                // firing for whichever LiveData the current vm holds.
                this.updateLiveDataRegistration(0, eventsLive);
                showBarcode = eventsLive != null ? (String)eventsLive.getValue() : null;
            } else {
                showBarcode = null;
            }

            long showEventsNeg = 0xCL & dirtyFlags;
            // Mask 0xC (4|8) covers values read straight from vm rather than from an observed
            // LiveData, so an emission from either LiveData never recomputes them.
            if (showEventsNeg != 0L) {
                Branding brand = vm != null ? (Branding)vm.brandingLazy.getValue() : null;
                title = vm != null ? vm.getTitle() : null;
                hint = vm != null ? vm.getSearchHint() : null;
                fiveTab = vm != null ? (String)vm.eventsTabClickLazy.getValue() : null;
                // branding is set only here and stays null otherwise; null sends both tints below
                // to the fallback color resource.
                branding = brand != null ? brand.getPrimaryBrandColor() : null;
            } else {
                title = null;
                fiveTab = null;
            }

            showSortFlags:
            {
                // Mask 0xE (2|4|8) covers the sort description; the labelled break lets a value
                // that was found skip the null fallback that follows.
                long showSortFlags = 0xEL & dirtyFlags;
                if (showSortFlags != 0L) {
                    LiveData sortLive = vm != null ? vm.showSortLive : null;
                    this.updateLiveDataRegistration(1, sortLive);
                    showSort = sortLive != null ? (String)sortLive.getValue() : null;
                    break showSortFlags;
                }

                showSort = null;
            }
        } else {
            showBarcode = null;
            title = null;
            hint = null;
            fiveTab = null;
            branding = null;
            showSort = null;
        }

        // The SDK_INT >= 4 check guards setContentDescription. Example: a showSortLive emission
        // gives flags = 2, and 2 & 0xE is nonzero, so only the first button's description changes.
        if ((0xEL & dirtyFlags) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.firstButton.setContentDescription(showSort);
        }

        if ((0xCL & dirtyFlags) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                // The same fiveTab string describes the second, third and fifth buttons.
                this.secondButton.setContentDescription(fiveTab);
                this.thirdButton.setContentDescription(fiveTab);
                this.fifthButton.setContentDescription(fiveTab);
            }

            Intrinsics.checkNotNullParameter((TextView)this.secondButton, "<this>");
            Context secondCtx = ((View)this.secondButton).getContext();
            Intrinsics.checkNotNullExpressionValue(secondCtx, "getContext(...)");
            // Uses the brand color when it is non-null and not blank, otherwise the fallback
            // resource color; Color.parseColor throws IllegalArgumentException for a string it
            // can't parse.
            ColorStateList secondTint = ColorStateList.valueOf((int)(branding != null && !UrlUtils.isBlank(branding) ? Color.parseColor((String)branding) : ContextColors.getColor(secondCtx, 2131099699)));
            this.secondButton.setIconTint(secondTint);

            Intrinsics.checkNotNullParameter((TextView)this.fifthButton, "<this>");
            Context fifthCtx = ((View)this.fifthButton).getContext();
            Intrinsics.checkNotNullExpressionValue(fifthCtx, "getContext(...)");
            // Applies the same rule to the fifth button, resolving the fallback color from that
            // button's own context.
            ColorStateList fifthTint = ColorStateList.valueOf((int)(branding != null && !UrlUtils.isBlank(branding) ? Color.parseColor((String)branding) : ContextColors.getColor(fifthCtx, 2131099699)));
            this.fifthButton.setIconTint(fifthTint);

            BindingAdapters.setText(this.subtitleView, hint);
            BindingAdapters.setText(this.detailView, title);
        }

        // Refreshes the fourth button's description only under mask 0xD, so a barcode emission
        // (flags = 1) updates nothing else.
        if ((0xDL & dirtyFlags) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.fourthButton.setContentDescription(showBarcode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending while any dirty bit remains set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 on its own falls inside every mask, so every value is
            // recomputed.
            this.mDirtyFlags = 8L;
        }

        // Schedules executeBindings instead of running it inline.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;

        // localFieldId is the observer slot: 0 is showBarcodeLive and 1 is showSortLive. Any other
        // slot returns false, so no rebind follows, and only fieldId 0 (the whole value changed)
        // sets a bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }

            LiveData sortLive = (LiveData)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }

            return changed;
        }

        LiveData barcodeLive = (LiveData)object;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }
}
