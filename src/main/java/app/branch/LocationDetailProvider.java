/*
 * Zero-argument Kotlin lambda that supplies one of five values from a fragment, chosen by kind:
 * the host activity's default view-model creation extras, its default view-model provider factory,
 * its ViewModelStore, the fragment itself, or the fragment's arguments bundle. Kinds 0 to 28
 * repeat these in groups, so many kinds return the same thing. The value is fetched anew on each
 * invoke call, and requireActivity throws IllegalStateException when the fragment has no activity.
 */
package app.branch;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.support.ValueUtils;

public final class LocationDetailProvider extends Lambda implements Function0 {
    /**
     * Selects the value invoke returns; it is fixed for the life of the instance.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public LocationDetailProvider(int kind, androidx.fragment.app.Fragment fragment) {
        // Arity 0 given to Lambda matches the argument-free invoke.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 5, 10, 17, 21, 24 and 28 return the activity's default creation extras.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                // Kinds 1, 6, 11, 18, 22 and 25 return the activity's default view-model provider
                // factory.
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2: {
                androidx.fragment.app.Fragment owner = this.fragment;
                // Kinds 2, 7 and 12 return the arguments bundle, and throw IllegalStateException
                // with a message naming the fragment when it has none.
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(ValueUtils.join("Fragment ", owner, " has null arguments"));
            }
            case 3:
                // Kinds 3, 8, 13, 14, 15, 19 and 26 return the fragment itself.
                return this.fragment;
            case 4:
                // Kinds 4, 9, 16, 20, 23 and 27 return the activity's ViewModelStore rather than
                // the fragment's own.
                return this.fragment.requireActivity().getViewModelStore();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 7: {
                androidx.fragment.app.Fragment owner = this.fragment;
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(ValueUtils.join("Fragment ", owner, " has null arguments"));
            }
            case 8:
                return this.fragment;
            case 9:
                return this.fragment.requireActivity().getViewModelStore();
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 12: {
                androidx.fragment.app.Fragment owner = this.fragment;
                Bundle bundle = owner.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(ValueUtils.join("Fragment ", owner, " has null arguments"));
            }
            case 13:
                return this.fragment;
            case 14:
                return this.fragment;
            case 15:
                return this.fragment;
            case 16:
                return this.fragment.requireActivity().getViewModelStore();
            case 17:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 18:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 19:
                return this.fragment;
            case 20:
                return this.fragment.requireActivity().getViewModelStore();
            case 21:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 22:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 23:
                return this.fragment.requireActivity().getViewModelStore();
            case 24:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 25:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return this.fragment;
            case 27:
                return this.fragment.requireActivity().getViewModelStore();
            case 28:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Any kind outside 0 to 28 falls back to the getDefaultViewModelProviderFactory() value.
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
