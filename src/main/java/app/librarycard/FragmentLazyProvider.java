/*
 * A no-argument callback bound to a LibraryCardSheetFragment. Kind 0 dismisses the sheet and
 * returns Unit, and any other kind returns the sheet's parent fragment.
 */
package app.librarycard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * kind 0 calls e0() on the sheet and returns Unit.INSTANCE. Any other kind returns the sheet's Y().
 */
public final class FragmentLazyProvider implements Function0 {
    public final int kind;
    public final LibraryCardSheetFragment owner;

    public FragmentLazyProvider(LibraryCardSheetFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BottomSheetDialogFragment fragment = this.owner;
                fragment.dismiss();
                return Unit.INSTANCE;
        }
        androidx.fragment.app.Fragment hostFragment = this.owner;
        // requireParentFragment throws IllegalStateException when the sheet has no parent
        // fragment, for example when an activity shows it directly.
        return hostFragment.requireParentFragment();
    }
}
