/*
 * View model for the checkout screen. It forwards every LocalizedText and DismissActionProvider
 * call to injected collaborators, checking non-null arguments first. It also exposes five lazy
 * values whose computations live in CheckoutLazyValue, picked by index. Each lazy value is
 * computed at most once, on first access, and then cached, so later changes to library information
 * or strings are not reflected in it.
 */
package checkout;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import app.core.LibraryInfoProvider;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import app.localization.LocalizedText;

public final class CheckoutViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final LocalizedText stringsDataSource;
    public final LibraryInfoProvider libraryInformationProvider;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final Lazy tabNotFoundTitle;
    public final Lazy localizedMessages;
    public final Lazy helpTitle;
    public final Lazy helpInstructions;
    public final Lazy helpImageText;

    public CheckoutViewModel(LocalizedText localizedText, LibraryInfoProvider libraryInfoProvider, DismissActionProvider dismissActionProvider) {
        super();
        // All three collaborators are required; a null one fails before any field is assigned.
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(libraryInfoProvider, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        this.stringsDataSource = localizedText;
        this.libraryInformationProvider = libraryInfoProvider;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        // The indexes must match CheckoutLazyValue's switch. For example, index 1 must stay the
        // messages map, because indexes 2 and 3 read localizedMessages expecting a Map.
        this.tabNotFoundTitle = LazyKt.lazy(new CheckoutLazyValue(this, 0));
        this.localizedMessages = LazyKt.lazy(new CheckoutLazyValue(this, 1));
        this.helpTitle = LazyKt.lazy(new CheckoutLazyValue(this, 2));
        this.helpInstructions = LazyKt.lazy(new CheckoutLazyValue(this, 3));
        this.helpImageText = LazyKt.lazy(new CheckoutLazyValue(this, 4));
    }

    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "fallbackValue");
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
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        // Dismiss descriptions come from the separate dismissActionDescriptionProvider, not from
        // stringsDataSource.
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
