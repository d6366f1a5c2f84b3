/*
 * Function1 callbacks for SettingsWebViewFragment, each chosen by id and fed one observed value,
 * that update the fragment's toolbar and show snackbars or dialogs. The string cases set toolbar
 * text, accessibility descriptions or the avatar image. The Boolean and Pair cases show success
 * snackbars, reload the page or toggle the app bar, and the UiEvent case shows a dialog or an
 * error snackbar. Except for a false success flag in ids 0 and 3, each case needs the fragment's
 * binding to be set, or it throws UninitializedPropertyAccessException. invoke always returns
 * Unit.
 */
package app.navigation2;

import app.ui.actions.screen.FragmentAction;
import app.ui.binding2.WebViewToolbarBinding;

import app.librarycard.ConfirmButtonBinding;
import app.librarycard.DialogEvent;
import app.librarycard.SnackbarEvent;
import app.librarycard.UiEvent;

import app.barcode.internal.IntentHelper;
import androidx.core.view.MenuItemCompat;
import app.barcode.internal.SnackbarUtils;

import app.view.util.Severity;
import app.view.util.ViewUtilsKt;

import app.support2.ViewBindingAdapters;

import app.manualcheckout.ManualCheckoutBinder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SettingsUiUpdater implements Function1 {

    /**
     * Chooses the branch in invoke, and so the type the value is cast to: a String for 4, 5, 6 and
     * the default, a Boolean for 0 and 1, a UiEvent for 2, and a Pair for 3.
     */
    public final int id;
    public final SettingsWebViewFragment this$0;

    public SettingsUiUpdater(final SettingsWebViewFragment this$0, final int id) {
        this.id = id;
        this.this$0 = this$0;
    }

    @Override
    public final Object invoke(final Object value) {
        final Unit instance = Unit.INSTANCE;
        boolean equal;
        final SettingsWebViewFragment this$0 = this.this$0;
        String errorMessage;
        MenuItem settingsMenuItem;
        switch (this.id) {
            // Ids not listed below come here. The string becomes the content description of the
            // avatar and the title, and the title and tooltip of the settings menu item, so the
            // toolbar reads and hints the same text.
            default: {
                errorMessage = (String)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                final WebViewToolbarBinding binding = this$0.binding;
                if (binding != null) {
                    final Toolbar toolbar = binding.toolbar;
                    Intrinsics.checkNotNull((Object)toolbar);
                    final View accessibleAccountSwitchingView = SettingsWebViewFragment.getAccessibleAccountSwitchingView(toolbar);
                    if (accessibleAccountSwitchingView != null) {
                        accessibleAccountSwitchingView.setContentDescription((CharSequence)errorMessage);
                    }
                    final View titleView = SettingsWebViewFragment.getTitleView(toolbar);
                    if (titleView != null) {
                        titleView.setContentDescription((CharSequence)errorMessage);
                    }
                    // The menu item is used without a null check, unlike the title and avatar
                    // views.
                    settingsMenuItem = SettingsWebViewFragment.getSettingsMenuItem(toolbar);
                    settingsMenuItem.setTitle((CharSequence)errorMessage);
                    MenuItemCompat.setTooltipText(settingsMenuItem, errorMessage);
                    break;
                }
                // This call throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the avatar in place of the title: the title is set to GONE (8) and the avatar
            // to VISIBLE (0), and Glide loads the string as the image source.
            case 6: {
                errorMessage = (String)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                final WebViewToolbarBinding binding = this$0.binding;
                if (binding != null) {
                    final Toolbar toolbar = binding.toolbar;
                    Intrinsics.checkNotNull((Object)toolbar);
                    final View titleView = SettingsWebViewFragment.getTitleView(toolbar);
                    if (titleView != null) {
                        titleView.setVisibility(8);
                    }
                    final CircleImageView accessibleAccountSwitchingView = SettingsWebViewFragment.getAccessibleAccountSwitchingView(toolbar);
                    if (accessibleAccountSwitchingView != null) {
                        accessibleAccountSwitchingView.setVisibility(0);
                        final RequestBuilder requestBuilder = Glide.with(accessibleAccountSwitchingView.getContext()).asDrawable();
                        requestBuilder.load(errorMessage);
                        requestBuilder.into(accessibleAccountSwitchingView);
                        break;
                    }
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The reverse of id 6: the avatar is hidden and the title is shown with the string as
            // its text.
            case 5: {
                errorMessage = (String)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                final WebViewToolbarBinding binding = this$0.binding;
                if (binding != null) {
                    final Toolbar toolbar = binding.toolbar;
                    Intrinsics.checkNotNull((Object)toolbar);
                    final View accessibleAccountSwitchingView = SettingsWebViewFragment.getAccessibleAccountSwitchingView(toolbar);
                    if (accessibleAccountSwitchingView != null) {
                        accessibleAccountSwitchingView.setVisibility(8);
                    }
                    final TextView titleView = SettingsWebViewFragment.getTitleView(toolbar);
                    if (titleView != null) {
                        titleView.setVisibility(0);
                        titleView.setText((CharSequence)errorMessage);
                        break;
                    }
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the title text changes, through setTextOrEmpty; the visibility of the title and
            // avatar stays as it was.
            case 4: {
                errorMessage = (String)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                final WebViewToolbarBinding binding = this$0.binding;
                if (binding != null) {
                    final Toolbar toolbar = binding.toolbar;
                    Intrinsics.checkNotNullExpressionValue((Object)toolbar, "toolbar");
                    final TextView titleView = SettingsWebViewFragment.getTitleView(toolbar);
                    if (titleView != null) {
                        ViewBindingAdapters.setTextOrEmpty(titleView, errorMessage);
                        break;
                    }
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // On true, shows a success snackbar, loads the nav-args URL, reloads the web view and
            // refreshes the account data; false does nothing and needs no binding.
            case 0: {
                equal = (Boolean)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                if (equal) {
                    final ViewDataBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue((Object)root, "getRoot(...)");
                    final ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
                    SnackbarUtils.setMessageWithSeverity(snackbar, this$0.getAccountViewModel().getSuccessMessage(), Severity.SUCCESS);
                    snackbar.show();
                    this$0.getWebViewModel().loadUrl(this$0.getNavArgs().url);
                    this$0.getWebViewModel().reload();
                    this$0.getAccountViewModel().refresh();
                    break;
                }
                break;
            }
            // A UiEvent must be a DialogEvent or a SnackbarEvent; any other type throws
            // NoWhenBranchMatchedException.
            case 2: {
                final UiEvent uiEvent = (UiEvent)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                if (uiEvent instanceof DialogEvent) {
                    // The dialog shows the event's message, and the FragmentAction built with the
                    // fragment and the event is passed as its action.
                    IntentHelper.showMessage(this$0.requireContext(), ((DialogEvent)uiEvent).message, new FragmentAction(this$0, 5, (Object)uiEvent));
                    break;
                }
                if (uiEvent instanceof SnackbarEvent) {
                    final ViewDataBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue((Object)root, "getRoot(...)");
                    final ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
                    // Snackbar events carry error text and are shown with CRITICAL severity,
                    // whereas the snackbars for ids 0 and 3 use SUCCESS.
                    SnackbarUtils.setMessageWithSeverity(snackbar, ((SnackbarEvent)uiEvent).message.text, Severity.CRITICAL);
                    snackbar.show();
                    break;
                }
                throw new NoWhenBranchMatchedException();
            }
            // A null Boolean fails the checkNotNull below, after the binding check.
            case 1: {
                final Boolean visible = (Boolean)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                final WebViewToolbarBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View root = binding.appBar.getRoot();
                Intrinsics.checkNotNull((Object)visible);
                // toVisibility maps the flag onto a View visibility constant for the app bar's
                // root.
                root.setVisibility(ViewUtilsKt.toVisibility(visible));
                break;
            }
            case 3: {
                // The first element says whether the action succeeded, and the second is compared
                // with ConfirmButtonBinding.MANUAL to choose the message.
                final Pair pair = (Pair)value;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)this$0, "this$0");
                equal = (Boolean)pair.getFirst();
                if (equal) {
                    final ViewDataBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue((Object)root, "getRoot(...)");
                    final ManualCheckoutBinder snackbar = SnackbarUtils.makeSnackbar(root);
                    final ConfirmButtonBinding manual = ConfirmButtonBinding.MANUAL;
                    // MANUAL gives the manual success message; any other second value gives the
                    // default one.
                    SnackbarUtils.setMessageWithSeverity(snackbar, (pair.getSecond() == manual) ? this$0.getAccountViewModel().getManualSuccessMessage() : this$0.getAccountViewModel().getDefaultSuccessMessage(), Severity.SUCCESS);
                    snackbar.show();
                    break;
                }
                break;
            }
        }
        return instance;
    }
}
