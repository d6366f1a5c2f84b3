/*
 * Backs the screen that follows a password reset: it keeps the navigation transition the screen
 * was opened with and exposes lazily computed texts built by LibraryCardLambda. The transition
 * starts as FROM_ONBOARDING and is replaced through setLoginNavState; the back button text reads
 * it only on first access. The texts appear under their own names and under the brand, heading,
 * subheading and buttonText aliases, which refer to the same Lazy objects, so reading either name
 * runs the one computation.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import app.localization.LocalizedText;
import app.localization.PasswordTypeProvider;

import app.core.LibraryInfo;

import com.selsanex.network.apicalls.login.NavigationTransition;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class LibraryCardViewModel extends ViewModel implements DismissActionProvider {
    public final Lazy backButtonText;
    public final Lazy branding;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfo libraryInformationProvider;
    /**
     * Set this before backButtonText is first read, since the Lazy keeps whatever it saw then.
     */
    public NavigationTransition navigationTransition;
    public final PasswordTypeProvider passwordTypeProvider;
    public final LocalizedText stringsDataSource;
    public final Lazy successInstructions;
    public final Lazy successTitle;
    public final Lazy title;

    /**
     * The strings parameter is named forgotPasswordStrings but is null-checked under
     * stringsDataSource, the field it fills.
     */
    public LibraryCardViewModel(PasswordTypeProvider passwordTypeProvider, LocalizedText forgotPasswordStrings, DismissActionProvider dismissActionDescriptionProvider, LibraryInfo libraryInformationProvider) {
        super();
        Intrinsics.checkNotNullParameter(passwordTypeProvider, "passwordTypeProvider");
        Intrinsics.checkNotNullParameter(forgotPasswordStrings, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionDescriptionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(libraryInformationProvider, "libraryInformationProvider");
        this.passwordTypeProvider = passwordTypeProvider;
        this.stringsDataSource = forgotPasswordStrings;
        this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;
        this.libraryInformationProvider = libraryInformationProvider;
        // Default until setLoginNavState replaces it.
        this.navigationTransition = NavigationTransition.FROM_ONBOARDING;
        // Each Lazy wraps the LibraryCardLambda case its text expects, 0 to 4; swapping an index
        // swaps the text shown.
        this.branding = LazyKt.lazy(new LibraryCardLambda(this, 0));
        this.title = LazyKt.lazy(new LibraryCardLambda(this, 1));
        this.successTitle = LazyKt.lazy(new LibraryCardLambda(this, 2));
        this.successInstructions = LazyKt.lazy(new LibraryCardLambda(this, 3));
        this.backButtonText = LazyKt.lazy(new LibraryCardLambda(this, 4));
        // The aliases are assigned after the Lazy fields, because assigning them earlier would
        // store null.
        this.brand = this.branding;
        this.heading = this.successTitle;
        this.subheading = this.successInstructions;
        this.buttonText = this.backButtonText;
    }

    // The values under the names the success screen's binding reads.
    public final Lazy brand;
    public final Lazy heading;
    public final Lazy subheading;
    public final Lazy buttonText;

    @Override
    public final String getDismissActionDescription(NavigationIcon dismissAction) {
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(dismissAction);
    }

    /** The transition, under the name the fragments set it by. */
    public final NavigationTransition getLoginNavState() {
        return this.navigationTransition;
    }

    /**
     * Accepts any value, including null, which the back button text then treats like any
     * transition other than FROM_LIBRARY_CARD.
     */
    public final void setLoginNavState(NavigationTransition navigationTransition) {
        this.navigationTransition = navigationTransition;
    }
}
