/*
 * Computes the lazily built texts of LibraryCardViewModel, one per case index fixed at
 * construction. Cases 0 to 3 give the branding and three password reset strings localized with the
 * current locale value. Any other index gives the back button text, whose key depends on the view
 * model's navigation transition. Each result is read once through Lazy, so any state read here is
 * captured at first access.
 */
package app.onboarding;

import app.analytics2.LoginStrings;
import app.analytics2.LibraryCardStringKey;
import app.analytics2.PasswordResetStringKey;
import app.analytics2.StoredLocaleProvider;
import kotlin.jvm.functions.Function0;
import app.localization.AuthMethod;
import app.localization.LocalizedText;
import app.support2.StringLocalizer;

import app.core.LibraryInfoProvider;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.network.apicalls.login.NavigationTransition;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryCardLambda implements Function0 {
    public final int caseIndex;
    public final LibraryCardViewModel viewModel;

    public LibraryCardLambda(LibraryCardViewModel libraryCardViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = libraryCardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                LibraryCardViewModel libraryCardViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel, "this$0");
                // The provider may have no library information; the branding is then null instead
                // of an exception.
                LibraryInformation libraryInformation = ((LibraryInfoProvider) libraryCardViewModel.libraryInformationProvider).getLibraryInformation();
                if (libraryInformation != null) {
                    return libraryInformation.getBranding();
                }
                return null;
            case 1:
                LibraryCardViewModel libraryCardViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel2, "this$0");
                // Uses the password reset title key, localized the way
                // ForgotPasswordViewModel.getLocalizedString does it: key, current locale value
                // from a StoredLocaleProvider cast, then StringLocalizer.localize.
                String key = PasswordResetStringKey.TITLE.getKey();
                AuthMethod value = (AuthMethod) ((StoredLocaleProvider) libraryCardViewModel2.passwordTypeProvider).locale.getValue();
                return StringLocalizer.localize(libraryCardViewModel2.stringsDataSource, key, value);
            case 2:
                LibraryCardViewModel libraryCardViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel3, "this$0");
                String key2 = PasswordResetStringKey.SUCCESS_MESSAGE_TITLE.getKey();
                AuthMethod value2 = (AuthMethod) ((StoredLocaleProvider) libraryCardViewModel3.passwordTypeProvider).locale.getValue();
                return StringLocalizer.localize(libraryCardViewModel3.stringsDataSource, key2, value2);
            case 3:
                LibraryCardViewModel libraryCardViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel4, "this$0");
                String key3 = PasswordResetStringKey.SUCCESS_MESSAGE_INSTRUCTIONS.getKey();
                AuthMethod value3 = (AuthMethod) ((StoredLocaleProvider) libraryCardViewModel4.passwordTypeProvider).locale.getValue();
                return StringLocalizer.localize(libraryCardViewModel4.stringsDataSource, key3, value3);
            // Index 4 and any other unlisted index land here.
            default:
                LibraryCardViewModel libraryCardViewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(libraryCardViewModel5, "this$0");
                // The transition is read when the Lazy first runs, so setLoginNavState must come
                // before the button text is first read, or the default FROM_ONBOARDING stays and
                // the login text is used.
                NavigationTransition navigationTransition = libraryCardViewModel5.navigationTransition;
                NavigationTransition navigationTransition2 = NavigationTransition.FROM_LIBRARY_CARD;
                LocalizedText localizedText = libraryCardViewModel5.stringsDataSource;
                if (navigationTransition == navigationTransition2) {
                    // These two texts use getStringOrDebugKey with no locale argument, unlike the
                    // cases above.
                    return localizedText.getStringOrDebugKey(LibraryCardStringKey.BACK_TO_ADD_CARD.getKey());
                }
                // Every transition other than FROM_LIBRARY_CARD, including FROM_ONBOARDING and
                // null, gets the back to login text.
                return localizedText.getStringOrDebugKey(LoginStrings.BACK_TO_LOGIN.getKey());
        }
    }
}
