package app.ui.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import actions.ActionFactory;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import navigation.NavigationIcon;
import app.onboarding.ForgotPasswordViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.Branding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for a query screen: the action button is enabled only with text present and not loading,
 * and it is tinted to match.
 */
public final class SearchScreenBinding extends SearchInputBinding {

    public static final SparseIntArray viewIdMap;

    public final ActionFactory textWatcher;
    public long dirtyFlags = -1L;

    static {

        SparseIntArray arr = (viewIdMap = new SparseIntArray());
        // Maps one view id to slot 7, which has no field of its own.
        arr.put(2131361962, 7);
    }


    public SearchScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, viewIdMap));
    }

    private SearchScreenBinding(View view, Object[] objs) {
        super(null, view, (TextInputEditText) objs[4],
                (TextInputLayout) objs[3],
                (TextView) objs[2],
                (MaterialButton) objs[6],
                (ProgressBar) objs[5],
                (Toolbar) objs[1]);

        this.textWatcher = new ActionFactory(14, this);

        this.queryInput.setTag(null);
        this.queryLayout.setTag(null);
        this.instructionsView.setTag(null);
        this.actionButton.setTag(null);
        RelativeLayout relLayout = (RelativeLayout) objs[0];
        relLayout.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object evtObj) {

        if ((index != 0)) {

            return false;
        }

        androidx.lifecycle.LiveData<Boolean> loading = (androidx.lifecycle.LiveData<Boolean>) evtObj;

        switch (id) {

            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;

        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        int numChars = 0;
        boolean hasText = false;
        boolean boolVar = false;
        boolean  bStatus = false;
        String hint = null, instructions = null, resetStr = null, barcodeLabel = null;
        Boolean loadingValue = null;
        String primaryColor = null, disableColor = null, tintColor = null;

        synchronized (this) {

            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ForgotPasswordViewModel vm = this.viewModel;

        // Bits 1 loading, 2 view model, 4 unused here, 8 full refresh. Bits 16 and 32 are set
        // locally for no text and text present.
        long flagsMasked = 15 & localFlags;

        if ((flagsMasked != 0)) {

            CharSequence cs = this.queryInput.getText();
            numChars = cs != null ? cs.length() : 0;
            hasText = numChars > 0;

            if ((flagsMasked != 0)) {

                if ((hasText)) {

                    // Loading is read only when text exists, because enablement needs both.
                    localFlags |= 32;
                } else {

                    localFlags |= 16;
                }
            }
        }
        long mask0xb = 11 & localFlags;
        androidx.lifecycle.LiveData<Boolean> liveData = null;


        if ((mask0xb != 0)) {

            mask0xb = 10 & localFlags;
            if ((mask0xb != 0) && (vm != null)) {

                hint = vm.title.getValue();
                resetStr = vm.resetButtonText.getValue();
                instructions = vm.instructions.getValue();
                barcodeLabel = vm.barcodeLabel.getValue();
            }

            if (vm != null)
                liveData = vm.isLoading;

            // Re-registers isLoading as observed field 0 so that its changes set bit 1.
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                loadingValue = liveData.getValue();
            }
            bStatus = ViewDataBinding.safeUnbox(loadingValue);
        }

        boolean localStatus3 = false;
        boolean notLoading = false;

        mask0xb = 32 & localFlags;

        if ((mask0xb != 0)) {
            if (vm != null)
                liveData = vm.isLoading;

            updateLiveDataRegistration(0, liveData);

            // Falls back to the earlier value when liveData is null, and a null Boolean counts as
            // true loading-off.
            bStatus = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : loadingValue);
            notLoading = !bStatus;
        }

        mask0xb = 15 & localFlags;
        if ((mask0xb != 0)) {
            if (hasText) {
                // Example: text present and not loading gives localStatus3 true and bit 128, so
                // the primary color is used.
                localStatus3 = notLoading;
            }

            if ((mask0xb != 0)) {
                if ((localStatus3)) {
                    // Bits 128 and 64 select which brand color is read; only that color is
                    // fetched.
                    localFlags |= 128;
                } else {

                    localFlags |= 64;
                }
            }
        }

        mask0xb = 192 & localFlags;
        if ((mask0xb != 0)) {
            Branding brandObj = null;

            if (vm != null) {
                brandObj = (Branding) vm.branding.getValue();
            }

            mask0xb = (localFlags & 128);
            boolVar = (mask0xb != 0);
            if (boolVar && (brandObj != null)) {
                primaryColor = brandObj.getPrimaryBrandColor();
            }

            boolVar = (localFlags & 64) != 0;

            if ((boolVar) && (brandObj != null)) {
                disableColor = brandObj.getDisableColor();
            }
        }

        if ((flagsMasked != 0)) {
            if (localStatus3) {
                tintColor = primaryColor;
            } else {

                tintColor = disableColor;
            }
        }


        mask0xb = 10 & localFlags;
        if (mask0xb != 0) {

            boolVar = ViewDataBinding.SDK_INT >= 4;
            if (boolVar) {
                this.queryInput.setContentDescription(barcodeLabel);
                this.instructionsView.setContentDescription(instructions);
                this.actionButton.setContentDescription(resetStr);
                this.toolbar.setContentDescription(hint);
            }

            this.queryLayout.setHint(barcodeLabel);
            TextViewBindingAdapter.setText(this.instructionsView, instructions);
            TextViewBindingAdapter.setText(this.actionButton, resetStr);
            this.toolbar.setTitle(hint);
            // The toolbar is rebound with a back icon and the view model whenever labels change.
            ToolbarBindingAdapters.bindToolbar(this.toolbar,NavigationIcon.BACK,vm,null, null);
             }

        mask0xb = 8 & localFlags;

        if (mask0xb != 0) {
            // The text watcher is attached only once, on a full refresh, so it is not added twice.
            TextViewBindingAdapter.setTextWatcher(this.queryInput, null, null, null, this.textWatcher);

            ViewBindingAdapters.initToolbar(this.toolbar);
        }

        mask0xb = 15 & localFlags;

        if (mask0xb != 0) {

            this.actionButton.setEnabled(localStatus3);

            ViewBindingAdapters.setBackgroundTint(this.actionButton, tintColor);
        }

        mask0xb = 11 & localFlags;

        if ((mask0xb != 0)) {

            // The progress bar is visible while loading; a null value hides it.
            ViewBindingAdapters.setVisibility(this.progressBar, bStatus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if ((this.dirtyFlags != 0L)) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full refresh is bit 8, which also covers every mask above.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

}
