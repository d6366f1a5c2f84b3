/*
 * Supplies, for one fragment, whichever value a numeric index asks for: the host activity's view
 * model store, its default creation extras or default factory, the fragment itself, or its
 * arguments bundle. Each instance is fixed to one index at construction, and invoke reads the
 * value at call time, so activity lookups need the fragment attached and argument lookups need
 * arguments to have been set.
 */
package app.checkout;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.support.ValueUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Each case index supplies the owner fragment, its arguments, or a value of its activity.
public final class FragmentArgumentsSelector extends Lambda implements Function0 {
    /**
     * Indexes repeat the same few lookups: requireActivity().getDefaultViewModelCreationExtras(), requireActivity().g(), requireActivity().getViewModelStore(), the fragment itself, or its
     * arguments.
     */
    public final int caseIndex;
    /**
     * Held for the supplier's lifetime; every case reads it only when invoke runs.
     */
    public final Fragment fragment;

    /**
     * The index is stored as given with no range check, so out-of-range values are accepted and
     * reach default.
     */
    public FragmentArgumentsSelector(int i, Fragment fragment) {
        // Passes arity 0 to the superclass, matching the no-argument invoke().
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The store, factory and extras returned by the activity cases are the three inputs
        // androidx's ViewModelProvider takes, letting a caller scope a view model to the activity
        // instead of the fragment.
        int i = this.caseIndex;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so these cases must run after attachment.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
                // Cases 2, 6, 11, 12, 17, 18, 19 and 28 return the fragment itself and need no
                // attachment.
                return fragment;
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return fragment;
            case 7:
                return fragment.requireActivity().getViewModelStore();
            case 8:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                // Cases 10, 16, 23 and 27 return the arguments bundle; for a fragment built
                // without setArguments they throw instead of returning null.
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // The message is built by ValueUtils.concatWithFragment from the two literals and
                // the fragment.
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 11:
                return fragment;
            case 12:
                return fragment;
            case 13:
                return fragment.requireActivity().getViewModelStore();
            case 14:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 15:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 16:
                Bundle bundle2 = fragment.getArguments();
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
                return fragment.requireActivity().getViewModelStore();
            case 21:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 22:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 23:
                Bundle bundle3 = fragment.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 24:
                return fragment.requireActivity().getViewModelStore();
            case 25:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 26:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 27:
                Bundle bundle4 = fragment.getArguments();
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment, " has null arguments"));
            case 28:
                return fragment;
            // Any index above 28 falls back to requireActivity().getViewModelStore().
            default:
                // Negative indexes land here as well.
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
