package navigationargs;

import app.analytics2.OnboardingStrings;
import app.cdn.CdnUrlProvider;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.FragmentAction;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import W7.Intrinsics;
import library.LibraryInfo;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;

/**
 * Onboarding screen state; it also forwards localized text and dismiss descriptions to the
 * injected providers.
 */
public final class OnboardingViewModel extends ViewModel implements LocalizedText, DismissActionProvider {
    public final CdnUrlProvider cdnImageUrl;
    public final LibraryInfo libraryInformationProvider;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LocalizedText stringsDataSource;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final I7.m_2 libraryName;
    public final I7.m_2 branding;
    public final I7.m_2 successMessage;
    public final I7.m_2 dismissActionLazy;
    public final D_2 onboardingPages;
    public final I7.m_2 isFeatureEnabled;
    public final I7.m_2 isConsortiumMember;
    public final I7.m_2 consortiumLogo;
    public final I7.m_2 consortiumLongName;

    public OnboardingViewModel(LibraryInfo libraryInfo, LocalizedText localizedText, SharedPreferenceStorage sharedPreferenceStorage, DismissActionProvider dismissActionProvider, CdnUrlProvider cdnUrlProvider, FeatureFlagProvider featureFlagProvider) {
        super();
        Intrinsics.f("libraryInformationProvider", libraryInfo);
        Intrinsics.f("stringsDataSource", localizedText);
        Intrinsics.f("sharedPreferenceStorage", sharedPreferenceStorage);
        Intrinsics.f("dismissActionDescriptionProvider", dismissActionProvider);
        Intrinsics.f("cdnImageURL", cdnUrlProvider);
        Intrinsics.f("featureFlagProvider", featureFlagProvider);
        this.libraryInformationProvider = libraryInfo;
        this.stringsDataSource = localizedText;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.cdnImageUrl = cdnUrlProvider;
        // Each lazy value reads fields through this, so the providers must be assigned above
        // before any lazy value is first read.
        OnboardingSupplier onboardingSupplier = new OnboardingSupplier(this, 0);
        this.libraryName = new I7.m_2(onboardingSupplier);
        OnboardingSupplier onboardingSupplier2 = new OnboardingSupplier(this, 1);
        this.branding = new I7.m_2(onboardingSupplier2);
        OnboardingSupplier onboardingSupplier3 = new OnboardingSupplier(this, 2);
        this.successMessage = new I7.m_2(onboardingSupplier3);
        OnboardingSupplier onboardingSupplier4 = new OnboardingSupplier(this, 3);
        this.dismissActionLazy = new I7.m_2(onboardingSupplier4);
        D_2 pagesLiveData = new D_2();
        this.onboardingPages = pagesLiveData;
        // The feature flag lazy must exist before the navigation icon is read, since kind 3 reads
        // isFeatureEnabled.
        FragmentAction fragmentAction = new FragmentAction(featureFlagProvider, 7, this);
        this.isFeatureEnabled = new I7.m_2(fragmentAction);
        OnboardingSupplier onboardingSupplier5 = new OnboardingSupplier(this, 4);
        this.isConsortiumMember = new I7.m_2(onboardingSupplier5);
        OnboardingSupplier onboardingSupplier6 = new OnboardingSupplier(this, 5);
        this.consortiumLogo = new I7.m_2(onboardingSupplier6);
        OnboardingSupplier onboardingSupplier7 = new OnboardingSupplier(this, 6);
        this.consortiumLongName = new I7.m_2(onboardingSupplier7);
        // The first page has no text and image id 0, so there are four pages with three captioned
        // ones.
        OnboardingPage emptyPage = new OnboardingPage(0, "");
        String stringOrDebugKey = localizedText.getStringOrDebugKey(OnboardingStrings.ONBOARDING_LOCATIONS.getKey());
        // A missing string becomes empty so each page always carries non-null text.
        if (stringOrDebugKey == null) {
            stringOrDebugKey = "";
        }
        OnboardingPage locationsPage = new OnboardingPage(2131230948, stringOrDebugKey);
        String shelvesText = localizedText.getStringOrDebugKey(OnboardingStrings.ONBOARDING_SHELVES.getKey());
        if (shelvesText == null) {
            shelvesText = "";
        }
        OnboardingPage shelvesPage = new OnboardingPage(2131230949, shelvesText);
        String ugcText = localizedText.getStringOrDebugKey(OnboardingStrings.ONBOARDING_UGC.getKey());
        if (ugcText == null) {
            ugcText = "";
        }
        OnboardingPage[] pages = {emptyPage, locationsPage, shelvesPage, new OnboardingPage(2131230950, ugcText)};
        // Publishes the page list once at construction; later changes to strings do not refresh
        // it.
        pagesLiveData.j(J7.m_2.e(pages));
    }

    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        // Rejects a null key before delegating.
        Intrinsics.f("key", str);
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.f("key", str);
        return this.stringsDataSource.getLocalizedString(str);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i) {
        Intrinsics.f("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, i);
    }

    @Override
    public final String getStringOrFallback(String str, String str2) {
        Intrinsics.f("key", str);
        Intrinsics.f("fallbackValue", str2);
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
    public final String getDismissDescription(NavigationIcon navigationIcon) {
        Intrinsics.f("dismissAction", navigationIcon);
        return this.dismissActionDescriptionProvider.getDismissDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f) {
        Intrinsics.f("hashMap", hashMap);
        return this.stringsDataSource.getFractionString(hashMap, f);
    }
}
