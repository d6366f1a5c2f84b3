/*
 * Binds the saved-searches header from views the constructor maps by index. The constructor finds
 * three views, clears their tags, ties the root to the binding and requests a first full bind.
 * setLabel then only marks the label dirty, and executeBindings copies four strings of the
 * HeaderItem into the label and the button.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.sheet.HeaderItem;

import com.google.android.material.button.MaterialButton;
import com.selsanex.R;

/**
 * Header row of the saved-searches sheet: binds a HeaderItem's title and view-all text, each with
 * its content description. Dirty bit 1 covers the label, bit 2 a full rebind.
 */
public final class ItemSavedSearchHeaderLayoutBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public HeaderItem mLabel;
    public final TextView labelView;
    public final MaterialButton viewAllButton;
    public final View root;

    public ItemSavedSearchHeaderLayoutBinding(View view) {
        // No local fields are observed, so nothing but setLabel or invalidateAll triggers a bind.
        super(0, view, null);
        // The views are mapped by index: 0 is the root ConstraintLayout, 1 the label and 2 the
        // view-all button.
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
        // All bits are set so the binding counts as pending until invalidateAll replaces them with
        // 2.
        this.mDirtyFlags = -1L;
        this.labelView = (TextView) bindings[1];
        this.viewAllButton = (MaterialButton) bindings[2];
        this.root = view;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.viewAllButton.setTag(null);
        // This registers the binding on the root view, so the binding can be looked up from that
        // view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ItemSavedSearchHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_saved_search_header_layout, root, attachToRoot, null);
    }

    public final void setLabel(HeaderItem label) {
        this.mLabel = label;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HeaderItem label = this.mLabel;
        // The mask 3 matches a new label or a full rebind. A null label sets both views' text and
        // content descriptions to null.
        if ((dirtyFlags & 3L) != 0L) {
            String title = null;
            String titleDescription = null;
            String viewAll = null;
            String viewAllDescription = null;
            if (label != null) {
                title = label.title;
                titleDescription = label.titleContentDescription;
                viewAll = label.viewAllText;
                viewAllDescription = label.viewAllContentDescription;
            }
            this.labelView.setContentDescription(titleDescription);
            TextViewBindingAdapter.setText(this.labelView, title);
            this.viewAllButton.setContentDescription(viewAllDescription);
            TextViewBindingAdapter.setText(this.viewAllButton, viewAll);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observables, so a field change never asks for a rebind.
        return false;
    }
}
