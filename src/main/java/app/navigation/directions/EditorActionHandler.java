/*
 * Handles keyboard editor actions for two different dialogs, chosen by kind at construction. Kind
 * 0 handles a LoginFragment's Enter key, and any other kind submits the barcode typed into a
 * ManualCheckoutDialog. The fragment passed in must match the kind, because each branch casts it
 * and a mismatch throws ClassCastException.
 */
package app.navigation.directions;

import app.barcode.internal.IntentHelper;
import app.checkout.ManualCheckoutDialog;
import app.ui.binding2.ToolbarFormBinding;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * 0 selects the login branch; every other value selects the manual checkout branch.
     */
    public final int kind;
    public final DialogFragment fragment;

    public EditorActionHandler(DialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                boolean handled = false;
                // Enter key (down or up): move focus downwards
                if (keyEvent != null && (keyEvent.getAction() == 0 || keyEvent.getAction() == 1)) {
                    if (keyEvent.getKeyCode() == 66) {
                        // The keyboard is hidden and the action reported handled only when a view
                        // exists below; at the bottom of the form, false lets the framework apply
                        // its default handling.
                        View viewFocusSearch = textView.focusSearch(130);
                        if (viewFocusSearch != null) {
                            IntentHelper.hideKeyboard(loginFragment.requireActivity(), viewFocusSearch);
                            handled = true;
                        }
                    }
                }
                return handled;
            default:
                ManualCheckoutDialog manualCheckoutDialog = (ManualCheckoutDialog) this.fragment;
                Intrinsics.checkNotNullParameter(manualCheckoutDialog, "this$0");
                // Enter key or IME "done" action submits the typed barcode
                if ((keyEvent != null && keyEvent.getKeyCode() == 66) || i == 6) {
                    ToolbarFormBinding binding = manualCheckoutDialog.binding;
                    // binding is filled in later in the dialog's life; reading it before then
                    // throws UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Leading and trailing whitespace is dropped, so "  123 " is posted as "123".
                    String barcode = StringsKt.trim(String.valueOf(binding.barcodeInput.getText())).toString();
                    manualCheckoutDialog.getCheckoutScreenViewModel().setOutcome(new Outcome.Success<>(new BarcodeScannerResponse(null, barcode, 1, null)));
                }
                // This is false in every case, even after posting, so the default editor handling
                // still runs.
                return false;
        }
    }
}
