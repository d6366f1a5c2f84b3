/*
 * Returns CheckedOutFragment's parent fragment as an owner; both id branches do the same.
 * requireParentFragment throws IllegalStateException when the fragment has no parent fragment, so
 * it must be hosted as a child fragment.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the owner used by {@link CheckedOutFragment}; both {@code id} values return the same owner.
 */
public final class ParentFragmentSupplier implements Function0 {
    public final int id;
    public final CheckedOutFragment fragment;

    public ParentFragmentSupplier(CheckedOutFragment checkedOutFragment, int i) {
        this.id = i;
        this.fragment = checkedOutFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                androidx.fragment.app.Fragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The parent is looked up on each invoke, not cached.
                return owner.requireParentFragment();
            default:
                androidx.fragment.app.Fragment owner2 = this.fragment;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                return owner2.requireParentFragment();
        }
    }
}
