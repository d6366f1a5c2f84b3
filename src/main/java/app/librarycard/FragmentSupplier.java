package app.librarycard;

/**
 * kind 0 calls f0(false, false) on the sheet and returns I7.q_2.a. Any other kind returns the
 * sheet's Y().
 */
public final class FragmentSupplier implements V7.a_2 {

    public final int kind;

    public final HiltLibraryCardSheetFragment owner;

    public FragmentSupplier(HiltLibraryCardSheetFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.r_2 fragment = this.owner;
                fragment.f0(false, false);
                return I7.q_2.a;
        }
        androidx.fragment.app.A_2 hostFragment = this.owner;
        return hostFragment.Y();
    }
}
