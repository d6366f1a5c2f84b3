/*
 * Binds only the search form's toolbar: a rebind gives it a close icon with no handler and moves
 * accessibility focus to it. There are no variables or observed fields, so bit 1, set by
 * invalidateAll, is the only dirty bit, and onFieldChange always returns false.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import navigation.NavigationIcon;

public final class SearchFormBindingImpl extends SearchFormBinding {
    /**
     * Maps nine layout view ids to binding slots 2 to 10; viewsWithIds exposes the same array.
     */
    public static final SparseIntArray VIEW_INDICES;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        sparseIntArray.put(2131362221, 2);
        sparseIntArray.put(2131361928, 3);
        sparseIntArray.put(2131361920, 4);
        sparseIntArray.put(2131362550, 5);
        sparseIntArray.put(2131362551, 6);
        sparseIntArray.put(2131362552, 7);
        sparseIntArray.put(2131362524, 8);
        sparseIntArray.put(2131362519, 9);
        sparseIntArray.put(2131361978, 10);
    }

    public SearchFormBindingImpl(Object bindingComponent, View view, TextInputEditText textInputEditText, MaterialButton clearButton, TextView titleView, MaterialButton confirmButton, MaterialButton cancelButton, MaterialButton moreButton, Toolbar toolbar) {
        // The second set of view names is filled in by SearchFormBinding's constructor.
        super(bindingComponent, view, textInputEditText, clearButton, titleView, confirmButton, cancelButton, moreButton, toolbar);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // For example, invalidateAll sets dirty to 1, and 1 & 1 = 1, so this branch runs. The mask
        // is then 0, so later passes do nothing until the next invalidateAll.
        if ((dirty & 1) != 0) {
            ViewBindingAdapters.requestAccessibilityFocus(this.toolbar);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.CLOSE, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public static final SparseIntArray viewsWithIds = VIEW_INDICES;
}
