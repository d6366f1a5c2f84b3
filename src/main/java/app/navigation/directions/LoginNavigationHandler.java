package app.navigation.directions;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.download.DialogMessage;
import app.ui.binding2.AccountFormBinding;

import I5.w_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.A_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.X_2;

import b8.E_2;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.registration.RegistrationActivity;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;

import java.util.List;

/**
 * Kind selects the handler: 0 navigation events, 1 username prefill, 2 forgot password, 3 no
 * library card, 4 barcode scanner, any other value a dialog message.
 */
public final class LoginNavigationHandler implements V7.b_2 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginNavigationHandler(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 0:
                LoginNavigation loginNavigation = (LoginNavigation) obj;
                LoginFragment loginFragment = this.fragment;
                W7.j_2.f("this$0", loginFragment);
                W7.j_2.f("navigationFlow", loginNavigation);
                // Main navigation clears the whole task with finishAffinity after starting
                // MainActivity, so back cannot return to login.
                if (loginNavigation.equals(MainNavigation.INSTANCE)) {
                    Activity activity = loginFragment.W();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    loginFragment.W().finishAffinity();
                } else if (loginNavigation instanceof RegistrationNavigation) {
                    I7.i_2[] pairs = new I7.i_2[3];
                    RegistrationNavigation registrationNavigation = (RegistrationNavigation) loginNavigation;
                    Bundle bundle = new Bundle();
                    pairs[0] = new I7.i_2("REGISTRATION_URL", registrationNavigation.url);
                    pairs[1] = new I7.i_2("USERNAME", registrationNavigation.username);
                    pairs[2] = new I7.i_2("PASSWORD", registrationNavigation.password);
                    // Username and password may be null; putString stores null and the
                    // registration screen receives it as absent text.
                    for (I7.i_2 pair : (List<I7.i_2>) J7.m_2.e(pairs)) {
                        bundle.putString((String) pair.y, (String) pair.z);
                    }
                    Intent intent = new Intent(loginFragment.W(), RegistrationActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("FROM", loginFragment.getLoginNavViewModel().transition);
                    intent.putExtra("PRESENTER", Presenter.LOGIN);
                    loginFragment.d0(intent);
                } else {
                    // Any LoginNavigation subtype not handled above throws, so a new subtype must
                    // get its own branch here.
                    if (!(loginNavigation instanceof CardAddedNavigation)) {
                        throw new w_2(0);
                    }
                    X_2 fragmentManager = loginFragment.t();
                    I7.i_2[] resultPairs = new I7.i_2[1];
                    resultPairs[0] = new I7.i_2("isCardAdded", Boolean.TRUE);
                    // The result is posted under "addCardListener" before the fragment closes, so
                    // the listener sees isCardAdded true.
                    fragmentManager.b0(E_2.b(resultPairs), "addCardListener");
                    ActionDispatcher.close(loginFragment);
                }
                return I7.q_2.a;
            case 1:
                String text = (String) obj;
                LoginFragment loginFragment2 = this.fragment;
                W7.j_2.f("this$0", loginFragment2);
                W7.j_2.f("it", text);
                AccountFormBinding accountFormBinding = loginFragment2.binding;
                // Binding is null outside the view lifecycle; a prefill arriving then fails
                // instead of being dropped.
                if (accountFormBinding != null) {
                    accountFormBinding.usernameInput.setText(text);
                    return I7.q_2.a;
                }
                W7.j_2.m("binding");
                throw null;
            case 2:
                View view = (View) obj;
                LoginFragment loginFragment3 = this.fragment;
                W7.j_2.f("this$0", loginFragment3);
                W7.j_2.f("it", view);
                NavigationTransition navigationTransition = loginFragment3.getLoginNavViewModel().transition;
                Presenter presenter = Presenter.LOGIN;
                W7.j_2.f("presenter", presenter);
                W7.j_2.f("from", navigationTransition);
                ActionDispatcher.navigate(loginFragment3, new ToForgotPasswordArgs(presenter, navigationTransition));
                return I7.q_2.a;
            case 3:
                View view2 = (View) obj;
                LoginFragment loginFragment4 = this.fragment;
                W7.j_2.f("this$0", loginFragment4);
                W7.j_2.f("it", view2);
                Presenter presenter2 = Presenter.LOGIN;
                W7.j_2.f("presenter", presenter2);
                ActionDispatcher.navigate(loginFragment4, new ToNoLibraryCardArgs(presenter2));
                return I7.q_2.a;
            case 4:
                View view3 = (View) obj;
                LoginFragment loginFragment5 = this.fragment;
                W7.j_2.f("this$0", loginFragment5);
                W7.j_2.f("it", view3);
                // Coming from the library card presenter keeps that origin for the scanner; every
                // other presenter is reported as coming from login.
                if (loginFragment5.getLoginNavViewModel().presenter == Presenter.LIBRARY_CARD) {
                    NavigationTransition navigationTransition2 = NavigationTransition.FROM_LIBRARY_CARD;
                    Presenter presenter3 = Presenter.LOGIN;
                    W7.j_2.f("presenter", presenter3);
                    W7.j_2.f("from", navigationTransition2);
                    ActionDispatcher.navigate(loginFragment5, new ToBarcodeScannerArgs(presenter3, navigationTransition2));
                } else {
                    NavigationTransition navigationTransition3 = NavigationTransition.FROM_LOGIN;
                    Presenter presenter4 = Presenter.LOGIN;
                    W7.j_2.f("presenter", presenter4);
                    W7.j_2.f("from", navigationTransition3);
                    ActionDispatcher.navigate(loginFragment5, new ToBarcodeScannerArgs(presenter4, navigationTransition3));
                }
                return I7.q_2.a;
            default:
                DialogMessage dialogMessage = (DialogMessage) obj;
                A_2 loginFragment6 = this.fragment;
                W7.j_2.f("this$0", loginFragment6);
                FragmentActivity activity2 = loginFragment6.W();
                W7.j_2.c(dialogMessage);
                IntentHelper.showDialog(activity2, dialogMessage, null);
                return I7.q_2.a;
        }
    }
}
