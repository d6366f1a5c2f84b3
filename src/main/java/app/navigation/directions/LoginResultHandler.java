package app.navigation.directions;

import app.support.ValueUtils;

import android.os.Bundle;

import com.selsanex.ui.fragments.onboarding.login.LoginFragment;

/**
 * All four kinds behave identically: a fragment result carrying isDismissed true makes the login
 * screen rerun onResume. They differ only so each result listener has its own instance.
 */
public final class LoginResultHandler implements V7.c_2 {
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
                W7.j_2.f("this$0", loginFragment);
                if (ValueUtils.getBundleBoolean(key, "<unused var>", bundle, "bundle", "isDismissed")) {
                    loginFragment.onResume();
                }
                return I7.q_2.a;
            case 1:
                String key2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                LoginFragment loginFragment2 = this.fragment;
                W7.j_2.f("this$0", loginFragment2);
                if (ValueUtils.getBundleBoolean(key2, "<unused var>", bundle2, "bundle", "isDismissed")) {
                    loginFragment2.onResume();
                }
                return I7.q_2.a;
            case 2:
                String key3 = (String) obj;
                Bundle bundle3 = (Bundle) obj2;
                LoginFragment loginFragment3 = this.fragment;
                W7.j_2.f("this$0", loginFragment3);
                if (ValueUtils.getBundleBoolean(key3, "<unused var>", bundle3, "bundle", "isDismissed")) {
                    loginFragment3.onResume();
                }
                return I7.q_2.a;
            default:
                String key4 = (String) obj;
                Bundle bundle4 = (Bundle) obj2;
                LoginFragment loginFragment4 = this.fragment;
                W7.j_2.f("this$0", loginFragment4);
                if (ValueUtils.getBundleBoolean(key4, "<unused var>", bundle4, "bundle", "isDismissed")) {
                    loginFragment4.onResume();
                }
                return I7.q_2.a;
        }
    }
}
