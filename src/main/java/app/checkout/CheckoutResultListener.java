package app.checkout;

import android.os.Bundle;
import app.support.ValueUtils;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;

// Every case closes the checkout screen once a result bundle reports it was dismissed.
public final class CheckoutResultListener implements V7.c_2 {
    /**
     * All indexes behave the same way.
     */
    public final int caseIndex;
    public final CheckoutFragment fragment;

    public CheckoutResultListener(CheckoutFragment checkoutFragment, int i) {
        this.caseIndex = i;
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CheckoutFragment checkoutFragment = fragment;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (i) {
            case 0:
                W7.j_2.f("this$0", checkoutFragment);
                // Closes the checkout fragment only when the result bundle's isDismissed flag is
                // set; the request key is not checked.
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return I7.q_2.a;
            case 1:
                W7.j_2.f("this$0", checkoutFragment);
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return I7.q_2.a;
            case 2:
                W7.j_2.f("this$0", checkoutFragment);
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return I7.q_2.a;
            case 3:
                W7.j_2.f("this$0", checkoutFragment);
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return I7.q_2.a;
            default:
                W7.j_2.f("this$0", checkoutFragment);
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return I7.q_2.a;
        }
    }
}
