/*
 * Supplies the values behind LoginViewModel's lazy labels; the view model creates one instance for
 * each kind from 0 to 8. invoke runs on the first read of a label, and kotlin's lazy caches the
 * result. Texts come from the view model's stringsDataSource. Some of them vary with the current
 * navigation transition and others with the stored password type. Because the first result is
 * cached, changing the transition or password type later does not change a label that has already
 * been read.
 */
package app.navigation.directions;

import app.analytics2.LibraryCardStringKey;
import app.analytics2.LoginStrings;
import app.analytics2.ScanLabel;
import app.analytics2.StoredLocaleProvider;
import app.core.LibraryInfoProvider;
import app.localization.AuthMethod;
import app.localization.LocalizedText;
import app.support2.StringLocalizer;

import kotlin.NoWhenBranchMatchedException;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.network.apicalls.login.NavigationTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginLabelProvider implements Function0 {
    /**
     * Selects the value: 0 branding, 1 login text, 2 username label, 3 password label, 4 password
     * input type, 5 forgot-password label, 6 button text, 7 barcode accessibility text. Kind 8,
     * and any other value, gives the no-card text.
     */
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginLabelProvider(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        int inputType;
        switch (this.kind) {
            case 0:
                LoginViewModel loginViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel, "this$0");
                // The cast requires the injected LibraryInfo to be a LibraryInfoProvider; while no
                // library information exists, the branding is null.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) loginViewModel.libraryInformationProvider).getLibraryInformation();
                if (libraryInformation != null) {
                    return libraryInformation.getBranding();
                }
                return null;
            case 1:
                LoginViewModel loginViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel2, "this$0");
                NavigationTransition navigationTransition = loginViewModel2.navigationTransition;
                NavigationTransition navigationTransition2 = NavigationTransition.FROM_LIBRARY_CARD;
                LocalizedText localizedText = loginViewModel2.stringsDataSource;
                // Example: coming from FROM_LIBRARY_CARD uses the add-card text, while
                // FROM_ONBOARDING or any other transition uses the login text.
                return navigationTransition == navigationTransition2 ? localizedText.getStringOrDebugKey(LibraryCardStringKey.ADD_CARD.getKey()) : localizedText.getStringOrDebugKey(LoginStrings.LOGIN.getKey());
            case 2:
                LoginViewModel loginViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel3, "this$0");
                return loginViewModel3.stringsDataSource.getStringOrDebugKey(LoginStrings.FORM_INPUT_LABEL_USERNAME.getKey());
            case 3:
                LoginViewModel loginViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel4, "this$0");
                // The password label is localized for the current AuthMethod. The cast requires
                // passwordTypeProvider to be a StoredLocaleProvider, and kinds 4 and 5 read the
                // same value.
                return StringLocalizer.localize(loginViewModel4.stringsDataSource, LoginStrings.FORM_INPUT_LABEL_PASSWORD.getKey(), (AuthMethod) ((StoredLocaleProvider) loginViewModel4.passwordTypeProvider).passwordType.getValue());
            case 4:
                LoginViewModel loginViewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel5, "this$0");
                AuthMethod currentPasswordType = (AuthMethod) ((StoredLocaleProvider) loginViewModel5.passwordTypeProvider).passwordType.getValue();
                switch (currentPasswordType) {
                    case PASSWORD:
                        // plain text without suggestions
                        inputType = 524289;
                        break;
                    case PIN:
                        // numeric password
                        inputType = 18;
                        break;
                    // Any AuthMethod other than PASSWORD or PIN throws here, and the lazy is left
                    // uncomputed, so a later read runs this again.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Integer.valueOf(inputType);
            case 5:
                LoginViewModel loginViewModel6 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel6, "this$0");
                return StringLocalizer.localize(loginViewModel6.stringsDataSource, LoginStrings.FORGOT_PASSWORD.getKey(), (AuthMethod) ((StoredLocaleProvider) loginViewModel6.passwordTypeProvider).passwordType.getValue());
            case 6:
                LoginViewModel loginViewModel7 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel7, "this$0");
                NavigationTransition navigationTransition3 = loginViewModel7.navigationTransition;
                NavigationTransition navigationTransition4 = NavigationTransition.FROM_LIBRARY_CARD;
                LocalizedText localizedText2 = loginViewModel7.stringsDataSource;
                // Makes the same choice as kind 1, but picks the button variant of the add-card
                // text.
                return navigationTransition3 == navigationTransition4 ? localizedText2.getStringOrDebugKey(LibraryCardStringKey.ADD_CARD_BUTTON_TEXT.getKey()) : localizedText2.getStringOrDebugKey(LoginStrings.LOGIN.getKey());
            case 7:
                LoginViewModel loginViewModel8 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel8, "this$0");
                // The accessibility text and its hint are joined with a comma and a space into one
                // string.
                return loginViewModel8.stringsDataSource.getStringOrDebugKey(ScanLabel.BARCODE_ACCESSIBILITY_TEXT.getKey()) + ", " + loginViewModel8.stringsDataSource.getStringOrDebugKey(ScanLabel.BARCODE_ACCESSIBILITY_HINT.getKey());
            default:
                LoginViewModel loginViewModel9 = this.viewModel;
                Intrinsics.checkNotNullParameter(loginViewModel9, "this$0");
                // Reached for kind 8 and for any kind above 8 or below zero.
                return loginViewModel9.stringsDataSource.getStringOrDebugKey(LoginStrings.NO_LIBRARY_CARD.getKey());
        }
    }
}
