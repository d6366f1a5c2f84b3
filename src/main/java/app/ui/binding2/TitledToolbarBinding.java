/*
 * Binds a barcode scanner view model to a header layout held by HeaderBaseBinding. The view
 * model's overdue fines text goes into the subtitle view and the toolbar gets back navigation. The
 * 0xA mask joins bit 1 with the full-rebind bit 3 that invalidateAll sets, and bit 3 alone also
 * runs the toolbar's setup.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.checkout.BarcodeScannerViewModel;
import navigation.NavigationIcon;
import app.barcode.internal.BindingAdapters;

public final class TitledToolbarBinding extends HeaderBaseBinding {
    /**
     * Maps seven view ids to slots 3 to 9; viewsWithIds refers to the same table.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362238, 3);
        viewIdToIndex.put(2131362367, 4);
        viewIdToIndex.put(2131362073, 5);
        viewIdToIndex.put(2131362808, 6);
        viewIdToIndex.put(2131362708, 7);
        viewIdToIndex.put(2131362637, 8);
        viewIdToIndex.put(2131362126, 9);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BarcodeScannerViewModel viewModel = this.viewModel;
        // Example: invalidateAll leaves 8, and 8 & 0xA = 8, so the subtitle and navigation are
        // rebound. A lone bit 1 gives 2 & 0xA = 2 and does the same, but 2 & 8 = 0, so toolbar
        // setup is skipped.
        final long viewModelChanged = 0xAL & dirtyFlags;
        // Null when the mask misses or no view model is set.
        final String overdueFines = viewModelChanged != 0L && viewModel != null
                ? (String) viewModel.overdueFines.getValue() : null;
        if (viewModelChanged != 0L) {
            BindingAdapters.setText(this.subtitleView, overdueFines);
            ToolbarBindingAdapters.bindNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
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
            // Bit 3 is in both masks, so replacing the pending bits with it rebinds everything.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    public TitledToolbarBinding(final Object o, final View view, final TextView textView, final TextView textView2, final TextView textView3, final Toolbar toolbar, final LinearLayoutButton linearLayoutButton) {
        super(o, view, textView, textView2, textView3, toolbar, linearLayoutButton);
        // textView2 is a second name for the inherited subtitle view.
        this.textView2 = this.subtitleView;
    }

    public TextView textView2;
    public static final SparseIntArray viewsWithIds = viewIdToIndex;
}
