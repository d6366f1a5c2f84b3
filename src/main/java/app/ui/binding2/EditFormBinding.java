/*
 * Binds a two-field form to a LoginViewModel: the toolbar title and back navigation, the field
 * hints and input type, button texts and content descriptions, and an action button whose enabled
 * state, colour and loading display follow the inputs. Bit 1 marks a change in the observed
 * isLoading LiveData, bit 2 a new view model and bit 16 a full invalidation. executeBindings reads
 * both inputs' current text and adds derived bits 0x20 to 0x400 that record which branch applies.
 * Those derived bits decide which values are fetched and which views are written.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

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

public final class EditFormBinding extends AccountFormBinding {

    /**
     * Maps seven view ids to binding slots 10 to 16; viewsWithIds exposes this same instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ClearListener mActionListenerClear;
    public ActionFactory mActionListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362113, 10);
        sViewsWithIds.put(2131362772, 11);
        sViewsWithIds.put(2131361945, 12);
        sViewsWithIds.put(2131362637, 13);
        sViewsWithIds.put(2131362127, 14);
        sViewsWithIds.put(2131362249, 15);
        sViewsWithIds.put(2131362248, 16);
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        // Stores the model and marks bit 2 so that labels, title, navigation and loading state are
        // reapplied. It then notifies property callbacks and schedules the pass.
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
        // The inputs are reread on any of bits 1, 2, 4, 8 or 16, because the button state depends
        // on their text even when only loading changed.
        if (textFlags != 0L) {
            CharSequence text = this.secondInput.getText();
            secondInputHasText = (text != null ? text.length() : 0) > 0;
            if (textFlags != 0L) {
                // 0x40 records that the second input has text and 0x20 that it is empty; only 0x40
                // leads to reading the first input below.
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
            // Labels are fetched only for a model change or a full invalidation; a loading-only
            // change (bit 1) leaves them null, and the block that writes them is skipped as well.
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
            // Registers the isLoading LiveData in local slot 0, so its changes come back through
            // onFieldChange as bit 1.
            updateLiveDataRegistration(0, isLoading);
            if (isLoading != null) {
                isLoadingValue = (Boolean) isLoading.getValue();
            } else {
                isLoadingValue = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing value counts as not loading.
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
        // Example: second input "cd" set 0x40, so this reads the first input; "ab" has length 2,
        // and both inputs count as filled.
        if ((dirtyFlags & 0x40L) != 0L) {
            CharSequence text = this.firstInput.getText();
            bothInputsHaveText = (text != null ? text.length() : 0) > 0;
        } else {
            bothInputsHaveText = false;
        }
        long inputFlags = dirtyFlags & 0x1fL;
        if (inputFlags != 0L) {
            // An empty second input forces false whatever the first holds.
            if (!secondInputHasText) {
                bothInputsHaveText = false;
            }
            if (inputFlags != 0L) {
                // 0x100 or 0x80 records whether both inputs are filled, for the enabled state;
                // 0x400 or 0x200 records the same for the colour, but only when a change other
                // than bit 1 is pending.
                if (bothInputsHaveText) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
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
        // Branding is read only when a colour bit is set: the primary brand colour when both
        // inputs are filled, the disable colour otherwise.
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
            // Only filled inputs compute an enabled value: the inverse of the current loading
            // value, with viewModel.isLoading registered again in slot 0.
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
        // When no input bit is pending, enabled is forced false but not written, since the write
        // below checks the same mask.
        if (enabledFlags == 0L || !bothInputsHaveText) {
            enabled = false;
        }
        // Mask 0x1e leaves out bit 1, so a loading-only change neither recomputes nor rewrites the
        // button colour.
        long colorFlags = dirtyFlags & 0x1eL;
        if (colorFlags != 0L) {
            // Filled inputs switch to the primary brand colour; otherwise buttonColor keeps the
            // disable colour read above.
            if (bothInputsHaveText) {
                buttonColor = primaryBrandColor;
            }
        } else {
            buttonColor = null;
        }
        // Texts, hints, title, navigation and input type are written only on a model change or a
        // full invalidation.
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
        if ((0x13L & dirtyFlags) != 0L) {
            // Runs on any of bits 1, 2 or 16, so a loading change alone refreshes the action
            // button's loading display with the current loading text.
            LoadingButtons.setLoading(this.actionButton, loading, loadingText);
        }
        // The listeners and the toolbar setup are attached only on a full invalidation.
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
            // 16 lies inside every input mask used by executeBindings, so the next pass rewrites
            // each view and attaches the listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local slot 0, the isLoading LiveData, is observed; its change sets bit 1 and
        // reports true.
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

    public EditFormBinding(Object bindingComponent, View view, ImageButton backButton, MaterialButton primaryButton,
            MaterialButton actionButton, View divider, MaterialButton tertiaryButton, TextInputEditText firstInput,
            TextInputLayout firstInputLayout, Toolbar toolbar, TextInputEditText secondInput,
            TextInputLayout secondInputLayout) {
        super(bindingComponent, view, backButton, primaryButton, actionButton, divider, tertiaryButton, firstInput,
                firstInputLayout, toolbar, secondInput, secondInputLayout);
        // The aliases are assigned after super stores the views, so each alias names the same view
        // as its superclass field.
        this.button = this.primaryButton;
        this.button2 = this.secondaryButton;
        this.button3 = this.tertiaryButton;
        this.container = this.dividerView;
        this.editText = this.firstInput;
        this.editText2 = this.secondInput;
        this.imageButton = this.backButton;
        this.textInputLayout = this.firstInputLayout;
        this.textInputLayout2 = this.secondInputLayout;
    }

    public MaterialButton button;
    public MaterialButton button2;
    public MaterialButton button3;
    public View container;
    public TextInputEditText editText;
    public TextInputEditText editText2;
    public ImageButton imageButton;
    public TextInputLayout textInputLayout;
    public TextInputLayout textInputLayout2;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
