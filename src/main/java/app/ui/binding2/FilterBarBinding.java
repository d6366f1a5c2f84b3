package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support2.BindingVisibilityAdapters;
import app.support2.ViewBindingAdapters;
import app.search.PaginationControls;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for a filter bar whose buttons, summary and chip group follow a PaginationControls view
 * model.
 */
public final class FilterBarBinding extends ViewDataBinding {
    public final FlexboxLayout chipGroup;
    public final ImageButton closeButton;
    public final ImageButton filterButton;
    public final ImageButton sortButton;
    public final TextView summaryView;
    public PaginationControls viewModel;

    public long dirtyFlags;

    public FilterBarBinding(Object bindingComponent, View view, ImageButton btnClear,
                            ImageButton btnSort, ImageButton btn_Filter, TextView tvSummary,
                            FlexboxLayout flex) {
        super(0, view,bindingComponent);

        this.closeButton = btnClear;
        this.sortButton = btnSort;
        this.filterButton = btn_Filter;
        this.summaryView = tvSummary;
        this.chipGroup = flex;

        this.flexboxLayout = this.chipGroup;
        this.imageButton = this.closeButton;
        this.imageButton2 = this.sortButton;
        this.imageButton3 = this.filterButton;
        this.textView = this.summaryView;
    }


    @Override
    public final void executeBindings() {
        String summaryVal = null;
        boolean hasAnyVal = false;
        String closeVal = null;
        String sortVal = null;
        String filterVal = null;
        String prevVal = null;
        boolean hasPrevVal = false;
        boolean hasFirstVal = false;
        boolean hasNextVal = false;

        long localFlags;
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaginationControls vm = this.viewModel;

        // Bit 1 marks a view-model change and bit 2 a full refresh; either one rebinds the values.
        long flagsCheck1 = localFlags & 3L;

        // With a null view model the values stay null or false, so buttons end up hidden or
        // disabled.
        if ((flagsCheck1 != 0L) && (vm != null)) {

            summaryVal = vm.titleText;
            closeVal = vm.titleContentDescription;
            sortVal = vm.firstPageContentDescription;
            filterVal = vm.nextPageContentDescription;
            hasAnyVal = vm.hasAnyControl;
            hasPrevVal = vm.hasPreviousPage;
            hasFirstVal = vm.hasFirstPage;
            hasNextVal = vm.hasNextPage;
            prevVal = vm.previousPageContentDescription;
        }

        if (flagsCheck1 != 0L) {

            if ((SDK_INT >= 4)) {
                // The pairing crosses the names: the close button takes the first-page description
                // and the sort button takes the previous-page one.
                this.closeButton.setContentDescription(sortVal);
                this.sortButton.setContentDescription(prevVal);
                this.filterButton.setContentDescription(filterVal);
                this.chipGroup.setContentDescription(closeVal);
            }

            ViewBindingAdapters.setVisibility(this.closeButton, hasFirstVal);
            ViewBindingAdapters.setEnabled(this.sortButton, hasPrevVal);
            ViewBindingAdapters.setEnabled(this.filterButton, hasNextVal);
            TextViewBindingAdapter.setText(this.summaryView, summaryVal);
            ViewBindingAdapters.setVisibility(this.chipGroup, hasAnyVal);
        }


        // On a full refresh only, the summary is hidden and the chip group shown.
        if (((localFlags & 2L) != 0L)) {
            BindingVisibilityAdapters.setVisibility(this.summaryView, Boolean.FALSE, null);

            BindingVisibilityAdapters.setVisibility(this.chipGroup, Boolean.TRUE, null);

        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is 2 here, not 4.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if ((this.dirtyFlags != 0L))
                return true;
            else
                return false;
        }
    }


    @Override
    public final boolean onFieldChange(int index, int id, Object viewObj) {

        return false;
    }

    public FlexboxLayout flexboxLayout;
    public ImageButton imageButton;
    public ImageButton imageButton2;
    public ImageButton imageButton3;
    public TextView textView;
}
