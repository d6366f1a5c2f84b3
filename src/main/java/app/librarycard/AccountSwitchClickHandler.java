package app.librarycard;

import app.camera.TaggedWrapper;

/**
 * kind picks the action. 0 applies the switch-account listener, 1 notifies it, and any other value
 * calls e0() on the sheet.
 */
public final class AccountSwitchClickHandler implements V7.b_2 {
    public final int kind;
    public final LibraryCardSheetFragment owner;

    public AccountSwitchClickHandler(LibraryCardSheetFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object f(Object obj) {
        int n = this.kind;
        switch (n) {
            case 0:
                LibraryCardSheetFragment owner = this.owner;
                TaggedWrapper switchAccountClickListener = owner.switchAccountClickListener;
                // The listener is assigned after construction. If it is still null, W7.j_2.m gets
                // the field name and the call ends in an exception.
                if (switchAccountClickListener == null) {
                    W7.j_2.m("switchAccountClickListener");
                    throw null;
                }
                switchAccountClickListener.applyToFragment();
                // Every branch returns I7.q_2.a.
                return I7.q_2.a;
            case 1:
                LibraryCardSheetFragment sheet = this.owner;
                TaggedWrapper listener = sheet.switchAccountClickListener;
                if (listener == null) {
                    W7.j_2.m("switchAccountClickListener");
                    throw null;
                }
                listener.notifyCallback();
                return I7.q_2.a;
        }
        Y4.j_2 fragment = this.owner;
        fragment.e0();
        return I7.q_2.a;
    }
}
