/*
 * Binds the same LoginViewModel form in a scrollable layout. Its constructor resolves the layout's
 * eleven views itself, clears their tags and calls invalidateAll, so the first pass binds
 * everything. executeBindings uses the same flags: bit 1 for loading, bit 2 for the view model and
 * bit 16 for a full rebind, plus derived bits for which input state applies. The clear and action
 * listeners are created once per binding and attached on each full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import actions.ActionFactory;
import app.barcode.internal.BindingAdapters;
import listeners.ClearListener;
import app.navigation.directions.LoginViewModel;
import navigation.NavigationIcon;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.ui.viewhelpers.bindingadapters.LoadingButtons;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditFormScrollBinding extends AccountFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once with this binding as owner and attached to the first input on full rebinds.
     */
    public final ClearListener mActionListenerClear = new ClearListener(19, this);
    /**
     * Attached to the second input on full rebinds, alongside the clear listener.
     */
    public final ActionFactory mActionListener = new ActionFactory(16, this);
    /**
     * -1 is replaced by the full-rebind bit when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only one view id is mapped, to slot 10, which the constructor passes as the divider
        // view.
        sViewsWithIds.put(2131362321, 10);
    }

    public EditFormScrollBinding(View view) {
        // Resolves the eleven binding slots from the view tree before the private constructor
        // casts them.
        this(view, ViewDataBinding.mapBindings(view, 11, null, sViewsWithIds));
    }

    private EditFormScrollBinding(View view, Object[] bindings) {
        // Slot order: 0 root ScrollView, 1 toolbar, 2 and 3 the second input's layout and field, 4
        // back button, 5 and 6 the first input's layout and field, then 7 primary, 8 action and 9
        // tertiary button, and 10 the divider.
        super(null, view, (ImageButton) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[8],
                (View) bindings[10], (MaterialButton) bindings[9], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5], (Toolbar) bindings[1], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]);
        this.backButton.setTag(null);
        this.primaryButton.setTag(null);
        this.actionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.tertiaryButton.setTag(null);
        this.firstInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.toolbar.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        setRootTag(view);
        // Sets bit 16 so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        // Marks bit 2 so labels, title, navigation and loading state are reapplied, notifies
        // property callbacks and schedules the pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(99);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.mViewModel;
        long textFlags = dirtyFlags & 0x1fL;
        boolean secondInputHasText;
        // Text is reread on any input bit, because the action button's state depends on both
        // fields even when only loading changed.
        if (textFlags != 0L) {
            CharSequence text = this.secondInput.getText();
            secondInputHasText = (text != null ? text.length() : 0) > 0;
            if (textFlags != 0L) {
                // 0x40 means the second input has text, and only then is the first input read;
                // 0x20 means it is empty.
                if (secondInputHasText) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            secondInputHasText = false;
        }
        String usernameLabel;
        String barcodeAccessibilityText;
        int passwordInputType;
        String title;
        String tertiaryButtonText;
        String passwordLabel;
        String primaryButtonText;
        String loadingText;
        androidx.lifecycle.LiveData isLoading;
        Boolean isLoadingValue;
        boolean loading;
        if ((dirtyFlags & 0x13L) != 0L) {
            // A loading-only change (bit 1) skips fetching the labels, and the block that writes
            // them is skipped as well.
            if ((dirtyFlags & 0x12L) != 0L && viewModel != null) {
                usernameLabel = (String) viewModel.usernameLabel.getValue();
                barcodeAccessibilityText = (String) viewModel.barcodeAccessibilityText.getValue();
                passwordInputType = ((Number) viewModel.passwordInputType.getValue()).intValue();
                title = (String) viewModel.title.getValue();
                tertiaryButtonText = (String) viewModel.tertiaryButtonText.getValue();
                passwordLabel = (String) viewModel.passwordLabel.getValue();
                primaryButtonText = (String) viewModel.primaryButtonText.getValue();
            } else {
                passwordInputType = 0;
                primaryButtonText = null;
                tertiaryButtonText = null;
                passwordLabel = null;
                usernameLabel = null;
                title = null;
                barcodeAccessibilityText = null;
            }
            if (viewModel != null) {
                loadingText = (String) viewModel.loadingText.getValue();
                isLoading = viewModel.isLoading;
            } else {
                loadingText = null;
                isLoading = null;
            }
            // Observing isLoading in slot 0 is what turns its updates into bit 1 through
            // onFieldChange.
            updateLiveDataRegistration(0, isLoading);
            if (isLoading != null) {
                isLoadingValue = (Boolean) isLoading.getValue();
            } else {
                isLoadingValue = null;
            }
            loading = ViewDataBinding.safeUnbox(isLoadingValue);
        } else {
            passwordInputType = 0;
            loading = false;
            primaryButtonText = null;
            loadingText = null;
            tertiaryButtonText = null;
            passwordLabel = null;
            usernameLabel = null;
            title = null;
            isLoading = null;
            isLoadingValue = null;
            barcodeAccessibilityText = null;
        }
        boolean bothInputsHaveText;
        // Example: "user" in the second input and "pw" in the first give lengths 4 and 2, so both
        // fields count as filled.
        if ((dirtyFlags & 0x40L) != 0L) {
            CharSequence text = this.firstInput.getText();
            bothInputsHaveText = (text != null ? text.length() : 0) > 0;
        } else {
            bothInputsHaveText = false;
        }
        long inputFlags = dirtyFlags & 0x1fL;
        if (inputFlags != 0L) {
            // An empty second input overrides whatever the first field holds.
            if (!secondInputHasText) {
                bothInputsHaveText = false;
            }
            if (inputFlags != 0L) {
                if (bothInputsHaveText) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The colour bits 0x400 and 0x200 are set only when something other than a loading
            // change is pending.
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (bothInputsHaveText) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            bothInputsHaveText = false;
        }
        String primaryBrandColor;
        String buttonColor;
        boolean enabled;
        // The disable colour is kept for unfilled inputs, and the primary brand colour for filled
        // ones.
        if ((0x700L & dirtyFlags) != 0L) {
            if ((0x600L & dirtyFlags) != 0L) {
                Branding branding;
                if (viewModel != null) {
                    branding = (Branding) viewModel.branding.getValue();
                } else {
                    branding = null;
                }
                primaryBrandColor = (dirtyFlags & 0x400L) != 0L && branding != null ? branding.getPrimaryBrandColor() : null;
                buttonColor = (dirtyFlags & 0x200L) != 0L && branding != null ? branding.getDisableColor() : null;
            } else {
                buttonColor = null;
                primaryBrandColor = null;
            }
            // Filled inputs give enabled as the inverse of the current loading value; unfilled
            // inputs leave it false.
            if ((dirtyFlags & 0x100L) != 0L) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(0, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : isLoadingValue);
                enabled = !loading;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
            buttonColor = null;
            primaryBrandColor = null;
        }
        // The action button is enabled only when both inputs have text and nothing is loading
        long enabledFlags = dirtyFlags & 0x1fL;
        // Without a pending input bit nothing is written, so forcing false here has no effect on
        // the view.
        if (enabledFlags == 0L || !bothInputsHaveText) {
            enabled = false;
        }
        // Bit 1 is outside 0x1e, so a loading update leaves the button colour as it was.
        long colorFlags = dirtyFlags & 0x1eL;
        if (colorFlags != 0L) {
            if (bothInputsHaveText) {
                buttonColor = primaryBrandColor;
            }
        } else {
            buttonColor = null;
        }
        // Content descriptions, button texts, hints, title, back navigation and input type change
        // only with the model or a full rebind.
        if ((dirtyFlags & 0x12L) != 0L) {
            int sdkInt = ViewDataBinding.SDK_INT;
            if (sdkInt >= 4) {
                this.backButton.setContentDescription(barcodeAccessibilityText);
                this.primaryButton.setContentDescription(primaryButtonText);
                this.actionButton.setContentDescription(loadingText);
                this.tertiaryButton.setContentDescription(tertiaryButtonText);
                this.firstInput.setContentDescription(passwordLabel);
                this.secondInput.setContentDescription(usernameLabel);
            }
            BindingAdapters.setText(this.primaryButton, primaryButtonText);
            BindingAdapters.setText(this.tertiaryButton, tertiaryButtonText);
            this.firstInputLayout.setHint(passwordLabel);
            this.toolbar.setTitle(title);
            ToolbarBindingAdapters.setNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
            this.secondInputLayout.setHint(usernameLabel);
            if (sdkInt >= 3) {
                this.firstInput.setInputType(passwordInputType);
            }
        }
        if (enabledFlags != 0L) {
            this.actionButton.setEnabled(enabled);
        }
        if (colorFlags != 0L) {
            ViewBindingAdapters.setColor(this.actionButton, buttonColor);
        }
        // The loading display follows bits 1, 2 and 16, so isLoading updates reach the button
        // without touching its labels.
        if ((0x13L & dirtyFlags) != 0L) {
            LoadingButtons.setLoading(this.actionButton, loading, loadingText);
        }
        // The listeners and the toolbar setup are attached only when bit 16 is pending.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setListener(this.firstInput, mActionListenerClear);
            ViewBindingAdapters.setupToolbar(this.toolbar);
            BindingAdapters.setListener(this.secondInput, mActionListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 falls inside every input mask, so the next pass rebuilds all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 0 holds the only observed field, isLoading; its change sets bit 1 and reports true.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData isLoading = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
