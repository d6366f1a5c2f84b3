/*
 * Keeps the login form's state: lazily resolved labels, a loading flag, an error value and
 * one-shot navigation events. Each LiveData is exposed under two field names that point to the
 * same object. Labels come from LoginLabelProvider kinds 0 to 8; they are created in the
 * constructor but resolved on first read. LoginClickHandler starts a login by setting isLoading
 * and launching a coroutine in this view model's scope. handleRegistrationResult turns an
 * AuthResult into a navigation event or an error, and registration and error results also clear
 * the loading flag.
 */
package app.navigation.directions;

import app.barcode.internal.ErrorMapper;
import app.api.AccountErrorResult;
import app.api.AuthResult;
import app.api.RegistrationRequiredResult;
import app.api.ServerErrorResult;
import app.api.SuccessResult;
import app.core.AppDispatchers;
import app.core.ConfirmEvent;
import app.core.LibraryInfo;
import app.firebase.FirebaseMessenger;
import app.localization.LocalizedText;
import app.localization.PasswordTypeProvider;
import app.login.CardLoginRepository;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import app.storage.CredentialStorage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selsanex.network.apicalls.login.NavigationTransition;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class LoginViewModel extends ViewModel implements DismissActionProvider {
    public final Lazy addCardButtonText;
    public final Lazy barcodeAccessibilityText;
    public final Lazy branding;
    public final CredentialStorage credentialStorage;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final MutableLiveData errorState;
    public final MutableLiveData errorStateView;
    public final Lazy forgotPasswordLabel;
    public final FirebaseMessenger firebaseMessage;
    public final MutableLiveData isLoading;
    public final MutableLiveData isLoadingState;
    public final LibraryInfo libraryInformationProvider;
    public final Lazy loginButtonText;
    public final Lazy noLibraryCardText;
    /**
     * This is the only reassignable field. It starts at FROM_ONBOARDING and decides the title and
     * button texts, which read it once on first access. It must therefore be set through
     * setLoginNavState before those labels are read.
     */
    public NavigationTransition navigationTransition;
    public final MutableLiveData navigationEvent;
    public final MutableLiveData navigationEventView;
    public final Lazy passwordInputType;
    public final Lazy passwordLabel;
    public final PasswordTypeProvider passwordTypeProvider;
    public final CardLoginRepository userSessionManager;
    public final Lazy usernameLabel;
    public final LocalizedText stringsDataSource;
    /** The form binding's names: toolbar title, action button text, forgot-PIN and no-card button texts. */
    public final Lazy title;
    public final Lazy loadingText;
    public final Lazy primaryButtonText;
    public final Lazy tertiaryButtonText;

    /**
     * Every dependency must be non-null, and each check throws naming the matching property.
     */
    public LoginViewModel(LocalizedText localizedText, CardLoginRepository cardLoginRepository, PasswordTypeProvider passwordTypeProvider, DismissActionProvider dismissActionProvider, LibraryInfo libraryInfo, FirebaseMessenger firebaseMessenger, AppDispatchers appDispatchers, CredentialStorage credentialStorage) {
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(cardLoginRepository, "userSessionManager");
        Intrinsics.checkNotNullParameter(passwordTypeProvider, "passwordTypeProvider");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(firebaseMessenger, "firebaseMessage");
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(credentialStorage, "credentialStorage");
        this.stringsDataSource = localizedText;
        this.userSessionManager = cardLoginRepository;
        this.passwordTypeProvider = passwordTypeProvider;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.libraryInformationProvider = libraryInfo;
        this.firebaseMessage = firebaseMessenger;
        this.credentialStorage = credentialStorage;
        this.navigationTransition = NavigationTransition.FROM_ONBOARDING;
        this.branding = LazyKt.lazy(new LoginLabelProvider(this, 0));
        // isLoading and isLoadingState are one LiveData, starting at false, so a write through
        // either name reaches observers of both.
        MutableLiveData d_2 = new MutableLiveData(Boolean.FALSE);
        this.isLoading = d_2;
        this.isLoadingState = d_2;
        this.loginButtonText = LazyKt.lazy(new LoginLabelProvider(this, 1));
        this.usernameLabel = LazyKt.lazy(new LoginLabelProvider(this, 2));
        this.passwordLabel = LazyKt.lazy(new LoginLabelProvider(this, 3));
        this.passwordInputType = LazyKt.lazy(new LoginLabelProvider(this, 4));
        this.forgotPasswordLabel = LazyKt.lazy(new LoginLabelProvider(this, 5));
        this.addCardButtonText = LazyKt.lazy(new LoginLabelProvider(this, 6));
        this.barcodeAccessibilityText = LazyKt.lazy(new LoginLabelProvider(this, 7));
        this.noLibraryCardText = LazyKt.lazy(new LoginLabelProvider(this, 8));
        // These four names share the same Lazy objects, so each text is computed once, whichever
        // name reads it first. title gives the kind 1 text and primaryButtonText gives the
        // forgot-password label.
        this.title = this.loginButtonText;
        this.loadingText = this.addCardButtonText;
        this.primaryButtonText = this.forgotPasswordLabel;
        this.tertiaryButtonText = this.noLibraryCardText;
        // Created without an initial value, so observers get nothing until the first error or
        // navigation event is set.
        MutableLiveData d_22 = new MutableLiveData();
        this.errorState = d_22;
        this.errorStateView = d_22;
        MutableLiveData d_23 = new MutableLiveData();
        this.navigationEvent = d_23;
        this.navigationEventView = d_23;
    }

    /**
     * Must run on the main thread, because MutableLiveData.setValue is used. str and str2 are the
     * typed username and password, used only to build a RegistrationNavigation. A result of any
     * type other than the four handled here leaves all state unchanged.
     */
    public static final void handleRegistrationResult(LoginViewModel loginViewModel, AuthResult authResult, String str, String str2) {
        if (authResult instanceof SuccessResult) {
            // Success only posts MainNavigation, wrapped in a ConfirmEvent.
            loginViewModel.navigationEvent.setValue(new ConfirmEvent(MainNavigation.INSTANCE));
            return;
        }
        if (authResult instanceof RegistrationRequiredResult) {
            // The registration path is logged twice, as an event with Action=manual and as a plain
            // log line, before the navigation event is posted.
            loginViewModel.firebaseMessage.logEvent("User registration", MapsKt.mapOf(new Pair("Action", "manual")));
            loginViewModel.firebaseMessage.log("User registration");
            loginViewModel.navigationEvent.setValue(new ConfirmEvent(new RegistrationNavigation(((RegistrationRequiredResult) authResult).url, str, str2)));
            loginViewModel.isLoading.setValue(Boolean.FALSE);
            return;
        }
        if (authResult instanceof AccountErrorResult) {
            String str3 = ((AccountErrorResult) authResult).error.eventName;
            // Errors without an eventName skip logging but still set the mapped error and clear
            // the loading flag.
            if (str3 != null) {
                loginViewModel.firebaseMessage.logEvent(str3, MapsKt.mapOf(new Pair("Action", "manual")));
                loginViewModel.firebaseMessage.log(str3);
            }
            // ErrorMapper builds the errorState value from the account error, using the same
            // strings source as the labels.
            loginViewModel.errorState.setValue(ErrorMapper.mapError(((AccountErrorResult) authResult).error, loginViewModel.stringsDataSource));
            loginViewModel.isLoading.setValue(Boolean.FALSE);
            return;
        }
        if (authResult instanceof ServerErrorResult) {
            String str4 = ((ServerErrorResult) authResult).error.eventName;
            if (str4 != null) {
                loginViewModel.firebaseMessage.logEvent(str4, MapsKt.mapOf(new Pair("Action", "manual")));
                loginViewModel.firebaseMessage.log(str4);
            }
            loginViewModel.errorState.setValue(ErrorMapper.mapError(((ServerErrorResult) authResult).error, loginViewModel.stringsDataSource));
            loginViewModel.isLoading.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        // Delegates unchanged to the injected provider.
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    /** The transition, under the name the fragments set it by. */
    public final NavigationTransition getLoginNavState() {
        return this.navigationTransition;
    }

    public final void setLoginNavState(NavigationTransition navigationTransition) {
        this.navigationTransition = navigationTransition;
    }
}
