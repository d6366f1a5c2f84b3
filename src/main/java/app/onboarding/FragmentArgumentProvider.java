/*
 * Supplies, for the case index fixed at construction, one of five values: the fragment's arguments
 * Bundle, the fragment itself, or the host activity's ViewModelStore, default creation extras or
 * default view model factory. Many indexes share a result, so the switch groups them. The
 * activity-based results scope view models to the activity rather than to the fragment.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import app.support.ValueUtils;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentArgumentProvider(int caseIndex, Fragment fragment) {
        // super(0) gives Kotlin's Lambda base an arity of zero, matching Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // A fragment without arguments fails with an IllegalStateException naming it instead
            // of returning null.
            case 0:
            case 2:
            case 7:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            // These indexes hand back the fragment itself.
            case 1:
            case 3:
            case 8:
            case 13:
            case 17:
            case 21:
            case 23:
            case 24:
            case 28:
                return this.fragment;
            // requireActivity throws IllegalStateException while the fragment is not attached, so
            // these cases work only after attachment.
            case 4:
            case 9:
            case 14:
            case 18:
            case 25:
                return this.fragment.requireActivity().getViewModelStore();
            case 5:
            case 10:
            case 15:
            case 19:
            case 26:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
            case 11:
            case 16:
            case 20:
            case 27:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            // Same lookup as indexes 0, 2 and 7, with the same exception on missing arguments.
            case 12:
            case 22:
                Fragment fragment2 = this.fragment;
                Bundle arguments2 = fragment2.getArguments();
                if (arguments2 != null) {
                    return arguments2;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment2, " has null arguments"));
            // Any index outside 0 to 28, such as 29 or -1, also returns the activity's
            // ViewModelStore.
            default:
                return this.fragment.requireActivity().getViewModelStore();
        }
    }
}
