/*
 * Fragment-result callbacks for the login fragment. Each one takes a request key and a result
 * Bundle. When the "isDismissed" flag reads true, it calls the fragment's onResume directly to
 * re-run that method's work. All four kind branches make the same check, so the kind value does
 * not change behaviour.
 */
package app.navigation.directions;

import app.support.ValueUtils;

import android.os.Bundle;

import com.selsanex.ui.fragments.onboarding.login.LoginFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginResultHandler implements Function2 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginResultHandler(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                Bundle bundle = (Bundle) obj2;
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Only the "isDismissed" entry decides the outcome; when it reads false, nothing
                // happens and Unit is returned.
                if (ValueUtils.getBundleBoolean(key, "<unused var>", bundle, "bundle", "isDismissed")) {
                    // Calling onResume directly runs only the code in that method; it does not
                    // change the fragment's lifecycle state.
                    loginFragment.onResume();
                }
                return Unit.INSTANCE;
            case 1:
                String key2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                if (ValueUtils.getBundleBoolean(key2, "<unused var>", bundle2, "bundle", "isDismissed")) {
                    loginFragment2.onResume();
                }
                return Unit.INSTANCE;
            case 2:
                String key3 = (String) obj;
                Bundle bundle3 = (Bundle) obj2;
                LoginFragment loginFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment3, "this$0");
                if (ValueUtils.getBundleBoolean(key3, "<unused var>", bundle3, "bundle", "isDismissed")) {
                    loginFragment3.onResume();
                }
                return Unit.INSTANCE;
            default:
                String key4 = (String) obj;
                Bundle bundle4 = (Bundle) obj2;
                LoginFragment loginFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment4, "this$0");
                if (ValueUtils.getBundleBoolean(key4, "<unused var>", bundle4, "bundle", "isDismissed")) {
                    loginFragment4.onResume();
                }
                return Unit.INSTANCE;
        }
    }
}
