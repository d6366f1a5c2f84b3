package app.checkout;

/**
 * Both indexes return the fragment's Y() result; only the index differs.
 */
public final class FragmentContextSupplier implements V7.a_2 {
    public final int caseIndex;
    public final CheckoutDoneFragment fragment;

    public FragmentContextSupplier(CheckoutDoneFragment checkoutDoneFragment, int i) {
        this.caseIndex = i;
        this.fragment = checkoutDoneFragment;
    }

    @Override
    public final Object a() {
        int i = this.caseIndex;
        CheckoutDoneFragment checkoutDoneFragment = this.fragment;
        switch (i) {
            case 0:
                // The owning fragment must be non-null before Y() is called.
                W7.j_2.f("this$0", checkoutDoneFragment);
                return checkoutDoneFragment.Y();
            default:
                W7.j_2.f("this$0", checkoutDoneFragment);
                return checkoutDoneFragment.Y();
        }
    }
}
