/*
 * Handles a (request key, Bundle) fragment result for the onboarding fragment: when the
 * ValueUtils.getBundleBoolean check on the bundle with key "isDismissed" passes, it calls O() on
 * the fragment, then returns VoidResult.INSTANCE.
 */
package navigationargs;

import android.os.Bundle;

import app.core.VoidResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.support.ValueUtils;

import com.selsanex.ui.activities.onboarding.OnboardingFragment;

public final class DismissResultListener implements Function2 {
    /**
     * Every value, 0 or otherwise, takes the same path in invoke.
     */
    public final int type;
    public final OnboardingFragment fragment;
    public DismissResultListener(OnboardingFragment onboardingFragment,int type){
        this.type = type;
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int type = this.type;
        // The first argument is the request key and the second the result Bundle; other types fail
        // these casts with ClassCastException.
        String requestKey = (String) p0;
        Bundle bundle = (Bundle) p1;
        switch(type){
            case 0:
                OnboardingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if(ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    fragment.O();
                }
                return VoidResult.INSTANCE;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if(ValueUtils.getBundleBoolean(requestKey, "<unused var>", bundle, "bundle", "isDismissed")) {
                    fragment.O();
                }
                return VoidResult.INSTANCE;
        }
    }

}
