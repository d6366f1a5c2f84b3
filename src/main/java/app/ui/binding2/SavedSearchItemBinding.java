/*
 * Binds one saved-search row. The search's name becomes the text and content description of the
 * name view. The description string becomes the content description of the root button. Each
 * setter stores its variable, sets its dirty bit (1 for the search, 2 for the description) and
 * requests a rebind. Bit 4 marks everything.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.ui.viewhelpers.accessibilityroles.ConstraintLayoutButton;

public final class SavedSearchItemBinding extends SavedSearchBinding {

    /**
     * Slots 2 to 4 come from view ids. The constructor reads slots 0 and 1 as the root and the
     * name text.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayoutButton closeButton;

    static {
        sViewsWithIds = new SparseIntArray();
        SavedSearchItemBinding.sViewsWithIds.put(2131361847, 2);
        SavedSearchItemBinding.sViewsWithIds.put(2131362637, 3);
        SavedSearchItemBinding.sViewsWithIds.put(2131362127, 4);
    }

    public SavedSearchItemBinding(View view) {
        // 5 slots: the highest mapped slot, 4, plus one.
        this(view, ViewDataBinding.mapBindings(view, 5, null, SavedSearchItemBinding.sViewsWithIds));
    }

    // Receives the views found by mapping the layout once.
    private SavedSearchItemBinding(View view, Object[] bindings) {
        // Slot 2 is the delete button and slot 1 the name text. Slot 0, the root, is kept here as
        // the close button.
        super(null, view, (ImageButton) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.closeButton = (ConstraintLayoutButton) bindings[0];
        this.closeButton.setTag(null);
        ((SavedSearchBinding)(this)).nameText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.j_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SavedSearch savedSearch = ((SavedSearchBinding)this).savedSearch;
        String description = ((SavedSearchBinding)this).description;
        // Mask 5 is the search bit 1 plus full bit 4, and mask 6 is the description bit 2 plus
        // full bit 4. After invalidateAll sets 4, both groups are applied.
        long savedSearchFlags = 5L & dirtyFlags;
        String name = null;
        // A null search leaves the name null, so the view's text and description are set to null.
        if(savedSearchFlags != 0L && savedSearch != null) {
            name = savedSearch.getName();
        }
        // Content descriptions need API level 4, so older devices skip this.
        if((dirtyFlags & 6L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.closeButton.setContentDescription(description);
        }
        if(savedSearchFlags != 0L) {
            if(ViewDataBinding.SDK_INT >= 4) {
                ((SavedSearchBinding)this).nameText.setContentDescription(name);
            }
            BindingAdapters.setText(((SavedSearchBinding)this).nameText, name);
        }
    }

    public final void setSavedSearch(SavedSearch savedSearch) {
        this.savedSearch = savedSearch;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    public final void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.j_2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.j_2
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is included in both masks, so it alone rebinds everything.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.j_2
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
