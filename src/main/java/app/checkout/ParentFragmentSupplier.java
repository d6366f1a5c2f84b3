package app.checkout;

import checks.NullChecks;

import app.function.ResultSupplier;

/**
 * Supplies the owner used by {@link CheckedOutFragment}; both {@code id} values return the same owner.
 */
public final class ParentFragmentSupplier implements ResultSupplier {
    /**
     * The id is kept, but both branches do the same thing.
     */
    public final int id;
    public final CheckedOutFragment fragment;

    public ParentFragmentSupplier(CheckedOutFragment checkedOutFragment, int i) {
        this.id = i;
        this.fragment = checkedOutFragment;
    }

    @Override // app.function.ResultSupplier
    public final Object get() {
        switch (this.id) {
            case 0:
                androidx.fragment.app.A_2 owner = this.fragment;
                NullChecks.checkParameter("this$0", owner);
                return owner.Y();
            default:
                androidx.fragment.app.A_2 owner2 = this.fragment;
                NullChecks.checkParameter("this$0", owner2);
                return owner2.Y();
        }
    }
}
