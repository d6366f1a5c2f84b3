package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selsanex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support2.ViewBindingAdapters;
import listeners.ClearListener;
import app.search.SearchViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.Branding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for an input field with two buttons; the secondary button is enabled and tinted by
 * whether the field has text.
 */
public final class EditFieldBinding extends ViewDataBinding {

    public static final int defaultFlags;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    // The names the save-search dialog uses: the close button, the save button and the name field.
    public final MaterialButton closeButton;
    public final MaterialButton saveSearchButton;
    public final TextInputEditText queryInput;
    public final TextInputEditText nameInput;

    public final ClearListener textWatcher;

    public long dirtyFlags;

    public SearchViewModel viewModel;

    public EditFieldBinding(View view) {
        super(0, view, null);
        Object[] objs = ViewDataBinding.mapBindings(view, 5, null, null);


        this.primaryButton = (MaterialButton) objs[1];
        this.secondaryButton = (MaterialButton) objs[4];
        this.inputField = (TextInputEditText)objs[3];
        this.inputLayout = (TextInputLayout)objs[2];
        this.closeButton = this.primaryButton;
        this.saveSearchButton = this.secondaryButton;
        this.queryInput = this.inputField;
        this.nameInput = this.inputField;

        this.textWatcher = new ClearListener(20,this);
        this.dirtyFlags = -1L;

        this.primaryButton.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.secondaryButton.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    public final void setViewModel(SearchViewModel vm) {
        viewModel = vm;
        synchronized(this) {
            // Adds bit 1 without clearing other pending bits, then reports field 99 as changed.
            this.dirtyFlags = 1L | dirtyFlags;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bitsMask;

        String hintText = null, lbl2 = null, lbl1 = null;

        String tintColor = null, disabledColor = null, primaryColor = null;
        synchronized (this) {
             bitsMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel vm = this.viewModel;
        boolean hasText = false;
        int length = 0;
        // Bits 1 view model, 2 text change, 4 full refresh. Bits 8 and 16 are set locally for no
        // text and text present.
        long mask07 = 7L & bitsMask;
        if (mask07 != 0L) {
            CharSequence inputStr = this.inputField.getText();
            length = inputStr != null ? inputStr.length() : 0;
            hasText = length > 0;
            if (mask07 != 0L) {
                if (hasText) {

                    // Example: "abc" has length 3, so bit 16 is set and the primary brand color is
                    // read.
                    bitsMask |= 16L;
                    } else bitsMask |= 8L;

            }
        }

        mask07 = 5L & bitsMask;
        if (mask07 != 0L) {
            // Labels come only from view-model or full-refresh changes; text edits alone skip
            // them.
            if ((mask07 != 0) && (vm != null)) {
                hintText = (String) vm.searchTabLazy.getValue();
                lbl2 = (String) vm.eventsTabClickLazy.getValue();
                lbl1 = (String) vm.eventsTabLazy.getValue();
            }
        }

        mask07 = 24L & bitsMask;
        if (mask07 != 0) {

            Branding brandObj = null;
            if (vm != null) {

                brandObj = (Branding) vm.brandingData.getValue();
            }

            mask07 = 8L & bitsMask;
            if ((mask07 != 0L) && (brandObj != null)) {

                disabledColor = brandObj.getDisableColor();
            }

            mask07 = 16L & bitsMask;
            if ((mask07 != 0L) && (brandObj != null)) {

                primaryColor = brandObj.getPrimaryBrandColor();
            }

        }

        mask07 = 7L & bitsMask;
        if (mask07 != 0L) {

            if (hasText) {

                tintColor = primaryColor;
            } else {

                tintColor = disabledColor;
            }
        }

        mask07 = 5L & bitsMask;
        if (mask07 != 0L) {

            if ((SDK_INT >= 4)) {

                this.primaryButton.setContentDescription(lbl2);
                this.secondaryButton.setContentDescription(lbl1);
                this.inputField.setContentDescription(hintText);
            }

            TextViewBindingAdapter.setText(this.secondaryButton, lbl1);
            this.inputLayout.setHint(hintText);
        }

        mask07 = 6L & bitsMask;
        // Enablement follows text changes and full refreshes, but not a view-model swap alone.
        if (mask07 != 0L)
            this.secondaryButton.setEnabled(hasText);

        mask07 = 7L & bitsMask;
        if ((mask07 != 0))
            ViewBindingAdapters.setBackgroundTint(this.secondaryButton, tintColor);


        // The watcher is attached only on a full refresh, so it is not registered twice.
        if ((bitsMask & 4L) != 0)

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
          return false;
    }

       static {
        defaultFlags = 0;
    }

    public static EditFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_saved_search_sheet, root, attachToRoot, null);
    }
}
