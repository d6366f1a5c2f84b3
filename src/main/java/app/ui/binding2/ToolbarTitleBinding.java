/*
 * Binds a checkout error view model's detail title to the toolbar held by ToolbarBinding5 and sets
 * back navigation. Mask 0x3 joins bit 0 with the full-rebind bit 1 from invalidateAll, and bit 1
 * alone also runs the toolbar's setup. titleView is not written here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.checkout2.CheckoutErrorViewModel;
import navigation.NavigationIcon;

public final class ToolbarTitleBinding extends ToolbarBinding5 {
    /**
     * Maps three view ids to slots 2 to 4; viewsWithIds is the same table.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_INDEX.put(2131362137, 2);
        VIEW_ID_INDEX.put(2131362637, 3);
        VIEW_ID_INDEX.put(2131362127, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckoutErrorViewModel viewModel = this.viewModel;
        // Example: invalidateAll leaves 2, so 2 & 3 = 2 rebinds the title and 2 & 2 = 2 runs
        // setup; a lone bit 0 rebinds only the title and navigation.
        final long viewModelChanged = 3L & dirtyFlags;
        final String errorDetailTitle = viewModelChanged != 0L && viewModel != null
                ? (String) viewModel.errorDetailTitle.getValue() : null;
        if (viewModelChanged != 0L) {
            this.toolbar.setTitle(errorDetailTitle);
            // bindNavigation receives the view model even when it is null.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ViewBindingAdapters.initToolbar(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with bit 1, which both masks include.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    public ToolbarTitleBinding(final Object o, final View view, final TextView textView, final Toolbar toolbar) {
        super(o, view, textView, toolbar);
    }

    public static final SparseIntArray viewsWithIds = VIEW_ID_INDEX;
}
