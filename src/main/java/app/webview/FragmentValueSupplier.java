package app.webview;

import app.support.ValueUtils;

import android.os.Bundle;

import androidx.fragment.app.A_2;

/**
 * A function that supplies the value of a property of a Fragment.
 */
public final class FragmentValueSupplier extends W7.l_2 implements V7.a_2 {

    /**
     * Selects which value is supplied.
     */
    public final int kind;

    public final A_2 fragment;

    public FragmentValueSupplier(final int kind0, final A_2 fragment0) {
        super(0);
        kind = kind0;
        fragment = fragment0;
    }

    /**
     * Several kinds return the same value; kinds 2, 20, 23 and 28 give the fragment's arguments
     * bundle, and any unlisted kind returns the fragment itself.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                return fragment.W().h();
            }
            case 1: {
                return fragment.W().g();
            }
            case 2: {
                // Null arguments are an error here rather than being replaced with an empty
                // bundle.
                Bundle bundle = fragment.D;
                if (bundle != null) {
                    return bundle;
                } else {
                    throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
                }
            }
            case 11: {
                return fragment.W().i();
            }
            case 14: {
                return fragment;
            }
            case 15: {
                return fragment;
            }
            case 16: {
                return fragment;
            }
            case 20: {
                Bundle bundle = fragment.D;
                if (bundle != null) {
                    return bundle;
                } else {
                    throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
                }
            }
            case 21: {
                return fragment;
            }
            case 22: {
                return fragment;
            }
            case 23: {
                Bundle bundle = fragment.D;
                if (bundle != null) {
                    return bundle;
                } else {
                    throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
                }
            }
            case 24: {
                return fragment;
            }
            case 25: {
                return fragment.W().i();
            }
            case 26: {
                return fragment.W().h();
            }
            case 27: {
                return fragment.W().g();
            }
            case 28: {
                Bundle bundle = fragment.D;
                if (bundle != null) {
                    return bundle;
                } else {
                    throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
                }
            }
            case 3: {
                return fragment;
            }
            case 4: {
                return fragment.W().i();
            }
            case 5: {
                return fragment.W().h();
            }
            case 6: {
                return fragment.W().g();
            }
            case 7: {
                return fragment;
            }
            case 8: {
                return fragment.W().i();
            }
            case 9: {
                return fragment.W().h();
            }
            case 10: {
                return fragment.W().g();
            }
            case 12: {
                return fragment.W().h();
            }
            case 13: {
                return fragment.W().g();
            }
            case 17: {
                return fragment.W().i();
            }
            case 18: {
                return fragment.W().h();
            }
            case 19: {
                return fragment.W().g();
            }
            default: {
                return fragment;
            }
        }
    }
}
