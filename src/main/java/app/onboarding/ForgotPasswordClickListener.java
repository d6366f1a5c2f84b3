/*
 * Runs one of three forgot password screen callbacks, chosen by the case index fixed at
 * construction and always against the same fragment. Index 0 shows a DialogMessage as a dialog in
 * the fragment's context. Index 1 turns a SUCCESS result into navigation to the success screen,
 * carrying the FORGOT_PASSWORD presenter and the transition from the fragment's
 * ForgotPasswordFragmentArgs. Any other index handles a click: it reads the query input, raises
 * the view model's loading flag and launches the reset coroutine in the view model's scope. Each
 * branch returns Unit, so one class serves as every one-argument Kotlin function the fragment
 * needs.
 */
package app.onboarding;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.view.View;

import app.barcode.internal.ActionDispatcher;
import app.barcode.internal.IntentHelper;
import app.download.DialogMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.text.UrlUtils;
import app.ui.binding2.SearchInputBinding;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.selsanex.helpers.Presenter;
import com.selsanex.network.apicalls.login.NavigationTransition;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordFragment;


public final class ForgotPasswordClickListener implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for dialogs, 1 for results, any other value for clicks.
     */
    public final int caseIndex;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ForgotPasswordFragment fragment;
        SearchInputBinding searchInputBinding;
        // The argument's type depends on the branch, so a listener built for one index must be
        // given only that index's input, or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                DialogMessage dialogModel = (DialogMessage) obj;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                // A null message fails here with a NullPointerException before any dialog is
                // shown.
                Intrinsics.checkNotNull(dialogModel);
                IntentHelper.showDialog(requireContext, dialogModel, null);
                return Unit.INSTANCE;
            case 1:
                ForgotPasswordResult it = (ForgotPasswordResult) obj;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // ForgotPasswordResult has SUCCESS as its only constant, so no current value
                // reaches the default branch.
                switch (it) {
                    case SUCCESS:
                        // The presenter is fixed, but the transition is copied from this screen's
                        // arguments, so the success screen receives the same transition this
                        // screen was opened with.
                        ForgotPasswordFragmentArgs value = fragment.getLoginNavViewModel();
                        Presenter presenter = Presenter.FORGOT_PASSWORD;
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        NavigationTransition from = value.transition;
                        Intrinsics.checkNotNullParameter(from, "from");
                        ActionDispatcher.navigate(fragment, new ToForgotPasswordSuccessFragment(presenter, from));
                        return Unit.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // Any index other than 0 or 1, for example 2, lands here and treats the argument as
            // the clicked view.
            default:
                View it2 = (View) obj;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                ForgotPasswordViewModel forgotPasswordViewModel = fragment.getForgotPasswordViewModel();
                searchInputBinding = fragment.binding;
                // While binding is null, the click ends in an uninitialized-property exception
                // instead of sending a request.
                if (searchInputBinding != null) {
                    // String.valueOf turns a null text into the four letters "null" rather than
                    // failing; the result then passes through UrlUtils.trim.
                    String barcode = UrlUtils.trim(String.valueOf(searchInputBinding.queryInput.getText())).toString();
                    Intrinsics.checkNotNullParameter(barcode, "barcode");
                    // Loading is raised before the launch so the flag is already true while the
                    // request runs; LiveData.setValue needs the main thread, where click callbacks
                    // run.
                    forgotPasswordViewModel.isLoadingMutable.setValue(Boolean.TRUE);
                    // viewModelScope ties the request to the view model, so it is cancelled when
                    // the view model is cleared, not when the fragment's view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordCoroutine(forgotPasswordViewModel, barcode, null));
                    return Unit.INSTANCE;
                }
                // This call always throws; the throw null after it is never reached and only
                // closes the branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
