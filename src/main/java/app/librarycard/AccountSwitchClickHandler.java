/*
 * A one-argument callback bound to a LibraryCardSheetFragment, whose fixed kind picks the action.
 * Kind 0 calls applyToFragment and kind 1 calls notifyCallback on the sheet's
 * switchAccountClickListener. Any other kind dismisses the sheet. The argument is ignored, and the
 * call returns Unit unless the listener is missing.
 */
package app.librarycard;

import app.camera.TaggedWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class AccountSwitchClickHandler implements Function1 {
    /**
     * Set once at construction, so an instance performs the same action on every call.
     */
    public final int kind;
    public final LibraryCardSheetFragment owner;

    public AccountSwitchClickHandler(LibraryCardSheetFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        switch (n) {
            case 0:
                LibraryCardSheetFragment owner = this.owner;
                TaggedWrapper switchAccountClickListener = owner.switchAccountClickListener;
                // The listener is assigned after construction. If it is still null, Intrinsics.throwUninitializedPropertyAccessException gets
                // the field name and the call ends in an exception.
                if (switchAccountClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("switchAccountClickListener");
                    // Not reached, because the call above throws; it only marks the branch as
                    // ending for the compiler.
                    throw null;
                }
                switchAccountClickListener.applyToFragment();
                // Every branch returns Unit.INSTANCE.
                return Unit.INSTANCE;
            case 1:
                LibraryCardSheetFragment sheet = this.owner;
                TaggedWrapper listener = sheet.switchAccountClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("switchAccountClickListener");
                    throw null;
                }
                listener.notifyCallback();
                return Unit.INSTANCE;
        }
        // Kinds other than 0 and 1 leave the switch and reach this dismissal.
        BottomSheetDialogFragment fragment = this.owner;
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
