/*
 * Handles clicks for a DialogWebViewFragment, with branch picking the action. A branch of 0 calls
 * navigateBack, and any other value opens a user-switch sheet over the parent fragment manager.
 * IntentHelper.isTablet decides the sheet type: on tablets a HiltUserSwitchSheet is shown and kept
 * in the fragment's dialogFragment field, and otherwise a UserSwitchSheet is kept in webHelper.
 * Each sheet gets its viewModelFactory before show is called.
 */
package app.navigation4;

import app.barcode.internal.IntentHelper;

import android.view.View;

import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;

import app.userswitch.HiltUserSwitchSheet;
import app.userswitch.UserSwitchSheet;

import callbacks.FragmentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
	public final int branch;

	public final DialogWebViewFragment fragment;


	public DialogClickListener(DialogWebViewFragment fragment, int branch) {
		this.branch = branch;
		this.fragment = fragment;
	}


	@Override
	public final void onClick(View view) {
		// Branch values other than 0 all take the sheet path, so 1 and 5 behave the same.
		switch (this.branch) {
			case 0:
				DialogWebViewFragment dialogwebviewfragment = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment, "this$0");
				dialogwebviewfragment.navigateBack();
				return;
			default:
				DialogWebViewFragment dialogwebviewfragment2 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment2, "this$0");
				if (IntentHelper.isTablet(dialogwebviewfragment2.requireContext())) {
					HiltUserSwitchSheet userSwitchSheet = new HiltUserSwitchSheet();
					userSwitchSheet.viewModelFactory = new com.google.android.material.button.e_2(7, dialogwebviewfragment2);
					dialogwebviewfragment2.dialogFragment = userSwitchSheet;
					userSwitchSheet.show(dialogwebviewfragment2.getParentFragmentManager(), null);
				} else {
					UserSwitchSheet switchSheet = new UserSwitchSheet();
					switchSheet.viewModelFactory = new FragmentCallback(1, dialogwebviewfragment2);
					dialogwebviewfragment2.webHelper = switchSheet;
					switchSheet.show(dialogwebviewfragment2.getParentFragmentManager(), null);
				}
				return;
		}
	}
}
