/*
 * Handles clicks on a WebViewFragment: a branch of 0 calls goBack, and any other branch shows a
 * user-switch sheet through the parent fragment manager. IntentHelper.isTablet decides the sheet
 * type. Tablets get a HiltUserSwitchSheet held in confirmationDialog, and other devices a
 * UserSwitchSheet held in pageTracker.
 */
package app.navigation4;

import app.barcode.internal.IntentHelper;

import android.view.View;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import app.userswitch.HiltUserSwitchSheet;
import app.userswitch.UserSwitchSheet;

import callbacks.FragmentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewClickListener implements View.OnClickListener {
	public final int branch;

	public final WebViewFragment fragment;


	public WebViewClickListener(WebViewFragment webFragment, int branch) {
		this.branch = branch;
		this.fragment = webFragment;
	}


	@Override
	public final void onClick(View view) {
		// Any branch other than 0 takes the sheet path.
		switch (this.branch) {
			case 0:
				WebViewFragment webviewfragment = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment, "this$0");
				webviewfragment.goBack();
				return;
			default:
				WebViewFragment webviewfragment2 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment2, "this$0");
				if (IntentHelper.isTablet(webviewfragment2.requireContext())) {
					HiltUserSwitchSheet userSwitchSheet = new HiltUserSwitchSheet();
					userSwitchSheet.viewModelFactory = new com.google.android.material.button.e_2(8, webviewfragment2);
					webviewfragment2.confirmationDialog = userSwitchSheet;
					// The sheet's factory and the fragment field are both set before show, which
					// is called with a null tag.
					userSwitchSheet.show(webviewfragment2.getParentFragmentManager(), null);
				} else {
					UserSwitchSheet switchSheet = new UserSwitchSheet();
					switchSheet.viewModelFactory = new FragmentCallback(2, webviewfragment2);
					webviewfragment2.pageTracker = switchSheet;
					switchSheet.show(webviewfragment2.getParentFragmentManager(), null);
				}
				return;
		}
	}
}
