/*
 * Mirrors the other sheet click handler for HiltLibraryCardSheetFragment. Kind 0 applies the
 * switch-account listener to the fragment, kind 1 notifies its callback, and any other kind
 * dismisses the dialog. The argument is never read.
 */
package app.librarycard;

import app.camera.TaggedWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AccountSwitchSheetClickHandler implements Function1 {

    public final int kind;
    public final HiltLibraryCardSheetFragment owner;

    public AccountSwitchSheetClickHandler(HiltLibraryCardSheetFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is fixed by the constructor, so one instance always takes the same branch.
        int n = this.kind;
        switch (n) {
            case 0:
                HiltLibraryCardSheetFragment owner = this.owner;
                TaggedWrapper switchAccountClickListener = owner.switchAccountClickListener;
                // If the listener was never assigned, Intrinsics.throwUninitializedPropertyAccessException gets the field name and the call
                // ends in an exception instead of doing nothing.
                if (switchAccountClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("switchAccountClickListener");
                    // Never runs, since the preceding call throws; it closes the branch for the
                    // compiler.
                    throw null;
                }
                switchAccountClickListener.applyToFragment();
                return Unit.INSTANCE;
            case 1:
                HiltLibraryCardSheetFragment sheet = this.owner;
                TaggedWrapper listener = sheet.switchAccountClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("switchAccountClickListener");
                    throw null;
                }
                listener.notifyCallback();
                return Unit.INSTANCE;
        }
        // The default branch returns Unit.INSTANCE like the others.
        androidx.fragment.app.DialogFragment dialogFragment = this.owner;
        // Any kind other than 0 or 1 reaches this point and closes the sheet.
        dialogFragment.dismiss();
        return Unit.INSTANCE;
    }
}
