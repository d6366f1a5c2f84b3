/*
 * Backs the forgot password form: it holds the loading flag, the error message and the result as
 * LiveData and builds the form's texts lazily from localized strings. Each LiveData sits under two
 * fields that refer to the same object, a Mutable one that is written and a plain one that is
 * read. The click listener sets isLoadingMutable and launches the reset coroutine in this view
 * model's scope, while the screen reads through getNavigateNext and getShowMessage. Texts come
 * from getLocalizedString, which uses the locale value current when each Lazy first runs.
 */
package app.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.analytics2.PasswordResetStringKey;
import app.analytics2.StoredLocaleProvider;
import app.repository.LoginRepository;
import app.localization.AuthMethod;
import app.localization.LocalizedText;
import app.localization.PasswordTypeProvider;
import app.support2.StringLocalizer;

import app.core.AppDispatchers;
import app.core.ConfirmEvent;
import app.core.LibraryInfo;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ForgotPasswordViewModel extends ViewModel implements DismissActionProvider {
    public final Lazy<String> barcodeLabel;
    /**
     * Holds the library's branding, or null without library information, computed on first read.
     */
    public final Lazy branding;
    public final DismissActionProvider dismissActionDescriptionProvider;
    /**
     * The same LiveData as errorMessageMutable; it starts with no value, so observers receive
     * nothing until an error is set.
     */
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessageMutable;
    public final Lazy<String> instructions;
    /**
     * The same LiveData as isLoadingMutable, starting at false.
     */
    public final MutableLiveData isLoading;
    public final MutableLiveData isLoadingMutable;
    public final LibraryInfo libraryInformationProvider;
    public final LoginRepository loginManager;
    public final PasswordTypeProvider passwordTypeProvider;
    public final Lazy<String> resetButtonText;
    /**
     * Shares its LiveData with resultMutable and starts unset, so navigation follows only a result
     * that was set.
     */
    public final MutableLiveData result;
    public final MutableLiveData resultMutable;
    public final LocalizedText strings;
    public final Lazy<String> title;

    /**
     * Every dependency is null-checked before any field is set, so a missing one fails
     * construction with its parameter name.
     */
    public ForgotPasswordViewModel(LocalizedText stringsDataSource, LoginRepository loginManager, PasswordTypeProvider passwordTypeProvider, DismissActionProvider dismissActionDescriptionProvider, LibraryInfo libraryInformationProvider, AppDispatchers appDispatchers) {
        super();
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        Intrinsics.checkNotNullParameter(passwordTypeProvider, "passwordTypeProvider");
        Intrinsics.checkNotNullParameter(dismissActionDescriptionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(libraryInformationProvider, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        this.strings = stringsDataSource;
        this.loginManager = loginManager;
        this.passwordTypeProvider = passwordTypeProvider;
        this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;
        this.libraryInformationProvider = libraryInformationProvider;
        MutableLiveData mutableLiveData = new MutableLiveData(Boolean.FALSE);
        this.isLoadingMutable = mutableLiveData;
        this.isLoading = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.errorMessageMutable = mutableLiveData2;
        this.errorMessage = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.resultMutable = mutableLiveData3;
        this.result = mutableLiveData3;
        // Each text is a Lazy over one ForgotPasswordStringLambda case, 0 to 4; LazyKt.lazy runs
        // the lambda on the first value read and caches the result, so a later locale change does
        // not alter a text already read.
        this.branding = LazyKt.lazy(new ForgotPasswordStringLambda(this, 0));
        this.title = LazyKt.lazy(new ForgotPasswordStringLambda(this, 1));
        this.instructions = LazyKt.lazy(new ForgotPasswordStringLambda(this, 2));
        this.barcodeLabel = LazyKt.lazy(new ForgotPasswordStringLambda(this, 3));
        this.resetButtonText = LazyKt.lazy(new ForgotPasswordStringLambda(this, 4));
    }

    /** The error messages as one-time events, made on first read. */
    private LiveData showMessage;

    /** The result, under the name the form navigates on: it holds the success event. */
    public final MutableLiveData getNavigateNext() {
        return this.result;
    }

    /** Each error message the reset request sets, once, under the name the form shows it by. */
    public final LiveData getShowMessage() {
        // The mapping is made on the first call and reused, so every caller observes one derived
        // LiveData and each error value is wrapped once per change.
        if (this.showMessage == null) {
            this.showMessage = Transformations.map(this.errorMessage, message -> new ConfirmEvent(message));
        }
        return this.showMessage;
    }

    /** The result holder, under the name the forgot password coroutine posts the success by. */
    public final MutableLiveData getSuccessEventMutable() {
        return this.resultMutable;
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon dismissAction) {
        // Delegates unchanged to the injected provider after the null check.
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(dismissAction);
    }

    public final String getLocalizedString(PasswordResetStringKey stringKey) {
        String key = stringKey.getKey();
        // The cast assumes the provider is a StoredLocaleProvider, else ClassCastException; the
        // value is whatever the locale LiveData holds now, which is null if it was never set.
        AuthMethod value = (AuthMethod) ((StoredLocaleProvider) this.passwordTypeProvider).locale.getValue();
        return StringLocalizer.localize(this.strings, key, value);
    }
}
