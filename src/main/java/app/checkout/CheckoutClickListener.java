/*
 * Click handler for a checkout fragment, where index picks the action: 0 closes the fragment, and
 * any other value opens a user-switch sheet over it.
 */
package app.checkout;

import app.barcode.internal.IntentHelper;
import app.userswitch.HiltUserSwitchSheet;
import app.userswitch.UserSwitchSheet;
import app.util.TaggedHolder;

import android.content.Context;
import android.view.View;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so every non-zero value takes the user-switch path.
     */
    public final int index;
    public final CheckoutFragment fragment;

    public CheckoutClickListener(CheckoutFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckoutFragment checkoutFragment = this.fragment;
        if(this.index == 0) {
            Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
            checkoutFragment.dismiss();
        } else {
            Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
            Context context = checkoutFragment.requireContext();
            // The feature check picks between two sheet classes; either way the sheet is stored on
            // the fragment before it is shown in the fragment's child fragment manager with no
            // tag.
            if(IntentHelper.isFeatureEnabled(context)) {
                HiltUserSwitchSheet userSwitchSheet = new HiltUserSwitchSheet();
                userSwitchSheet.callback = new com.google.android.material.button.e_2(5, checkoutFragment);
                // The fragment keeps a reference to the open sheet here; the other branch stores
                // its sheet in dialogFragment instead.
                checkoutFragment.userSwitchSheet = userSwitchSheet;
                userSwitchSheet.show(checkoutFragment.getChildFragmentManager(), null);
            } else {
                UserSwitchSheet mUserSwitchSheet = new UserSwitchSheet();
                mUserSwitchSheet.callback = new TaggedHolder(8, mUserSwitchSheet, checkoutFragment, false);
                checkoutFragment.dialogFragment = mUserSwitchSheet;
                mUserSwitchSheet.show(checkoutFragment.getChildFragmentManager(), null);
            }
        }
    }
}
