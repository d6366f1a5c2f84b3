/*
 * Acts as a one-argument Kotlin callback whose body is chosen by the id fixed at construction.
 * invoke reads the bound receiver kept by FunctionReferenceImpl, casts it to the fragment or view
 * model that branch expects, and casts the argument to a Boolean, String or Outcome. Most branches
 * pass the value on to the receiver: a loading flag into a state holder, a URL to download or
 * open, a back step, a title, or a checkout outcome. Each of these returns Unit, and id 2 returns
 * a computed Boolean. The id and the receiver type must be paired when an instance is built,
 * because a mismatch surfaces only as a ClassCastException when invoke runs.
 */
package app.navigation2.screen;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;

import app.analytics2.BibLabel;

import app.barcode.internal.IntentHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.navigation4.NavigationViewModel;

import app.support2.StringCaseUtils;

import app.ui.binding2.ActionBarBinding;

import login.flow.LoginViewModel;

import briviria.BriviRiaViewModel;

import com.selsanex.R;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import androidx.appcompat.widget.Toolbar;

import android.view.MenuItem;

import java.util.Locale;

/**
 * One bound function reference with several bodies picked by id; the type of receiver must match
 * the branch.
 */
public final class DelegatingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Selects the branch in invoke. Ids 0 to 15 have their own bodies, and any other value,
     * including a negative one, reaches the default branch.
     */
    public final int id;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver as the
     * bound receiver that invoke reads. The id is used only for dispatch.
     */
    public DelegatingFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(final Object value) {
        // Declared before the switch but used only by case 2. It stays null unless a stored value
        // exists.
        String lowerStoredValue = null;
        // Every branch except case 2 returns this Unit singleton, which is what a Kotlin Function1
        // returning Unit hands back through the erased Object signature.
        final Unit instance = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (this.id) {
            case 0: {
                final Boolean loading = (Boolean)value;
                // Unboxing on purpose throws on a null Boolean before any state is written.
                loading.booleanValue();
                final SettingsWebViewFragment settingsFragment = (SettingsWebViewFragment)receiver;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                // The boxed Boolean is stored exactly as received, after the unboxing above has
                // ruled out null.
                settingsFragment.getWebViewModel().loadingState.setValue(loading);
                return instance;
            }
            case 1: {
                // Only true acts and navigates back; false does nothing.
                final boolean visible = (Boolean)value;
                final SettingsWebViewFragment settingsFragment = (SettingsWebViewFragment)receiver;
                final Presenter presenter = SettingsWebViewFragment.Companion;
                if (visible) {
                    settingsFragment.navigateBack();
                }
                else {
                    settingsFragment.getClass();
                }
                return instance;
            }
            // True only when the input has text and, ignoring case in Locale.ROOT, matches the
            // stored value; with no stored value, null is compared and the result is false.
            case 2: {
                final String input = (String)value;
                final BriviRiaViewModel briviRiaViewModel = (BriviRiaViewModel)receiver;
                briviRiaViewModel.getClass();
                boolean areEqual;
                if (StringCaseUtils.hasText(input)) {
                    String lowerInput;
                    if (input != null) {
                        // Locale.ROOT keeps the comparison independent of the device locale.
                        lowerInput = input.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue((Object)lowerInput, "toLowerCase(...)");
                    }
                    else {
                        lowerInput = null;
                    }
                    final String storedValue = briviRiaViewModel.sharedPreferenceStorage.getStoredValue();
                    if (storedValue != null) {
                        lowerStoredValue = storedValue.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue((Object)lowerStoredValue, "toLowerCase(...)");
                    }
                    // For example, input "Main" and stored "MAIN" both lower to "main", so the
                    // result is true. Input "Main" against stored "Branch" gives false.
                    if (Intrinsics.areEqual((Object)lowerInput, (Object)lowerStoredValue)) {
                        areEqual = true;
                    }
                    else {
                        areEqual = false;
                    }
                }
                else {
                    areEqual = false;
                }
                // Autoboxed to Boolean because invoke returns Object.
                return areEqual;
            }
            case 3: {
                final Boolean loading = (Boolean)value;
                // Same null guard as case 0: a null value throws here, so the login view model's
                // state is never written with null.
                loading.booleanValue();
                final LoginViewModel loginViewModel = (LoginViewModel)receiver;
                // Once login has finished, later loading changes are ignored so they cannot change
                // the final state.
                if (!loginViewModel.isCompleted) {
                    loginViewModel.loadingState.setValue(loading);
                }
                return instance;
            }
            case 4: {
                final Outcome outcome = (Outcome)value;
                // Throws with the parameter name "p0" if the outcome is null, so handleOutcome
                // never receives null.
                Intrinsics.checkNotNullParameter((Object)outcome, "p0");
                ((CheckoutFragment)receiver).getCheckoutViewModel().handleOutcome(outcome);
                return instance;
            }
            // True starts the web render trace and false finishes it; the loading value is
            // published after tracking.
            case 5: {
                final Boolean loading = (Boolean)value;
                // Unboxing here means a null value throws before anything is tracked or published.
                final boolean visible = loading;
                final NavigationViewModel navigationViewModel = (NavigationViewModel)receiver;
                final AnalyticsTracker tracker = navigationViewModel.performanceManager;
                final TraceAction phase = visible ? TraceAction.START : TraceAction.FINISH;
                AnalyticsTracker.track(tracker, ViewName.WEB, ScreenEvent.WEB_RENDER, phase, EventSource.WEB);
                navigationViewModel.loadingMutable.setValue(loading);
                return instance;
            }
            // The settings menu item is shown or hidden only when the binding and toolbar exist;
            // otherwise nothing happens.
            case 6: {
                // The unboxing cast throws on null before the binding is read.
                final boolean visible = (Boolean)value;
                final ActionBarBinding binding = ((DialogWebViewFragment)receiver).binding;
                // The binding may be null, so each link of the chain is checked.
                if (binding != null) {
                    final Toolbar toolbar = binding.toolbar;
                    if (toolbar != null) {
                        // If the menu has no settings item, the check below throws, so setVisible
                        // is never called on null.
                        final MenuItem item = toolbar.getMenu().findItem(R.id.actionToolbarMenuSettings);
                        Intrinsics.checkNotNullExpressionValue((Object)item, "findItem(...)");
                        item.setVisible(visible);
                    }
                }
                return instance;
            }
            case 7: {
                // The URL is passed to requestDownload as received, without a null check in this
                // branch.
                final String url = (String)value;
                ((DialogWebViewFragment)receiver).requestDownload(url);
                return instance;
            }
            case 8: {
                final boolean visible = (Boolean)value;
                final DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment)receiver;
                if (visible) {
                    // Same shape as case 1, but for the dialog fragment: true navigates back, and
                    // false changes nothing.
                    dialogWebViewFragment.navigateBack();
                }
                else {
                    dialogWebViewFragment.getClass();
                }
                return instance;
            }
            case 9: {
                final boolean visible = (Boolean)value;
                final DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment)receiver;
                String title;
                // True uses the label key as the title; false uses the page URL.
                if (visible) {
                    dialogWebViewFragment.getClass();
                    // getKey yields the label's key, not resolved text, so updateTitle receives
                    // the key itself as the title.
                    title = BibLabel.BIB_ABOUT_THIS_TITLE.getKey();
                }
                else {
                    title = dialogWebViewFragment.getNavigationArgs().url;
                }
                // Both outcomes call updateTitle with null as its second argument.
                dialogWebViewFragment.getWebViewModel().updateTitle(title, (String)null);
                return instance;
            }
            case 10: {
                final String link = (String)value;
                Intrinsics.checkNotNullParameter((Object)link, "p0");
                // requireContext throws if the fragment is not attached, so this branch only works
                // while the dialog fragment is attached.
                IntentHelper.openExternalLink(((DialogWebViewFragment)receiver).requireContext(), link);
                return instance;
            }
            // Same as case 5; both ids run identical code.
            case 11: {
                final Boolean loading = (Boolean)value;
                final boolean visible = loading;
                final NavigationViewModel navigationViewModel = (NavigationViewModel)receiver;
                final AnalyticsTracker tracker = navigationViewModel.performanceManager;
                final TraceAction phase = visible ? TraceAction.START : TraceAction.FINISH;
                AnalyticsTracker.track(tracker, ViewName.WEB, ScreenEvent.WEB_RENDER, phase, EventSource.WEB);
                navigationViewModel.loadingMutable.setValue(loading);
                return instance;
            }
            // Same as case 6, but for WebViewFragment.
            case 12: {
                final boolean visible = (Boolean)value;
                final ActionBarBinding binding = ((WebViewFragment)receiver).binding;
                if (binding != null) {
                    final Toolbar toolbar = binding.toolbar;
                    if (toolbar != null) {
                        final MenuItem item = toolbar.getMenu().findItem(R.id.actionToolbarMenuSettings);
                        Intrinsics.checkNotNullExpressionValue((Object)item, "findItem(...)");
                        item.setVisible(visible);
                    }
                }
                return instance;
            }
            case 13: {
                final String url = (String)value;
                ((WebViewFragment)receiver).requestDownload(url);
                return instance;
            }
            // Unlike case 8, this goes back in web history through goBack() instead of leaving the
            // screen.
            case 14: {
                final boolean visible = (Boolean)value;
                final WebViewFragment webViewFragment = (WebViewFragment)receiver;
                if (visible) {
                    webViewFragment.goBack();
                }
                else {
                    webViewFragment.getClass();
                }
                return instance;
            }
            case 15: {
                final boolean visible = (Boolean)value;
                final WebViewFragment webViewFragment = (WebViewFragment)receiver;
                String title;
                // Same title choice as case 9, applied to WebViewFragment.
                if (visible) {
                    webViewFragment.getClass();
                    title = BibLabel.BIB_ABOUT_THIS_TITLE.getKey();
                }
                else {
                    title = webViewFragment.getNavigationArgs().url;
                }
                // As in case 9, the second argument to updateTitle is null on both paths.
                webViewFragment.getWebViewModel().updateTitle(title, (String)null);
                return instance;
            }
            // Every id not listed opens the link outside the app through a WebViewFragment
            // receiver.
            default: {
                final String link = (String)value;
                // A null link throws here before any context is requested.
                Intrinsics.checkNotNullParameter((Object)link, "p0");
                // requireContext throws when the fragment is detached, as in case 10.
                IntentHelper.openExternalLink(((WebViewFragment)receiver).requireContext(), link);
                return instance;
            }
        }
    }
}
