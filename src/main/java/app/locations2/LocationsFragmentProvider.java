/*
 * Returns, by kind, either the fragment itself or the host activity's view-model store, default
 * view-model factory or default creation extras.
 */
package app.locations2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * One supplier type shared by many call sites; kind picks whether the fragment itself or one of
 * three requireActivity() results is returned.
 */
public final class LocationsFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public LocationsFragmentProvider(int i, Fragment fragment) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds fall into fixed groups: kind 4 yields extras, 5 the factory, 6 the fragment and 7
        // the store. Numbers from 29 up and negative numbers reach the default and also get the
        // store.
        switch (this.kind) {
            case 0:
            case 4:
            case 8:
            case 13:
            case 17:
            case 22:
            case 25:
                // requireActivity() throws IllegalStateException when the fragment has no
                // activity, so only the cases that return the fragment work while it is detached.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
            case 5:
            case 9:
            case 14:
            case 18:
            case 23:
            case 26:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 2:
            case 6:
            case 10:
            case 11:
            case 15:
            case 19:
            case 20:
            case 27:
            case 28:
                return this.fragment;
            case 3:
            case 7:
            case 12:
            case 16:
            case 21:
            case 24:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getViewModelStore();
        }
    }
}
