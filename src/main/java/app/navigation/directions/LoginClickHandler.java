package app.navigation.directions;

import app.barcode.internal.IntentHelper;
import app.ui.binding2.AccountFormBinding;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.A_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Q_2;

import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;

import o9.z_2;

/**
 * One click handler class serves two buttons; kind picks the behaviour and is fixed by which
 * constructor was called. Argument order (binding first versus fragment first) selects kind 0 or
 * 1.
 */
public final class LoginClickHandler implements V7.b_2 {
    public final int kind;
    public final AccountFormBinding binding;
    public final LoginFragment fragment;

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
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                AccountFormBinding accountFormBinding = this.binding;
                LoginFragment loginFragment = this.fragment;
                W7.j_2.f("$this_apply", accountFormBinding);
                W7.j_2.f("this$0", loginFragment);
                W7.j_2.f("it", view);
                Editable editableText = accountFormBinding.usernameInput.getText();
                // Null text becomes the string "null" through String.valueOf, not an empty string,
                // so an untouched field still sends a value.
                String username = String.valueOf(editableText != null ? m9.f.M(editableText) : null);
                Editable editableText2 = accountFormBinding.passwordInput.getText();
                String password = String.valueOf(editableText2 != null ? m9.f.M(editableText2) : null);
                LoginViewModel loginViewModel = (LoginViewModel) loginFragment.viewModel.getValue();
                NavigationTransition navigationTransition = loginFragment.getLoginNavViewModel().transition;
                W7.j_2.f("from", navigationTransition);
                // Loading is raised before the coroutine starts; every non-success branch of
                // handleRegistrationResult lowers it again, while success leaves it on because the
                // screen is being left.
                loginViewModel.isLoading.j(Boolean.TRUE);
                // Launched in the view model scope, so the login request is cancelled if the view
                // model is cleared.
                z_2.j(Q_2.h(loginViewModel), null, new NavigateAfterLoginAction(loginViewModel, username, password, navigationTransition, null), 3);
                return I7.q_2.a;
            default:
                A_2 loginFragment2 = this.fragment;
                AccountFormBinding accountFormBinding2 = this.binding;
                W7.j_2.f("this$0", loginFragment2);
                W7.j_2.f("$this_apply", accountFormBinding2);
                W7.j_2.f("it", (View) obj);
                // Kind 1 only hides the keyboard for the main layout; it reads no input.
                FragmentActivity activity = loginFragment2.W();
                View mainLayout = accountFormBinding2.mainLayout;
                W7.j_2.e("mainLayout", mainLayout);
                IntentHelper.hideKeyboard(activity, mainLayout);
                return I7.q_2.a;
        }
    }
}
