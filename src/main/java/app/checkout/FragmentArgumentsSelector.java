package app.checkout;

import android.os.Bundle;
import androidx.fragment.app.A_2;
import app.support.ValueUtils;
import W7.l_2;

// Each case index supplies the owner fragment, its arguments, or a value of its activity.
public final class FragmentArgumentsSelector extends l_2 implements V7.a_2 {
    /**
     * Indexes repeat the same few lookups: W().h(), W().g(), W().i(), the fragment itself, or its
     * arguments.
     */
    public final int caseIndex;
    public final A_2 fragment;

    public FragmentArgumentsSelector(int i, A_2 fragment) {
        // Passes arity 0 to the superclass, matching the no-argument a().
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        int i = this.caseIndex;
        A_2 fragment = this.fragment;
        switch (i) {
            case 0:
                return fragment.W().h();
            case 1:
                return fragment.W().g();
            case 2:
                return fragment;
            case 3:
                return fragment.W().i();
            case 4:
                return fragment.W().h();
            case 5:
                return fragment.W().g();
            case 6:
                return fragment;
            case 7:
                return fragment.W().i();
            case 8:
                return fragment.W().h();
            case 9:
                return fragment.W().g();
            case 10:
                // Argument indexes 10, 16, 23 and 27 require the fragment to have arguments and
                // throw IllegalStateException when they are null.
                Bundle bundle = fragment.D;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 11:
                return fragment;
            case 12:
                return fragment;
            case 13:
                return fragment.W().i();
            case 14:
                return fragment.W().h();
            case 15:
                return fragment.W().g();
            case 16:
                Bundle bundle2 = fragment.D;
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 17:
                return fragment;
            case 18:
                return fragment;
            case 19:
                return fragment;
            case 20:
                return fragment.W().i();
            case 21:
                return fragment.W().h();
            case 22:
                return fragment.W().g();
            case 23:
                Bundle bundle3 = fragment.D;
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 24:
                return fragment.W().i();
            case 25:
                return fragment.W().h();
            case 26:
                return fragment.W().g();
            case 27:
                Bundle bundle4 = fragment.D;
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 28:
                return fragment;
            // Any index above 28 falls back to W().i().
            default:
                return fragment.W().i();
        }
    }
}
