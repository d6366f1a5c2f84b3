/*
 * One-argument callbacks for the login fragment, where kind picks the job. Kind 0 acts on a
 * LoginNavigation outcome and kind 1 fills the username field. Kinds 2 to 4 answer clicks by
 * navigating to the forgot-password, no-card and barcode-scanner destinations, and any other kind
 * shows a dialog message. Each destination gets Presenter.LOGIN as its presenter; its transition
 * comes from the fragment's navigation view model or is fixed by the presenter. The argument type
 * differs by kind, so a handler must receive its kind's argument, or the cast throws.
 */
package app.navigation.directions;

import navigationargs.ToNoLibraryCardAction;
import app.search.ToBarcodeScanner;
import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.download.DialogMessage;
import app.ui.binding2.AccountFormBinding;

import kotlin.NoWhenBranchMatchedException;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.registration.RegistrationActivity;
import com.selsanex.ui.fragments.onboarding.login.LoginFragment;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class LoginNavigationHandler implements Function1 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginNavigationHandler(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoginNavigation loginNavigation = (LoginNavigation) obj;
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(loginNavigation, "navigationFlow");
                if (loginNavigation.equals(MainNavigation.INSTANCE)) {
                    Activity activity = loginFragment.requireActivity();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // After the main screen starts, finishAffinity ends this activity and the ones
                    // below it with the same affinity, so Back does not return to login.
                    loginFragment.requireActivity().finishAffinity();
                } else if (loginNavigation instanceof RegistrationNavigation) {
                    Pair[] pairs = new Pair[3];
                    RegistrationNavigation registrationNavigation = (RegistrationNavigation) loginNavigation;
                    Bundle bundle = new Bundle();
                    // Username and password travel as string extras next to the registration URL;
                    // null credentials are stored as null entries in the Bundle.
                    pairs[0] = new Pair("REGISTRATION_URL", registrationNavigation.url);
                    pairs[1] = new Pair("USERNAME", registrationNavigation.username);
                    pairs[2] = new Pair("PASSWORD", registrationNavigation.password);
                    for (Pair pair : (List<Pair>) CollectionsKt.listOf(pairs)) {
                        bundle.putString((String) pair.getFirst(), (String) pair.getSecond());
                    }
                    Intent intent = new Intent(loginFragment.requireActivity(), RegistrationActivity.class);
                    intent.putExtras(bundle);
                    // The transition and presenter go as separate extras under "FROM" and
                    // "PRESENTER", outside the string bundle.
                    intent.putExtra("FROM", loginFragment.getLoginNavViewModel().transition);
                    intent.putExtra("PRESENTER", Presenter.LOGIN);
                    // The activity is started from the fragment without finishing anything, so the
                    // login screen stays behind it.
                    loginFragment.startActivity(intent);
                } else {
                    if (!(loginNavigation instanceof CardAddedNavigation)) {
                        // Any LoginNavigation other than the three handled cases throws here.
                        throw new NoWhenBranchMatchedException();
                    }
                    FragmentManager fragmentManager = loginFragment.getParentFragmentManager();
                    Pair[] resultPairs = new Pair[1];
                    resultPairs[0] = new Pair("isCardAdded", Boolean.TRUE);
                    // The parent fragment manager delivers isCardAdded=true to the listener for
                    // the "addCardListener" key, or keeps it until one registers. It does this
                    // before the fragment closes itself.
                    fragmentManager.setFragmentResult("addCardListener", BundleKt.bundleOf(resultPairs));
                    ActionDispatcher.close(loginFragment);
                }
                return Unit.INSTANCE;
            case 1:
                String text = (String) obj;
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                // binding is absent before the view is created, and calling kind 1 then throws
                // UninitializedPropertyAccessException.
                AccountFormBinding accountFormBinding = loginFragment2.binding;
                if (accountFormBinding != null) {
                    accountFormBinding.usernameInput.setText(text);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                View view = (View) obj;
                LoginFragment loginFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment3, "this$0");
                Intrinsics.checkNotNullParameter(view, "it");
                // The current transition is passed on, so the forgot-password screen gets the same
                // origin as login.
                NavigationTransition navigationTransition = loginFragment3.getLoginNavViewModel().transition;
                Presenter presenter = Presenter.LOGIN;
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                Intrinsics.checkNotNullParameter(navigationTransition, "from");
                ActionDispatcher.navigate(loginFragment3, new ToForgotPasswordArgs(presenter, navigationTransition));
                return Unit.INSTANCE;
            case 3:
                View view2 = (View) obj;
                LoginFragment loginFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment4, "this$0");
                Intrinsics.checkNotNullParameter(view2, "it");
                Presenter presenter2 = Presenter.LOGIN;
                Intrinsics.checkNotNullParameter(presenter2, "presenter");
                ActionDispatcher.navigate(loginFragment4, new ToNoLibraryCardAction(presenter2));
                return Unit.INSTANCE;
            case 4:
                View view3 = (View) obj;
                LoginFragment loginFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment5, "this$0");
                Intrinsics.checkNotNullParameter(view3, "it");
                // Example: a LIBRARY_CARD presenter opens the scanner with FROM_LIBRARY_CARD,
                // while ONBOARDING or any other presenter gives FROM_LOGIN. The presenter sent is
                // LOGIN either way.
                if (loginFragment5.getLoginNavViewModel().presenter == Presenter.LIBRARY_CARD) {
                    NavigationTransition navigationTransition2 = NavigationTransition.FROM_LIBRARY_CARD;
                    Presenter presenter3 = Presenter.LOGIN;
                    Intrinsics.checkNotNullParameter(presenter3, "presenter");
                    Intrinsics.checkNotNullParameter(navigationTransition2, "from");
                    ActionDispatcher.navigate(loginFragment5, new ToBarcodeScanner(presenter3, navigationTransition2));
                } else {
                    NavigationTransition navigationTransition3 = NavigationTransition.FROM_LOGIN;
                    Presenter presenter4 = Presenter.LOGIN;
                    Intrinsics.checkNotNullParameter(presenter4, "presenter");
                    Intrinsics.checkNotNullParameter(navigationTransition3, "from");
                    ActionDispatcher.navigate(loginFragment5, new ToBarcodeScanner(presenter4, navigationTransition3));
                }
                return Unit.INSTANCE;
            default:
                DialogMessage dialogMessage = (DialogMessage) obj;
                Fragment loginFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment6, "this$0");
                FragmentActivity activity2 = loginFragment6.requireActivity();
                // A null message throws here instead of reaching showDialog, which receives null
                // as its third argument.
                Intrinsics.checkNotNull(dialogMessage);
                IntentHelper.showDialog(activity2, dialogMessage, null);
                return Unit.INSTANCE;
        }
    }
}
