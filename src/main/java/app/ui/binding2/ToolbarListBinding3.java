/*
 * Binds a checkout list screen: the toolbar takes its title and back navigation from
 * CheckoutViewModel, and a text view shows the view model's countSummary LiveData. Bit 0x1 marks a
 * countSummary change, 0x4 a new view model and 0x8 a full invalidation. executeBindings snapshots
 * and clears these bits and updates only the views whose masks match.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;
import app.checkout.CheckoutViewModel;
import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding3 extends ListScreenBinding2 {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;
    static {
        // These ids belong to views that carry no expressions; they map to slots 3 to 5.
        viewIdIndexes.put(2131362514, 3);
        viewIdIndexes.put(2131362637, 4);
        viewIdIndexes.put(2131362127, 5);
    }

    public ToolbarListBinding3(Object bindingComponent, View root, TextView emptyText,
             RecyclerView itemList,
             Toolbar toolbar) {
        super(bindingComponent, root, emptyText, itemList, toolbar);
        // textView is the same TextView as emptyText.
        this.textView = this.emptyText;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies every mask in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0 (countSummary) is observed, and only fieldId 0 marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a concurrent change stays set for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutViewModel viewModel = this.viewModel;
        // 0xd covers countSummary (0x1), the view model (0x4) and full invalidation (0x8). A
        // countSummary change alone updates the count text and skips the toolbar, because 0x1 &
        // 0xc is 0.
        long countFlags = dirtyFlags & 0xdL;
        String counterString;
        String checkoutViewModelLCheckoutTitle;

        if (countFlags != 0L) {
            // The title is read once, not observed, so it changes only with a new view model or a
            // full invalidation.
            checkoutViewModelLCheckoutTitle = (dirtyFlags & 0xcL) != 0L && viewModel != null
                    ? (String) viewModel.checkoutTitle.getValue() : null;
            androidx.lifecycle.LiveData countSummary;
            if (viewModel != null) {
                countSummary = viewModel.countSummary;
            } else {
                countSummary = null;
            }
            // Slot 0 follows the current view model's LiveData; passing null drops the previous
            // observer.
            updateLiveDataRegistration(0, countSummary);
            counterString = countSummary != null ? (String) countSummary.getValue() : null;
        } else {
            checkoutViewModelLCheckoutTitle = null;
            counterString = null;
        }
        if (countFlags != 0L) {
            BindingAdapters.setText(this.emptyText, counterString);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.toolbar.setTitle(checkoutViewModelLCheckoutTitle);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Toolbar setup runs only on a full invalidation.
            ViewBindingAdapters.setupToolbar(this.toolbar);
        }
    }

    /** Stores the view model and rebinds what reads it (bit 4). */
    @Override
    public final void setViewModel(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public TextView textView;
    public static final SparseIntArray viewsWithIds = viewIdIndexes;
}
