/*
 * Binding for a pagination bar: three image buttons for first, previous and next page, a label,
 * and a flex layout holding them. setTagData stores PaginationControls and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings copies the controls' flags and descriptions into
 * visibility, enabled state, text and content descriptions. No fields are observed, so a change
 * inside a PaginationControls object shows only after setTagData or invalidateAll.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.search.PaginationControls;
import app.support2.BindingVisibilityAdapters;
import app.support2.ViewBindingAdapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class TagChipsBinding extends ViewDataBinding {
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final TextView labelView;
    /** The first, previous and next page buttons, under the names the saved searches screen reads. */
    public final ImageButton backToFirstPageButton;
    public final ImageButton backToPreviousPageButton;
    public final ImageButton moveToNextPageButton;
    public final FlexboxLayout tagLayout;

    /**
     * Read only by executeBindings. Assign it through setTagData so that bit 1 is set and a rebind
     * is requested.
     */
    public PaginationControls tagData;
    /**
     * Bit 1 means new controls and bit 2 means full invalidation; both are guarded by this
     * binding's monitor.
     */
    public long dirtyFlags;

    public TagChipsBinding(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, TextView textView, FlexboxLayout flexboxLayout) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(0, view, obj);
        this.firstButton = imageButton;
        this.secondButton = imageButton2;
        this.thirdButton = imageButton3;
        this.labelView = textView;
        this.tagLayout = flexboxLayout;
        // Second names for the same views; each alias and its source are one object.
        this.flexboxLayout = this.tagLayout;
        this.imageButton = this.firstButton;
        this.imageButton2 = this.secondButton;
        this.imageButton3 = this.thirdButton;
        this.textView = this.labelView;
        this.backToFirstPageButton = imageButton;
        this.backToPreviousPageButton = imageButton2;
        this.moveToNextPageButton = imageButton3;
    }

    public void setTagData(PaginationControls paginationControls) {
        this.tagData = paginationControls;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaginationControls paginationControls = this.tagData;
        String titleText;
        String titleContentDescription;
        String firstPageContentDescription;
        String previousPageContentDescription;
        String nextPageContentDescription;
        boolean hasPreviousPage;
        boolean hasNextPage;
        boolean hasFirstPage;
        boolean hasAnyControl;
        // A null controls object gives all false and null values. Example: with null controls
        // after invalidateAll, the first button and the flex layout get setVisible(false),
        // previous and next are disabled, and the label gets null text.
        if ((flags & 3) != 0 && paginationControls != null) {
            titleText = paginationControls.titleText;
            titleContentDescription = paginationControls.titleContentDescription;
            firstPageContentDescription = paginationControls.firstPageContentDescription;
            nextPageContentDescription = paginationControls.nextPageContentDescription;
            hasAnyControl = paginationControls.hasAnyControl;
            hasPreviousPage = paginationControls.hasPreviousPage;
            hasFirstPage = paginationControls.hasFirstPage;
            hasNextPage = paginationControls.hasNextPage;
            previousPageContentDescription = paginationControls.previousPageContentDescription;
        } else {
            hasAnyControl = false;
            hasPreviousPage = false;
            hasFirstPage = false;
            hasNextPage = false;
            previousPageContentDescription = null;
            titleText = null;
            titleContentDescription = null;
            firstPageContentDescription = null;
            nextPageContentDescription = null;
        }
        if ((flags & 3) != 0) {
            // Content descriptions are set only when ViewDataBinding.SDK_INT is 4 or higher;
            // visibility, enabled state and text are set regardless.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.firstButton.setContentDescription(firstPageContentDescription);
                this.secondButton.setContentDescription(previousPageContentDescription);
                this.thirdButton.setContentDescription(nextPageContentDescription);
                this.tagLayout.setContentDescription(titleContentDescription);
            }
            // Example: hasFirstPage false, hasPreviousPage true, hasNextPage false and
            // hasAnyControl true hide the first button, enable previous, disable next and show the
            // layout.
            ViewBindingAdapters.setVisible(this.firstButton, hasFirstPage);
            ViewBindingAdapters.setEnabled(this.secondButton, hasPreviousPage);
            ViewBindingAdapters.setEnabled(this.thirdButton, hasNextPage);
            BindingAdapters.setText(this.labelView, titleText);
            ViewBindingAdapters.setVisible(this.tagLayout, hasAnyControl);
        }
        // Runs only on full invalidation and after the block above, so on such a pass these two
        // calls are the last to touch labelView and tagLayout. A setTagData call alone (bit 1)
        // skips them.
        if ((flags & 2) != 0) {
            BindingVisibilityAdapters.setVisibility(this.labelView, Boolean.FALSE, null);
            BindingVisibilityAdapters.setVisibility(this.tagLayout, Boolean.TRUE, null);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int index, Object observedField) {
        return false;
    }

    /**
     * Filled in the constructor with the same views as tagLayout, the three buttons and labelView.
     * These fields are non-final, so reassigning one makes it stop referring to that view.
     */
    public FlexboxLayout flexboxLayout;
    public ImageButton imageButton;
    public ImageButton imageButton2;
    public ImageButton imageButton3;
    public TextView textView;
}
