/*
 * Binds a CheckoutErrorViewModel to the checkout error header. A rebind copies the view model's
 * error text into the subtitle view and wires the toolbar's back navigation to the view model;
 * after a full invalidate it also moves accessibility focus to the toolbar. invalidateAll marks
 * the work, requestRebind schedules it, and executeBindings takes the dirty mask atomically before
 * it touches any view.
 */
package app.ui.binding2;

import app.barcode.internal.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.checkout2.CheckoutErrorViewModel;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import navigation.NavigationIcon;

public final class HeaderBindingImpl extends HeaderBinding {
    /**
     * Maps seven layout view ids to binding slots 3 to 9; viewsWithIds exposes the same array.
     */
    public static final SparseIntArray VIEW_INDICES;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDICES = sparseIntArray;
        sparseIntArray.put(2131362238, 3);
        sparseIntArray.put(2131362367, 4);
        sparseIntArray.put(2131362073, 5);
        sparseIntArray.put(2131362808, 6);
        sparseIntArray.put(2131362708, 7);
        sparseIntArray.put(2131362637, 8);
        sparseIntArray.put(2131362126, 9);
    }

    public HeaderBindingImpl(Object bindingComponent, View view, TextView titleView, TextView subtitleView, TextView descriptionView, Toolbar toolbar, LinearLayoutButton linearLayoutButton) {
        super(bindingComponent, view, titleView, subtitleView, descriptionView, toolbar, linearLayoutButton);
        this.textView2 = this.subtitleView;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Swaps the mask to zero under the lock, so a change flagged while views are being updated
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutErrorViewModel checkoutErrorViewModel = this.viewModel;
        // Mask 10 covers bits 2 and 8. invalidateAll sets 8, so after it the text and the
        // navigation are both bound: dirty 8 gives 8 & 10 = 8.
        long viewModelDirty = dirty & 10;
        // With a null view model, or with neither bit set, the text is null. The LiveData's
        // current value is read rather than observed, so onFieldChange has nothing to handle and
        // returns false.
        String errorText = viewModelDirty != 0 && checkoutErrorViewModel != null ? (String) checkoutErrorViewModel.viewErrorText.getValue() : null;
        if (viewModelDirty != 0) {
            BindingAdapters.setText(this.subtitleView, errorText);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.BACK, checkoutErrorViewModel, null, null);
        }
        if ((dirty & 8) != 0) {
            ViewBindingAdapters.requestAccessibilityFocus(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TextView textView2;
    public static final SparseIntArray viewsWithIds = VIEW_INDICES;
}
