package app.onboarding;

import androidx.lifecycle.ViewModel;

import app.localization.LocalizedText;
import app.localization.PasswordTypeProvider;

import app.library.LibraryInfo;

import com.selsanex.network.apicalls.login.NavigationTransition;

import app.dismiss.DismissActionProvider;
import app.dismiss.NavigationIcon;

import app.lazy.LazyValue2;

import app.runtime.NullChecks;

/**
 * Exposes lazily computed strings for the reset screens and forwards dismiss descriptions to its
 * provider.
 */
public final class LibraryCardViewModel extends ViewModel implements DismissActionProvider {
    public final LazyValue2 backButtonText;
    public final LazyValue2 branding;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfo libraryInformationProvider;
    /**
     * Left mutable so the caller can set the entry point before the back button text is first
     * read.
     */
    public NavigationTransition navigationTransition;
    public final PasswordTypeProvider passwordTypeProvider;
    public final LocalizedText stringsDataSource;
    public final LazyValue2 successInstructions;
    public final LazyValue2 successTitle;
    public final LazyValue2 title;

    public LibraryCardViewModel(PasswordTypeProvider passwordTypeProvider, LocalizedText forgotPasswordStrings, DismissActionProvider dismissActionDescriptionProvider, LibraryInfo libraryInformationProvider) {
        super();
        NullChecks.checkNotNullParameter("passwordTypeProvider", passwordTypeProvider);
        NullChecks.checkNotNullParameter("stringsDataSource", forgotPasswordStrings);
        NullChecks.checkNotNullParameter("dismissActionDescriptionProvider", dismissActionDescriptionProvider);
        NullChecks.checkNotNullParameter("libraryInformationProvider", libraryInformationProvider);
        this.passwordTypeProvider = passwordTypeProvider;
        this.stringsDataSource = forgotPasswordStrings;
        this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;
        this.libraryInformationProvider = libraryInformationProvider;
        // Defaults to onboarding, which gives the back to login label.
        this.navigationTransition = NavigationTransition.FROM_ONBOARDING;
        // Each lazy value computes once on first read, so later changes to the auth method or
        // transition are not seen.
        this.branding = new LazyValue2(new LibraryCardLambda(this, 0));
        this.title = new LazyValue2(new LibraryCardLambda(this, 1));
        this.successTitle = new LazyValue2(new LibraryCardLambda(this, 2));
        this.successInstructions = new LazyValue2(new LibraryCardLambda(this, 3));
        this.backButtonText = new LazyValue2(new LibraryCardLambda(this, 4));
    }

    @Override
    public final String describeDismissAction(NavigationIcon dismissAction) {
        NullChecks.checkNotNullParameter("dismissAction", dismissAction);
        return this.dismissActionDescriptionProvider.describeDismissAction(dismissAction);
    }
}
