/*
 * Click callbacks for the login form's binding, where the constructor's argument order fixes the
 * behaviour. (binding, fragment) gives kind 0, which submits the typed credentials, and (fragment,
 * binding) gives kind 1, which only hides the keyboard. Submitting marks the LoginViewModel as
 * loading. It then hands the credentials and the current transition to a NavigateAfterLoginAction
 * coroutine in the view model's scope, so that work is cancelled if the view model is cleared.
 */
package app.navigation.directions;

import app.barcode.internal.IntentHelper;
import app.ui.binding2.AccountFormBinding;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LoginClickHandler implements Function1 {
    public final int kind;
    public final AccountFormBinding binding;
    public final LoginFragment fragment;

    /**
     * Has the same fields as the other constructor; only the parameter order differs, and this
     * order sets kind to 0.
     */
    public LoginClickHandler(AccountFormBinding accountFormBinding, LoginFragment loginFragment) {
        this.kind = 0;
        this.binding = accountFormBinding;
        this.fragment = loginFragment;
    }

    public LoginClickHandler(LoginFragment loginFragment, AccountFormBinding accountFormBinding) {
        this.kind = 1;
        this.fragment = loginFragment;
        this.binding = accountFormBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                AccountFormBinding accountFormBinding = this.binding;
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFormBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                Editable editableText = accountFormBinding.usernameInput.getText();
                // Both inputs are trimmed; when getText() returns null, String.valueOf gives the
                // text "null".
                String username = String.valueOf(editableText != null ? StringsKt.trim(editableText) : null);
                Editable editableText2 = accountFormBinding.passwordInput.getText();
                String password = String.valueOf(editableText2 != null ? StringsKt.trim(editableText2) : null);
                LoginViewModel loginViewModel = loginFragment.getViewModel();
                // The transition comes from the fragment's navigation view model, not from
                // LoginViewModel's own navigationTransition.
                NavigationTransition navigationTransition = loginFragment.getLoginNavViewModel().transition;
                Intrinsics.checkNotNullParameter(navigationTransition, "from");
                // Set before launching so the loading state shows at once;
                // handleRegistrationResult sets it back to false for registration and error
                // results.
                loginViewModel.isLoading.setValue(Boolean.TRUE);
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateAfterLoginAction(loginViewModel, username, password, navigationTransition, null));
                return Unit.INSTANCE;
            default:
                Fragment loginFragment2 = this.fragment;
                AccountFormBinding accountFormBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                Intrinsics.checkNotNullParameter(accountFormBinding2, "$this_apply");
                Intrinsics.checkNotNullParameter((View) obj, "it");
                FragmentActivity activity = loginFragment2.requireActivity();
                View mainLayout = accountFormBinding2.mainLayout;
                Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
                // The keyboard is hidden without changing any field value or starting a login.
                IntentHelper.hideKeyboard(activity, mainLayout);
                return Unit.INSTANCE;
        }
    }
}
