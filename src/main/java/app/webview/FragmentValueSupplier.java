/*
 * Supplies, on each invoke, one of five values taken from the wrapped fragment. The kind code
 * fixed at construction chooses which: the host activity's default view model creation extras, its
 * default view model provider factory, its view model store, the fragment's arguments bundle, or
 * the fragment itself. Many kind codes map to the same value, so suppliers built with different
 * codes can behave alike. The fragment is read only when invoke runs, so a supplier can be built
 * before the fragment is attached and called later.
 */
package app.webview;

import app.support.ValueUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * A function that supplies the value of a property of a Fragment.
 */
public final class FragmentValueSupplier extends Lambda implements Function0 {

    /**
     * Selects which value is supplied.
     */
    public final int kind;

    /**
     * The fragment that every kind reads from, held for the supplier's lifetime.
     */
    public final Fragment fragment;

    public FragmentValueSupplier(final int kind0, final Fragment fragment0) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        kind = kind0;
        fragment = fragment0;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 5, 9, 12, 18 and 26 give the creation extras. Kinds 1, 6, 10, 13, 19 and 27
        // give the provider factory. Kinds 4, 8, 11, 17 and 25 give the view model store. Kinds 2,
        // 20, 23 and 28 give the arguments. Kinds 3, 7, 14, 15, 16, 21, 22 and 24, and any
        // unlisted code, give the fragment.
        switch (kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment has no host
                // activity, so the activity-backed kinds must be invoked only while the fragment
                // is attached.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 1: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 2: {
                // A fragment created without arguments fails here rather than returning null, so a
                // caller that gets a result always receives a non-null Bundle.
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                } else {
                    throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
                }
            }
            case 11: {
                return fragment.requireActivity().getViewModelStore();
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
                Bundle bundle = fragment.getArguments();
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
                Bundle bundle = fragment.getArguments();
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
                return fragment.requireActivity().getViewModelStore();
            }
            case 26: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 27: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 28: {
                Bundle bundle = fragment.getArguments();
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
                return fragment.requireActivity().getViewModelStore();
            }
            case 5: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 6: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 7: {
                return fragment;
            }
            case 8: {
                return fragment.requireActivity().getViewModelStore();
            }
            case 9: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 10: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 12: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 13: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 17: {
                return fragment.requireActivity().getViewModelStore();
            }
            case 18: {
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 19: {
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
            default: {
                // Any kind code not listed above, including a negative one, falls back to the
                // fragment itself.
                return fragment;
            }
        }
    }
}
