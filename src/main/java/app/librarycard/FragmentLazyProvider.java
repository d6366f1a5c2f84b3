package app.librarycard;

/**
 * kind 0 calls e0() on the sheet and returns I7.q_2.a. Any other kind returns the sheet's Y().
 */
public final class FragmentLazyProvider implements V7.a_2 {
    public final int kind;
    public final LibraryCardSheetFragment owner;

    public FragmentLazyProvider(LibraryCardSheetFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Y4.j_2 fragment = this.owner;
                fragment.e0();
                return I7.q_2.a;
        }
        androidx.fragment.app.A_2 hostFragment = this.owner;
        return hostFragment.Y();
    }
}
