/*
 * Dispatches observed values to a WebViewFragment, with the branch number fixing which value an
 * instance handles, in the same layout as the dialog variant. The values cover loading
 * announcements, sign-in success, action bar visibility, UI events, confirmation snackbars, and
 * the toolbar title, image and content description. Each branch checks that the binding and the
 * target view exist before touching them, so nothing changes on screen while they are null.
 * Sign-in success also re-navigates the fragment's view model and resets its shared view model.
 * Every branch returns Unit.
 */
package app.navigation4;

import app.ui.binding2.ActionBarBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.barcode.internal.IntentHelper;
import app.barcode.internal.SnackbarUtils;
import androidx.core.view.MenuItemCompat;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import app.support2.ViewBindingAdapters;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import events.ConfirmButtonBinding;
import app.librarycard.DialogEvent;
import app.librarycard.SnackbarEvent;
import app.librarycard.UiEvent;

import app.ui.actions.screen.FragmentAction;

import messages.ManualCheckoutBinder;

import app.base2.AnalyticsViewModel;

import kotlin.jvm.functions.Function1;

public final class WebViewCallback implements Function1 {

	/**
	 * The fragment whose binding, view models and arguments every branch reads.
	 */
	public final WebViewFragment fragment;
	/**
	 * Fixed at construction. Values 0 to 7 select a case, and any other value falls to the content
	 * description case.
	 */
	public final int branch;

	public WebViewCallback(WebViewFragment fragment, int branch) {
		this.branch = branch;
		this.fragment = fragment;
	}


	@Override
	public final Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		// A null value throws NullPointerException on unboxing in branches 0 and 1, and in branch
		// 4 when the pair's first element is null.
		switch (this.branch) {
			case 0:
				Boolean isLoading = (Boolean) value;
				WebViewFragment webviewfragment = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment, "this$0");
				if (isLoading) {
					ViewDataBinding binding = webviewfragment.binding;
					if (binding != null) {
						View root = binding.B;
						if (root != null) {
							// Only a true loading value is announced, using the label from the
							// view model's strings source.
							ViewUtilsKt.announceForAccessibility(root, webviewfragment.getViewModel().stringsDataSource.getLoadingAccessibilityLabel());
						}
					}
				}
				return unit;
			case 1:
				Boolean isSuccess = (Boolean) value;
				WebViewFragment webviewfragment2 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment2, "this$0");
				if (isSuccess) {
					ViewDataBinding binding2 = webviewfragment2.binding;
					if (binding2 != null) {
						View root2 = binding2.B;
						if (root2 != null) {
							ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root2);
							// The message is taken from the shared view model before reset is
							// called on it below.
							SnackbarUtils.setMessageWithSeverity(snackbar, webviewfragment2.getSharedViewModel().getSuccessMessage(), Severity.SUCCESS);
							snackbar.show();
						}
					}
					// The page is sent back to the link and values from the fragment's arguments,
					// and then reloaded.
					webviewfragment2.getViewModel().navigateTo(webviewfragment2.getArgs().link, webviewfragment2.getArgs().values);
					webviewfragment2.getViewModel().reload();
					webviewfragment2.getSharedViewModel().reset();
					AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) webviewfragment2.navigationViewModelLazy.getValue();
					// This always publishes true, because the block only runs when isSuccess is
					// true.
					analyticsViewModel.signedInTextLive.setValue(isSuccess);
				}
				return unit;
			case 2:
				Boolean isVisible = (Boolean) value;
				WebViewFragment webviewfragment3 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment3, "this$0");
				ActionBarBinding actionBarBinding = webviewfragment3.binding;
				if (actionBarBinding != null) {
					ViewDataBinding includedBinding = actionBarBinding.mActionBarBinding;
					if (includedBinding != null) {
						View root3 = includedBinding.B;
						if (root3 != null) {
							Intrinsics.checkNotNull(isVisible);
							// Shows or hides the included action bar's root according to the
							// Boolean.
							root3.setVisibility(ViewUtilsKt.toVisibility(isVisible));
						}
					}
				}
				return unit;
			case 3:
				UiEvent uiEvent = (UiEvent) value;
				WebViewFragment webviewfragment4 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment4, "this$0");
				if (uiEvent instanceof DialogEvent) {
					// Code 11 is passed with the event to FragmentAction, where the dialog variant
					// passes 10.
					IntentHelper.showDialog(webviewfragment4.requireContext(), ((DialogEvent) uiEvent).message, new FragmentAction(webviewfragment4, 11, uiEvent));
				} else {
					if (!(uiEvent instanceof SnackbarEvent)) {
						// Only DialogEvent and SnackbarEvent are expected. Any other UiEvent
						// subtype ends here with NoWhenBranchMatchedException.
						throw new NoWhenBranchMatchedException();
					}
					ViewDataBinding binding4 = webviewfragment4.binding;
					if (binding4 != null) {
						View root4 = binding4.B;
						if (root4 != null) {
							ManualCheckoutBinder snackbar2 = SnackbarUtils.makeSnackbar(root4);
							// Error snackbars use CRITICAL severity and the text of the event's
							// message.
							SnackbarUtils.setMessageWithSeverity(snackbar2, ((SnackbarEvent) uiEvent).message.text, Severity.CRITICAL);
							snackbar2.show();
						}
					}
				}
				return unit;
			case 4:
				Pair pair3 = (Pair) value;
				WebViewFragment webviewfragment5 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment5, "this$0");
				// A false first element skips the snackbar entirely.
				if ((Boolean) pair3.getFirst()) {
					ViewDataBinding binding5 = webviewfragment5.binding;
					if (binding5 != null) {
						View root5 = binding5.B;
						if (root5 != null) {
							ManualCheckoutBinder snackbar3 = SnackbarUtils.makeSnackbar(root5);
							ConfirmButtonBinding manual = ConfirmButtonBinding.MANUAL;
							// For example, a pair of (true, MANUAL) shows the manual message,
							// while true with any other second value shows the auto message.
							String successMessage = pair3.getSecond() == manual ? webviewfragment5.getSharedViewModel().getManualMessage() : webviewfragment5.getSharedViewModel().getAutoMessage();
							SnackbarUtils.setMessageWithSeverity(snackbar3, successMessage, Severity.SUCCESS);
							snackbar3.show();
						}
					}
				}
				return unit;
			case 5:
				String text = (String) value;
				WebViewFragment webviewfragment6 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment6, "this$0");
				ActionBarBinding actionBarBinding2 = webviewfragment6.binding;
				if (actionBarBinding2 != null) {
					Toolbar toolbar = actionBarBinding2.toolbar;
					if (toolbar != null) {
						TextView titleView = WebViewFragment.getTitleView(toolbar);
						if (titleView != null) {
							// Updates only the title's text. Which of the title and image is
							// visible stays as branches 6 and 7 left it.
							ViewBindingAdapters.setText(titleView, text);
						}
					}
				}
				return unit;
			case 6:
				String title = (String) value;
				WebViewFragment webviewfragment7 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment7, "this$0");
				ActionBarBinding actionBarBinding3 = webviewfragment7.binding;
				if (actionBarBinding3 != null) {
					Toolbar toolbar2 = actionBarBinding3.toolbar;
					if (toolbar2 != null) {
						View imageView = WebViewFragment.getImageView(toolbar2);
						if (imageView != null) {
							// Showing a text title hides the image (GONE) and makes the title
							// VISIBLE.
							imageView.setVisibility(8);
						}
						TextView titleView2 = WebViewFragment.getTitleView(toolbar2);
						if (titleView2 != null) {
							titleView2.setVisibility(0);
							titleView2.setText(title);
						}
					}
				}
				return unit;
			case 7:
				String imageUrl = (String) value;
				WebViewFragment webviewfragment8 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment8, "this$0");
				ActionBarBinding actionBarBinding4 = webviewfragment8.binding;
				if (actionBarBinding4 != null) {
					Toolbar toolbar3 = actionBarBinding4.toolbar;
					if (toolbar3 != null) {
						View titleView3 = WebViewFragment.getTitleView(toolbar3);
						if (titleView3 != null) {
							// The mirror of branch 6: the title is hidden, and the circular image
							// is shown and filled by Glide.
							titleView3.setVisibility(8);
						}
						CircleImageView imageView2 = WebViewFragment.getImageView(toolbar3);
						if (imageView2 != null) {
							imageView2.setVisibility(0);
							// Glide loads the image URL as a bitmap into the view without blocking
							// this call.
							RequestBuilder requestBuilder = Glide.with(imageView2.getContext()).asBitmap();
							requestBuilder.load(imageUrl);
							requestBuilder.into(imageView2);
						}
					}
				}
				return unit;
			default:
				String description = (String) value;
				WebViewFragment webviewfragment9 = this.fragment;
				Intrinsics.checkNotNullParameter(webviewfragment9, "this$0");
				ActionBarBinding actionBarBinding5 = webviewfragment9.binding;
				if (actionBarBinding5 != null) {
					Toolbar toolbar4 = actionBarBinding5.toolbar;
					if (toolbar4 != null) {
						CircleImageView imageView3 = WebViewFragment.getImageView(toolbar4);
						if (imageView3 != null) {
							// One description labels the image, the title and the menu item, whose
							// tooltip is set through MenuItemCompat.
							imageView3.setContentDescription(description);
						}
						TextView titleView4 = WebViewFragment.getTitleView(toolbar4);
						if (titleView4 != null) {
							titleView4.setContentDescription(description);
						}
						MenuItem menuItem = WebViewFragment.getMenuItem(toolbar4);
						menuItem.setTitle(description);
						MenuItemCompat.setTooltipText(menuItem, description);
					}
				}
				return unit;
		}
	}

}
