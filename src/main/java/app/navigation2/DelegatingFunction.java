/*
 * A Kotlin function reference whose invoke runs one of several behaviours picked by id, casting
 * the bound receiver to the view model that behaviour needs. Id 2 compares a string with a stored
 * value, ignoring case, and returns the Boolean result. Id 3 forwards a loading flag to the login
 * view model unless login has completed. Every other id records a web render trace phase and
 * publishes the loading flag on the navigation view model, returning Unit.
 */
package app.navigation2;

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

import androidx.appcompat.widget.Toolbar;

import android.view.MenuItem;

import java.util.Locale;

public final class DelegatingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Selects the branch in invoke; the receiver passed with it must have the type that branch
     * casts to.
     */
    public final int id;

    /**
     * The first six arguments go to FunctionReferenceImpl, which holds receiver as the bound
     * object that invoke reads.
     */
    public DelegatingFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(final Object value) {
        // Stays null when there is no stored value, and a null never equals a non-null lowered
        // input.
        String lowerStoredValue = null;
        final Unit instance = Unit.INSTANCE;
        final Object receiver = this.receiver;
        switch (this.id) {
            case 2: {
                final String input = (String)value;
                final BriviRiaViewModel briviRiaViewModel = (BriviRiaViewModel)receiver;
                briviRiaViewModel.getClass();
                boolean areEqual;
                // Input without text gives false without reading storage.
                if (StringCaseUtils.hasText(input)) {
                    String lowerInput;
                    if (input != null) {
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
                    // Both sides are lowered with Locale.ROOT so the result does not depend on the
                    // device locale; for example, "Abc" against a stored "aBC" compares "abc" with
                    // "abc" and gives true.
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
                return areEqual;
            }
            case 3: {
                final Boolean loading = (Boolean)value;
                // Unboxing throws NullPointerException on a null value before the view model is
                // touched.
                loading.booleanValue();
                final LoginViewModel loginViewModel = (LoginViewModel)receiver;
                // Once isCompleted is set, later loading updates are dropped and loadingState
                // keeps its last value.
                if (!loginViewModel.isCompleted) {
                    loginViewModel.loadingState.setValue(loading);
                }
                return instance;
            }
            case 5: {
                final Boolean loading = (Boolean)value;
                final boolean visible = loading;
                final NavigationViewModel navigationViewModel = (NavigationViewModel)receiver;
                final AnalyticsTracker tracker = navigationViewModel.performanceManager;
                // True starts the web render trace and false finishes it, so each loading cycle
                // should yield one START followed by one FINISH.
                final TraceAction phase = visible ? TraceAction.START : TraceAction.FINISH;
                AnalyticsTracker.track(tracker, ViewName.WEB, ScreenEvent.WEB_RENDER, phase, EventSource.WEB);
                navigationViewModel.loadingMutable.setValue(loading);
                return instance;
            }
            // Id 11 runs the same code as case 5. The screens' ids (SettingsWebView, Checkout, DialogWebView and
            // WebView fragments) are in app.navigation2.screen.DelegatingFunction.
            default: {
                // Any id other than 2, 3 and 5 comes here. A receiver that is not a
                // NavigationViewModel throws ClassCastException.
                final Boolean loading = (Boolean)value;
                final boolean visible = loading;
                final NavigationViewModel navigationViewModel = (NavigationViewModel)receiver;
                final AnalyticsTracker tracker = navigationViewModel.performanceManager;
                final TraceAction phase = visible ? TraceAction.START : TraceAction.FINISH;
                AnalyticsTracker.track(tracker, ViewName.WEB, ScreenEvent.WEB_RENDER, phase, EventSource.WEB);
                navigationViewModel.loadingMutable.setValue(loading);
                return instance;
            }
        }
    }
}
