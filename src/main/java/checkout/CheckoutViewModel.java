package checkout;

import base.LazyValue2;

import libraryinfo.LibraryInfoProvider;

import runtime.Intrinsics;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import app.localization.LocalizedText;

/**
 * Checkout screen state, passing string and dismiss-description lookups through to the injected
 * providers.
 */
public final class CheckoutViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final LibraryInfoProvider libraryInformationProvider;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LazyValue2 tabNotFoundTitle;
    public final LazyValue2 localizedMessages;
    public final LazyValue2 helpTitle;
    public final LazyValue2 helpInstructions;
    public final LazyValue2 helpImageText;

    public CheckoutViewModel(LocalizedText localizedText, LibraryInfoProvider libraryInfoProvider, DismissActionProvider dismissActionProvider) {
        super();
        Intrinsics.checkNotNullParameter("stringsDataSource", localizedText);
        Intrinsics.checkNotNullParameter("libraryInformationProvider", libraryInfoProvider);
        Intrinsics.checkNotNullParameter("dismissActionDescriptionProvider", dismissActionProvider);
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInfoProvider;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        // The indices must match the cases in CheckoutLazyValue; reordering them swaps which text
        // each field produces.
        this.tabNotFoundTitle = new LazyValue2(new CheckoutLazyValue(this, 0));
        // Passing this out of the constructor is fine because the suppliers read the fields only
        // on first access, after construction is done.
        this.localizedMessages = new LazyValue2(new CheckoutLazyValue(this, 1));
        // The help title and instructions depend on localizedMessages, so they reflect library
        // information as it was on their first read and do not update later.
        this.helpTitle = new LazyValue2(new CheckoutLazyValue(this, 2));
        this.helpInstructions = new LazyValue2(new CheckoutLazyValue(this, 3));
        this.helpImageText = new LazyValue2(new CheckoutLazyValue(this, 4));
    }

    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    /**
     * Gives the debug key itself when no string is found, as the name says, so missing text stays
     * visible.
     */
    @Override
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter("key", str);
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter("key", str);
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter("key", str);
        Intrinsics.checkNotNullParameter("fallbackValue", str2);
        return this.stringsDataSource.getStringOrFallback(str, str2);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter("hashMap", hashMap);
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
