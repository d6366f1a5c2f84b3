package app.librarycard;

import app.camera.TaggedWrapper;

/**
 * kind picks the action. 0 applies the switch-account listener, 1 notifies it, and any other value
 * calls f0(false, false) on the sheet.
 */
public final class AccountSwitchSheetClickHandler implements V7.b_2 {

    public final int kind;
    public final HiltLibraryCardSheetFragment owner;

    public AccountSwitchSheetClickHandler(HiltLibraryCardSheetFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object f(Object obj) {
        int n = this.kind;
        switch (n) {
            case 0:
                HiltLibraryCardSheetFragment owner = this.owner;
                TaggedWrapper switchAccountClickListener = owner.switchAccountClickListener;
                // If the listener was never assigned, W7.j_2.m gets the field name and the call
                // ends in an exception instead of doing nothing.
                if (switchAccountClickListener == null) {
                    W7.j_2.m("switchAccountClickListener");
                    throw null;
                }
                switchAccountClickListener.applyToFragment();
                return I7.q_2.a;
            case 1:
                HiltLibraryCardSheetFragment sheet = this.owner;
                TaggedWrapper listener = sheet.switchAccountClickListener;
                if (listener == null) {
                    W7.j_2.m("switchAccountClickListener");
                    throw null;
                }
                listener.notifyCallback();
                return I7.q_2.a;
        }
        // The default branch returns I7.q_2.a like the others.
        androidx.fragment.app.r_2 dialogFragment = this.owner;
        dialogFragment.f0(false, false);
        return I7.q_2.a;
    }
}
