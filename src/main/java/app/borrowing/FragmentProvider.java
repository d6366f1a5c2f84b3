package app.borrowing;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int index;
    public final Fragment owner;

    public FragmentProvider(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 each read a different value from the result of owner.requireActivity(); any other index
        // returns the owner itself.
        switch (this.index) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.owner;
        }
    }
}
