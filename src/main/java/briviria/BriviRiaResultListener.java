/*
 * Handles fragment results for the unregister screen as a Function2 that takes a request key and a
 * result Bundle, and listenerId picks which flag it checks. Index 0 reacts to an account switch
 * and index 1 to a card switch; both reload the cards and launch ScanFailedState in the view
 * model's scope. Any other index calls the fragment's O when the "isDismissed" flag is set.
 */
package briviria;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.support.ValueUtils;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import com.selsanex.ui.fragments.settings.interaction.briviria.BriviRiaFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BriviRiaResultListener implements Function2 {
    public final int listenerId;
    public final BriviRiaFragment fragment;

    public BriviRiaResultListener(BriviRiaFragment briviRiaFragment, int i) {
        this.listenerId = i;
        this.fragment = briviRiaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int listenerId = this.listenerId;
        // Both arguments are cast before the switch, so arguments of other types fail with
        // ClassCastException before any branch runs.
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (listenerId) {
            case 0: {
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The reload runs only when isFlagSet reports the bundle's
                // "accountSettingSwitched" entry as set.
                if (ValueUtils.isFlagSet(requestKey, "<unused var>", bundle, "bundle", "accountSettingSwitched")) {
                    BriviRiaViewModel viewModel = fragment.getViewModel();
                    // This is the same reload as the view model's onAccountSettingSwitched:
                    // getCardsList runs first, and then ScanFailedState is launched in the view
                    // model's scope.
                    viewModel.getCardsList();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFailedState(viewModel, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Here the flag checked is "isCardSwitched", and the reload is the same as in case
                // 0.
                if (ValueUtils.isFlagSet(requestKey, "<unused var>", bundle, "bundle", "isCardSwitched")) {
                    BriviRiaViewModel viewModel = fragment.getViewModel();
                    viewModel.getCardsList();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanFailedState(viewModel, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                BriviRiaFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every listenerId other than 0 and 1 lands here and checks "isDismissed".
                if (ValueUtils.isFlagSet(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    fragment.O();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
