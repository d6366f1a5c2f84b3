/*
 * Reacts to values emitted for a DialogWebViewFragment, and branch selects which kind of value an
 * instance handles. The kinds are loading state, sign-in success, action bar visibility, UI
 * events, confirmation snackbars, and toolbar title, image and description. Each branch reads the
 * fragment's binding and skips its UI work when the binding or the view it needs is null, so a
 * value that arrives while no binding is set changes nothing on screen. The sign-in branch also
 * drives the fragment's web view model and navigation view model. Every branch returns Unit.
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

import events.ConfirmButtonBinding;
import app.librarycard.DialogEvent;
import app.librarycard.SnackbarEvent;
import app.librarycard.UiEvent;

import app.ui.actions.screen.FragmentAction;

import messages.ManualCheckoutBinder;

import app.base2.AnalyticsViewModel;

import kotlin.jvm.functions.Function1;

import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogWebViewCallback implements Function1 {
	public final int branch;

	public final DialogWebViewFragment fragment;


	public DialogWebViewCallback(DialogWebViewFragment fragment, int branch) {
		this.branch = branch;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		// Branches 0 and 1 unbox the value, and branch 4 unboxes the pair's first element, so a
		// null there throws NullPointerException before any binding check.
		switch (this.branch) {
			case 0:
				Boolean isLoading = (Boolean) value;
				DialogWebViewFragment dialogwebviewfragment = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment, "this$0");
				if (isLoading) {
					ViewDataBinding v2Binding = dialogwebviewfragment.binding;
					if (v2Binding != null) {
						View root = v2Binding.B;
						if (root != null) {
							// The label comes from the web view model's strings source and is
							// spoken through the binding's root view. Nothing is announced when
							// the value is false.
							ViewUtilsKt.announceForAccessibility(root, dialogwebviewfragment.getWebViewModel().stringsDataSource.getLoadingAccessibilityLabel());
						}
					}
				}
				return unit;
			case 1:
				Boolean isSuccess = (Boolean) value;
				DialogWebViewFragment dialogwebviewfragment2 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment2, "this$0");
				if (isSuccess) {
					ViewDataBinding v2Binding3 = dialogwebviewfragment2.binding;
					if (v2Binding3 != null) {
						View root = v2Binding3.B;
						if (root != null) {
							ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
							// The success message is read here, before reset is called on the same
							// navigation view model below.
							SnackbarUtils.setMessageWithSeverity(snackbar, dialogwebviewfragment2.getNavigationViewModel().getSuccessMessage(), Severity.SUCCESS);
							snackbar.show();
						}
					}
					// After the snackbar, the web view is pointed back at the link and values from
					// the navigation arguments and reloaded, and then the navigation view model is
					// reset.
					dialogwebviewfragment2.getWebViewModel().navigateTo(dialogwebviewfragment2.getNavigationArgs().link, dialogwebviewfragment2.getNavigationArgs().values);
					dialogwebviewfragment2.getWebViewModel().reload();
					dialogwebviewfragment2.getNavigationViewModel().reset();
					AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) dialogwebviewfragment2.accountViewModel.getValue();
					// isSuccess is always true at this point, so this only ever publishes true to
					// the account view model.
					analyticsViewModel.signedInTextLive.setValue(isSuccess);
				}
				return unit;
			case 2:
				Boolean bool = (Boolean) value;
				DialogWebViewFragment dialogwebviewfragment3 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment3, "this$0");
				ActionBarBinding actionBarBinding = dialogwebviewfragment3.binding;
				if (actionBarBinding != null) {
					ViewDataBinding v2Binding5 = actionBarBinding.mActionBarBinding;
					if (v2Binding5 != null) {
						View root = v2Binding5.B;
						if (root != null) {
							Intrinsics.checkNotNull(bool);
							// toVisibility turns the Boolean into the visibility of the included
							// action bar's root view.
							root.setVisibility(ViewUtilsKt.toVisibility(bool));
						}
					}
				}
				return unit;
			case 3:
				UiEvent uIEvent = (UiEvent) value;
				DialogWebViewFragment dialogwebviewfragment4 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment4, "this$0");
				// DialogEvent and SnackbarEvent are the only UiEvent types handled. Any other
				// subtype throws NoWhenBranchMatchedException.
				if (uIEvent instanceof DialogEvent) {
					// The dialog's action is a FragmentAction built with code 10 and the event
					// itself.
					IntentHelper.showDialog(dialogwebviewfragment4.requireContext(), ((DialogEvent) uIEvent).message, new FragmentAction(dialogwebviewfragment4, 10, uIEvent));
				} else {
					if (!(uIEvent instanceof SnackbarEvent)) {
						throw new NoWhenBranchMatchedException();
					}
					ViewDataBinding v2Binding6 = dialogwebviewfragment4.binding;
					if (v2Binding6 != null) {
						View root = v2Binding6.B;
						if (root != null) {
							ManualCheckoutBinder snackbar2 = SnackbarUtils.makeSnackbar(root);
							// Snackbar events are shown with CRITICAL severity, unlike the SUCCESS
							// snackbars of branches 1 and 4.
							SnackbarUtils.setMessageWithSeverity(snackbar2, ((SnackbarEvent) uIEvent).message.text, Severity.CRITICAL);
							snackbar2.show();
						}
					}
				}
				return unit;
			case 4:
				Pair pair = (Pair) value;
				DialogWebViewFragment dialogwebviewfragment5 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment5, "this$0");
				// The pair carries a Boolean trigger and a ConfirmButtonBinding. Nothing is shown
				// when the first element is false.
				if ((Boolean) pair.getFirst()) {
					ViewDataBinding v2Binding7 = dialogwebviewfragment5.binding;
					if (v2Binding7 != null) {
						View root = v2Binding7.B;
						if (root != null) {
							ManualCheckoutBinder snackbar3 = SnackbarUtils.makeSnackbar(root);
							ConfirmButtonBinding confirmButtonBinding = ConfirmButtonBinding.MANUAL;
							// Only ConfirmButtonBinding.MANUAL picks the manual message. Any other
							// second element, null included, picks the auto message.
							SnackbarUtils.setMessageWithSeverity(snackbar3, pair.getSecond() == confirmButtonBinding ? dialogwebviewfragment5.getNavigationViewModel().getManualMessage() : dialogwebviewfragment5.getNavigationViewModel().getAutoMessage(), Severity.SUCCESS);
							snackbar3.show();
						}
					}
				}
				return unit;
			case 5:
				String text = (String) value;
				DialogWebViewFragment dialogwebviewfragment6 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment6, "this$0");
				ActionBarBinding actionBarBinding2 = dialogwebviewfragment6.binding;
				if (actionBarBinding2 != null) {
					Toolbar toolbar = actionBarBinding2.toolbar;
					if (toolbar != null) {
						TextView titleView = DialogWebViewFragment.getTitleView(toolbar);
						if (titleView != null) {
							// Branch 5 changes only the title text and leaves the visibility of
							// the title and image untouched.
							ViewBindingAdapters.setText(titleView, text);
						}
					}
				}
				return unit;
			case 6:
				String title = (String) value;
				DialogWebViewFragment dialogwebviewfragment7 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment7, "this$0");
				ActionBarBinding actionBarBinding3 = dialogwebviewfragment7.binding;
				if (actionBarBinding3 != null) {
					Toolbar toolbar2 = actionBarBinding3.toolbar;
					if (toolbar2 != null) {
						CircleImageView imageView = DialogWebViewFragment.getImageView(toolbar2);
						if (imageView != null) {
							// 8 is View.GONE and 0 is View.VISIBLE, so a text title replaces the
							// circular image.
							imageView.setVisibility(8);
						}
						TextView titleView2 = DialogWebViewFragment.getTitleView(toolbar2);
						if (titleView2 != null) {
							titleView2.setVisibility(0);
							titleView2.setText(title);
						}
					}
				}
				return unit;
			case 7:
				String imageUrl = (String) value;
				DialogWebViewFragment dialogwebviewfragment8 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment8, "this$0");
				ActionBarBinding actionBarBinding4 = dialogwebviewfragment8.binding;
				if (actionBarBinding4 != null) {
					Toolbar toolbar3 = actionBarBinding4.toolbar;
					if (toolbar3 != null) {
						TextView titleView3 = DialogWebViewFragment.getTitleView(toolbar3);
						if (titleView3 != null) {
							titleView3.setVisibility(8);
						}
						CircleImageView imageView2 = DialogWebViewFragment.getImageView(toolbar3);
						if (imageView2 != null) {
							imageView2.setVisibility(0);
							// Glide decodes the URL as a bitmap and loads it into the circular
							// image view asynchronously.
							RequestBuilder requestBuilder = Glide.with(imageView2.getContext()).asBitmap();
							requestBuilder.load(imageUrl);
							requestBuilder.into(imageView2);
						}
					}
				}
				return unit;
			default:
				String description = (String) value;
				DialogWebViewFragment dialogwebviewfragment9 = this.fragment;
				Intrinsics.checkNotNullParameter(dialogwebviewfragment9, "this$0");
				ActionBarBinding actionBarBinding5 = dialogwebviewfragment9.binding;
				if (actionBarBinding5 != null) {
					Toolbar toolbar4 = actionBarBinding5.toolbar;
					if (toolbar4 != null) {
						CircleImageView imageView3 = DialogWebViewFragment.getImageView(toolbar4);
						if (imageView3 != null) {
							// The description goes to both the image and the title, since branches
							// 6 and 7 can leave either one visible, and also to the menu item's
							// title and tooltip.
							imageView3.setContentDescription(description);
						}
						TextView titleView4 = DialogWebViewFragment.getTitleView(toolbar4);
						if (titleView4 != null) {
							titleView4.setContentDescription(description);
						}
						MenuItem menuItem = DialogWebViewFragment.getMenuItem(toolbar4);
						menuItem.setTitle(description);
						MenuItemCompat.setTooltipText(menuItem, description);
					}
				}
				return unit;
		}
	}
}
