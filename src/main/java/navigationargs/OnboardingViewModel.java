/*
 * Backs the onboarding screens: it holds lazily computed labels and consortium details, publishes
 * a fixed list of four onboarding pages, and passes string and dismiss-description requests
 * straight to the injected sources. Construction only wires the lazies, whose values come from
 * OnboardingSupplier reading this object's fields, and fills the page list at once. The remaining
 * methods are one-line delegations that add null checks on their arguments.
 */
package navigationargs;

import app.analytics2.OnboardingStrings;
import app.cdn.CdnUrlProvider;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.FragmentAction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import app.core.LibraryInfo;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

public final class OnboardingViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final CdnUrlProvider cdnImageUrl;
    public final LibraryInfo libraryInformationProvider;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LocalizedText stringsDataSource;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final Lazy libraryName;
    public final Lazy branding;
    public final Lazy<String> successMessage;
    /**
     * Holds BACK or NONE from supplier kind 3, which depends on isFeatureEnabled and on whether a
     * member has been saved.
     */
    public final Lazy dismissActionLazy;
    public final MutableLiveData onboardingPages;
    /**
     * Built from a FragmentAction over the feature flag provider rather than from an
     * OnboardingSupplier; supplier kind 3 reads it.
     */
    public final Lazy isFeatureEnabled;
    /**
     * Filled by supplier kind 4: true only if the current subdomain matches a member of the parent
     * consortium's list.
     */
    public final Lazy<Boolean> isConsortiumMember;
    public final Lazy consortiumLogo;
    public final Lazy<String> consortiumLongName;

    public OnboardingViewModel(LibraryInfo libraryInfo, LocalizedText localizedText, SharedPreferenceStorage sharedPreferenceStorage, DismissActionProvider dismissActionProvider, CdnUrlProvider cdnUrlProvider, FeatureFlagProvider featureFlagProvider) {
        super();
        // All six arguments are checked before any field is assigned, so a null fails construction
        // before anything is stored.
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(cdnUrlProvider, "cdnImageURL");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        this.libraryInformationProvider = libraryInfo;
        this.stringsDataSource = localizedText;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.cdnImageUrl = cdnUrlProvider;
        // Each supplier keeps this view model and reads its fields only when its lazy is first
        // read, so none of these lines performs a lookup yet.
        OnboardingSupplier onboardingSupplier = new OnboardingSupplier(this, 0);
        this.libraryName = LazyKt.lazy(onboardingSupplier);
        OnboardingSupplier onboardingSupplier2 = new OnboardingSupplier(this, 1);
        this.branding = LazyKt.lazy(onboardingSupplier2);
        OnboardingSupplier onboardingSupplier3 = new OnboardingSupplier(this, 2);
        this.successMessage = LazyKt.lazy(onboardingSupplier3);
        OnboardingSupplier onboardingSupplier4 = new OnboardingSupplier(this, 3);
        this.dismissActionLazy = LazyKt.lazy(onboardingSupplier4);
        // Created empty, then given its value at the end of this constructor.
        MutableLiveData pagesLiveData = new MutableLiveData();
        this.onboardingPages = pagesLiveData;
        FragmentAction fragmentAction = new FragmentAction(featureFlagProvider, 7, this);
        this.isFeatureEnabled = LazyKt.lazy(fragmentAction);
        OnboardingSupplier onboardingSupplier5 = new OnboardingSupplier(this, 4);
        this.isConsortiumMember = LazyKt.lazy(onboardingSupplier5);
        OnboardingSupplier onboardingSupplier6 = new OnboardingSupplier(this, 5);
        this.consortiumLogo = LazyKt.lazy(onboardingSupplier6);
        OnboardingSupplier onboardingSupplier7 = new OnboardingSupplier(this, 6);
        this.consortiumLongName = LazyKt.lazy(onboardingSupplier7);
        // The first page has the number 0 and empty text; the other three each pair a fixed number
        // with a localized onboarding string.
        OnboardingScreen emptyPage = new OnboardingScreen(0, "");
        String stringOrDebugKey = localizedText.getStringOrDebugKey(OnboardingStrings.ONBOARDING_LOCATIONS.getKey());
        // A null lookup result becomes an empty string, so every page has non-null text; the next
        // two lookups do the same.
        if (stringOrDebugKey == null) {
            stringOrDebugKey = "";
        }
        OnboardingScreen locationsPage = new OnboardingScreen(2131230948, stringOrDebugKey);
        String shelvesText = localizedText.getStringOrDebugKey(OnboardingStrings.ONBOARDING_SHELVES.getKey());
        if (shelvesText == null) {
            shelvesText = "";
        }
        OnboardingScreen shelvesPage = new OnboardingScreen(2131230949, shelvesText);
        String ugcText = localizedText.getStringOrDebugKey(OnboardingStrings.ONBOARDING_UGC.getKey());
        if (ugcText == null) {
            ugcText = "";
        }
        OnboardingScreen[] pages = {emptyPage, locationsPage, shelvesPage, new OnboardingScreen(2131230950, ugcText)};
        // setValue runs synchronously, and LiveData requires it to be called on the main thread,
        // so this view model must be constructed there.
        pagesLiveData.setValue(CollectionsKt.listOf(pages));
    }

    @Override
    public final String getAppName() {
        // Forwarded as is, with no checks because there is no argument.
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        // Each keyed lookup rejects a null key, then returns the source's result unchanged.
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
        // Uses the same source as the libraryName lazy, but reads it anew on every call instead of
        // caching it.
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        // Rejects a null icon, then defers to the injected dismiss provider.
        return this.dismissActionDescriptionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        // Rejects a null map before passing it and the fraction value on to the source.
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
