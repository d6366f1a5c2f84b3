/*
 * Binds a finish-checkout screen's title, status line and two branded buttons to a
 * LibraryInfoViewModel. The constructor maps the inflated view tree into slots, stores the views
 * and calls invalidateAll, which sets the full-refresh bit and requests a rebind. Change
 * notifications set bits in dirtyFlags, and executeBindings takes and clears those bits, then
 * rewrites only the views whose masks match. Only the status text is registered as an observed
 * LiveData; the other view-model values are read once per pass when bit 4 or 8 is set.
 */
package app.ui.binding2;

import app.support2.ViewBindingAdapters;
import app.checkout.LibraryInfoViewModel;
import app.barcode.internal.BindingAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsanex.R;
import com.selsanex.core.datamodels.Branding;
import com.google.android.material.button.MaterialButton;

public final class BrandedButtonsBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Bit 1 marks a status LiveData change and bit 8 is the full-refresh bit set by invalidateAll;
     * bit 4 joins bit 8 in gating the text and color values.
     */
    public long dirtyFlags;
    public final MaterialButton primaryButton;
    public final TextView titleView;
    public final TextView statusView;
    public final MaterialButton actionButton;
    public LibraryInfoViewModel viewModel;
    /** The names CheckoutDoneFragment uses: actionButton shows the view-items text, primaryButton the done text. */
    public final MaterialButton viewItemsButton;
    public final MaterialButton doneButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * mapBindings fills a five-slot array: the root layout, title, status, action button and
     * primary button in slots 0 to 4.
     */
    public BrandedButtonsBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, null));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private BrandedButtonsBinding2(View view, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single field id 0 that
        // onFieldChange accepts.
        super(1, view, null);
        MaterialButton materialButton = (MaterialButton) bindings[4];
        this.primaryButton = materialButton;
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        TextView textView2 = (TextView) bindings[2];
        this.statusView = textView2;
        MaterialButton materialButton2 = (MaterialButton) bindings[3];
        this.actionButton = materialButton2;
        this.viewItemsButton = materialButton2;
        this.doneButton = materialButton;
        // The all-ones value is replaced at once by invalidateAll with bit 8.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the layout's per-view binding tags once the views are held in
        // fields; setRootTag then marks the root with this binding.
        materialButton.setTag(null);
        textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView2.setTag(null);
        materialButton2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0, the status LiveData registered in executeBindings, is handled; any
        // other id returns false, so no rebind follows.
        if (i != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags inside the lock means a change reported while views
            // are being written sets a fresh bit for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LibraryInfoViewModel libraryInfoViewModel = this.viewModel;
        // Mask 13 is bits 1, 4 and 8. After invalidateAll, flags is 8, so both 8 & 13 and 8 & 12
        // are non-zero and every value is read. After only a status change, flags is 1, so 1 & 12
        // is 0 and just the status text is fetched.
        long statusFlags = flags & 13;
        String status = null;
        String viewItemsText;
        String doneText;
        String headingText;
        String brandColor;
        if (statusFlags != 0) {
            if ((flags & 12) != 0) {
                Branding branding;
                if (libraryInfoViewModel != null) {
                    viewItemsText = (String) libraryInfoViewModel.viewItemsText.getValue();
                    branding = (Branding) libraryInfoViewModel.brandingText.getValue();
                    doneText = (String) libraryInfoViewModel.doneText.getValue();
                    headingText = (String) libraryInfoViewModel.finishHeadingText.getValue();
                } else {
                    viewItemsText = null;
                    branding = null;
                    doneText = null;
                    headingText = null;
                }
                // A missing view model or branding leaves brandColor null, and bindBrandColor
                // receives it as null.
                brandColor = branding != null ? branding.getPrimaryBrandColor() : null;
            } else {
                viewItemsText = null;
                brandColor = null;
                doneText = null;
                headingText = null;
            }
            androidx.lifecycle.LiveData statusData;
            if (libraryInfoViewModel != null) {
                statusData = libraryInfoViewModel.statusAlias;
            } else {
                statusData = null;
            }
            // Registering under field id 0 links this LiveData to onFieldChange; with no view
            // model, null is passed and any earlier registration is dropped.
            updateLiveDataRegistration(0, statusData);
            if (statusData != null) {
                status = (String) statusData.getValue();
            }
        } else {
            viewItemsText = null;
            brandColor = null;
            doneText = null;
            headingText = null;
        }
        // The text and color views are rewritten only under bit 4 or 8, so a status-only pass
        // leaves them untouched even though their locals are null.
        if ((flags & 12) != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                // Each button's content description mirrors its own text.
                this.primaryButton.setContentDescription(doneText);
                this.actionButton.setContentDescription(viewItemsText);
            }
            BindingAdapters.bindText(this.primaryButton, doneText);
            ViewBindingAdapters.bindBrandColor(this.primaryButton, brandColor);
            BindingAdapters.bindText(this.titleView, headingText);
            BindingAdapters.bindText(this.actionButton, viewItemsText);
        }
        if (statusFlags != 0) {
            BindingAdapters.bindText(this.statusView, status);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = true;
            // Any set bit counts as pending, including the all-ones value set by the constructor.
            if (this.dirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing replaces any pending bits with the full-refresh bit,
            // which already matches every update block.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    public static BrandedButtonsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_finish_checkout and returns its binding through the framework inflate
        // path.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finish_checkout, root, attachToRoot, null);
    }
}
