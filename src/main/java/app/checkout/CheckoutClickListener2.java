/*
 * Handles clicks for two kinds of buttons in CheckedOutFragment, with id choosing the action. Id 0
 * dismisses the fragment as a dialog. Any other id opens an account-switch sheet:
 * HiltUserSwitchSheet on wide screens, UserSwitchSheet otherwise. The fragment keeps a reference
 * to whichever sheet it opens.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;

import app.barcode.internal.IntentHelper;

import app.userswitch.HiltUserSwitchSheet;
import app.userswitch.UserSwitchSheet;

import android.view.View;

/**
 * Click handlers of {@link CheckedOutFragment}; {@code id} selects which one runs.
 */
public final class CheckoutClickListener2 implements View.OnClickListener {
    /**
     * 0 dismisses; any other value opens the account switcher.
     */
    public final int id;
    public final CheckedOutFragment fragment;

    public CheckoutClickListener2(CheckedOutFragment checkedOutFragment, int i) {
        this.id = i;
        this.fragment = checkedOutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                androidx.fragment.app.DialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                CheckedOutFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Wide screens get the sheet kept in fragment.dialogFragment; other screens get
                // the one kept in fragment.bottomSheet.
                if (IntentHelper.isWideScreen(fragment.requireContext())) {
                    HiltUserSwitchSheet hiltUserSwitchSheet = new HiltUserSwitchSheet();
                    hiltUserSwitchSheet.viewModelFactory = new com.google.android.material.button.e_2(6, fragment);
                    fragment.dialogFragment = hiltUserSwitchSheet;
                    // Shown on the child fragment manager with no tag, so the sheet belongs to
                    // CheckedOutFragment rather than the activity.
                    hiltUserSwitchSheet.show(fragment.getChildFragmentManager(), null);
                    return;
                }
                UserSwitchSheet userSwitchSheet = new UserSwitchSheet();
                userSwitchSheet.viewModelFactory = new TaggedWrapper(0, fragment);
                fragment.bottomSheet = userSwitchSheet;
                userSwitchSheet.show(fragment.getChildFragmentManager(), null);
                return;
        }
    }
}
