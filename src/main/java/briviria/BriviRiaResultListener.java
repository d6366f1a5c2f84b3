package briviria;

import I7.q_2;

import W7.j_2;

import app.support.ValueUtils;

import android.os.Bundle;

import androidx.lifecycle.Q_2;

import com.selsanex.ui.fragments.settings.interaction.briviria.BriviRiaFragment;

import o9.z_2;

/**
 * Fragment result listeners chosen by listenerId: 0 account switch, 1 card switch, any other value
 * dismissal.
 */
public final class BriviRiaResultListener implements V7.c_2 {
    public final int listenerId;
    public final BriviRiaFragment fragment;

    public BriviRiaResultListener(BriviRiaFragment briviRiaFragment, int i) {
        this.listenerId = i;
        this.fragment = briviRiaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int listenerId = this.listenerId;
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (listenerId) {
            case 0: {
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                // Only acts when the result bundle has the flag set; other results for the same
                // key are ignored.
                if (ValueUtils.isFlagSet(requestKey, "<unused var>", bundle, "bundle", "accountSettingSwitched")) {
                    BriviRiaViewModel viewModel = fragment.getViewModel();
                    // Reloads cards and reruns the follow-up request so the screen reflects the
                    // newly selected account.
                    viewModel.getCardsList();
                    z_2.j(Q_2.h(viewModel), null, new ScanFailedState(viewModel, null), 3);
                }
                return q_2.a;
            }
            case 1: {
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                if (ValueUtils.isFlagSet(requestKey, "<unused var>", bundle, "bundle", "isCardSwitched")) {
                    BriviRiaViewModel viewModel = fragment.getViewModel();
                    viewModel.getCardsList();
                    z_2.j(Q_2.h(viewModel), null, new ScanFailedState(viewModel, null), 3);
                }
                return q_2.a;
            }
            default: {
                BriviRiaFragment fragment = this.fragment;
                j_2.f("this$0", fragment);
                // Closes this screen when the dialog reports it was dismissed.
                if (ValueUtils.isFlagSet(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    fragment.O();
                }
                return q_2.a;
            }
        }
    }
}
