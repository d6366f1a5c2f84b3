package app.librarycard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 calls f0(false, false) on the sheet and returns Unit.INSTANCE. Any other kind returns the
 * sheet's Y().
 */
public final class FragmentSupplier implements Function0 {

    public final int kind;

    public final HiltLibraryCardSheetFragment owner;

    public FragmentSupplier(HiltLibraryCardSheetFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.DialogFragment fragment = this.owner;
                fragment.dismiss();
                return Unit.INSTANCE;
        }
        androidx.fragment.app.Fragment hostFragment = this.owner;
        return hostFragment.requireParentFragment();
    }
}
