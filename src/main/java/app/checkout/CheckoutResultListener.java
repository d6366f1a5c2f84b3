/*
 * Handles a (String, Bundle) result pair for a CheckoutFragment by passing both to
 * ValueUtils.readBundleFlag with the key "isDismissed". When that returns true the fragment's O()
 * runs; otherwise nothing happens. Every branch of invoke returns Unit.INSTANCE.
 */
package app.checkout;

import android.os.Bundle;
import app.support.ValueUtils;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Every case closes the checkout screen once a result bundle reports it was dismissed.
public final class CheckoutResultListener implements Function2 {
    /**
     * Selects the switch branch in invoke; all five branches, default included for any other
     * value, run identical steps, so the index does not change the outcome.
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
        // Both casts throw ClassCastException if the caller passes anything but a String and a
        // Bundle; a null in either passes the cast unchanged.
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (i) {
            case 0:
                // Guards the captured fragment, which is final and set in the constructor, so it
                // is null here only if null was passed there.
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                if (ValueUtils.readBundleFlag(str, "<unused var>", bundle, "bundle", "isDismissed")) {
                    checkoutFragment.O();
                }
                return Unit.INSTANCE;
        }
    }
}
