package app.navigation.directions;

import app.barcode.internal.ErrorMapper;
import app.api.AccountErrorResult;
import app.api.AuthResult;
import app.api.RegistrationRequiredResult;
import app.api.ServerErrorResult;
import app.api.SuccessResult;
import app.domain.AppDispatchers;
import app.domain.ConfirmEvent;
import app.domain.LibraryInfo;
import app.firebase.FirebaseMessenger;
import app.localization.LocalizedText;
import app.localization.PasswordTypeProvider;
import app.login.CardLoginRepository;
import app.navigation.DismissActionProvider;
import app.navigation.NavigationIcon;
import app.storage.CredentialStorage;

import androidx.lifecycle.D_2;
import androidx.lifecycle.X_2;

import com.selsanex.network.apicalls.login.NavigationTransition;

/**
 * Labels are lazy, so each is computed once on first access; a later change to
 * navigationTransition or the password type does not refresh them.
 */
public final class LoginViewModel extends X_2 implements DismissActionProvider {
    public final I7.m_2 addCardButtonText;
    public final I7.m_2 barcodeAccessibilityText;
    public final I7.m_2 branding;
    public final CredentialStorage credentialStorage;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final D_2 errorState;
    public final D_2 errorStateView;
    public final I7.m_2 forgotPasswordLabel;
    public final FirebaseMessenger firebaseMessage;
    public final D_2 isLoading;
    public final D_2 isLoadingState;
    public final LibraryInfo libraryInformationProvider;
    public final I7.m_2 loginButtonText;
    public final I7.m_2 noLibraryCardText;
    /**
     * Mutable and defaulting to onboarding; it must be set before the lazy labels are first read,
     * or they keep the onboarding wording.
     */
    public NavigationTransition navigationTransition;
    public final D_2 navigationEvent;
    public final D_2 navigationEventView;
    public final I7.m_2 passwordInputType;
    public final I7.m_2 passwordLabel;
    public final PasswordTypeProvider passwordTypeProvider;
    public final CardLoginRepository userSessionManager;
    public final I7.m_2 usernameLabel;
    public final LocalizedText stringsDataSource;

    public LoginViewModel(LocalizedText localizedText, CardLoginRepository cardLoginRepository, PasswordTypeProvider passwordTypeProvider, DismissActionProvider dismissActionProvider, LibraryInfo libraryInfo, FirebaseMessenger firebaseMessenger, AppDispatchers appDispatchers, CredentialStorage credentialStorage) {
        W7.j_2.f("stringsDataSource", localizedText);
        W7.j_2.f("userSessionManager", cardLoginRepository);
        W7.j_2.f("passwordTypeProvider", passwordTypeProvider);
        W7.j_2.f("dismissActionDescriptionProvider", dismissActionProvider);
        W7.j_2.f("libraryInformationProvider", libraryInfo);
        W7.j_2.f("firebaseMessage", firebaseMessenger);
        W7.j_2.f("appDispatchers", appDispatchers);
        W7.j_2.f("credentialStorage", credentialStorage);
        this.stringsDataSource = localizedText;
        this.userSessionManager = cardLoginRepository;
        this.passwordTypeProvider = passwordTypeProvider;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.libraryInformationProvider = libraryInfo;
        this.firebaseMessage = firebaseMessenger;
        this.credentialStorage = credentialStorage;
        this.navigationTransition = NavigationTransition.FROM_ONBOARDING;
        this.branding = new I7.m_2(new LoginLabelProvider(this, 0));
        D_2 d_2 = new D_2(Boolean.FALSE);
        this.isLoading = d_2;
        // The same holder is exposed twice, so writes through isLoading are what isLoadingState
        // observers see.
        this.isLoadingState = d_2;
        this.loginButtonText = new I7.m_2(new LoginLabelProvider(this, 1));
        this.usernameLabel = new I7.m_2(new LoginLabelProvider(this, 2));
        this.passwordLabel = new I7.m_2(new LoginLabelProvider(this, 3));
        this.passwordInputType = new I7.m_2(new LoginLabelProvider(this, 4));
        this.forgotPasswordLabel = new I7.m_2(new LoginLabelProvider(this, 5));
        this.addCardButtonText = new I7.m_2(new LoginLabelProvider(this, 6));
        this.barcodeAccessibilityText = new I7.m_2(new LoginLabelProvider(this, 7));
        this.noLibraryCardText = new I7.m_2(new LoginLabelProvider(this, 8));
        D_2 d_22 = new D_2();
        this.errorState = d_22;
        this.errorStateView = d_22;
        D_2 d_23 = new D_2();
        this.navigationEvent = d_23;
        this.navigationEventView = d_23;
    }

    /**
     * Exactly one of four outcomes is handled. On success loading stays on while the main screen
     * opens; every other result lowers it. An unknown result type does nothing, leaving loading
     * on.
     */
    public static final void handleRegistrationResult(LoginViewModel loginViewModel, AuthResult authResult, String str, String str2) {
        if (authResult instanceof SuccessResult) {
            // ConfirmEvent wrapping lets the navigation be consumed once, not replayed after
            // rotation.
            loginViewModel.navigationEvent.j(new ConfirmEvent(MainNavigation.INSTANCE));
            return;
        }
        if (authResult instanceof RegistrationRequiredResult) {
            loginViewModel.firebaseMessage.logEvent("User registration", J7.y_2.e(new I7.i_2("Action", "manual")));
            loginViewModel.firebaseMessage.log("User registration");
            loginViewModel.navigationEvent.j(new ConfirmEvent(new RegistrationNavigation(((RegistrationRequiredResult) authResult).url, str, str2)));
            loginViewModel.isLoading.j(Boolean.FALSE);
            return;
        }
        if (authResult instanceof AccountErrorResult) {
            String str3 = ((AccountErrorResult) authResult).error.eventName;
            // Analytics are logged only when the error carries an event name; the error is shown
            // either way.
            if (str3 != null) {
                loginViewModel.firebaseMessage.logEvent(str3, J7.y_2.e(new I7.i_2("Action", "manual")));
                loginViewModel.firebaseMessage.log(str3);
            }
            loginViewModel.errorState.j(ErrorMapper.mapError(((AccountErrorResult) authResult).error, loginViewModel.stringsDataSource));
            loginViewModel.isLoading.j(Boolean.FALSE);
            return;
        }
        if (authResult instanceof ServerErrorResult) {
            String str4 = ((ServerErrorResult) authResult).error.eventName;
            if (str4 != null) {
                loginViewModel.firebaseMessage.logEvent(str4, J7.y_2.e(new I7.i_2("Action", "manual")));
                loginViewModel.firebaseMessage.log(str4);
            }
            loginViewModel.errorState.j(ErrorMapper.mapError(((ServerErrorResult) authResult).error, loginViewModel.stringsDataSource));
            loginViewModel.isLoading.j(Boolean.FALSE);
        }
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        W7.j_2.f("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }
}
