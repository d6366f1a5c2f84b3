/*
 * Backs the settings web view screen by turning a SettingsNavigationFlow into a localized URL. It
 * keeps that URL, the page title and the loading state in LiveData the screen observes, and keeps
 * the WebView in a field. It forwards string, link, dismiss-action and URL-acceptance queries to
 * the injected providers. loadUrlForFlow resolves a URL through findValue and LinkResolver and
 * stores it in urlLiveData, where buildUrl, getPendingRoute, getUrl and loadPage read it back. The
 * screen must assign webView and post a URL first; loadPage and reloadWebView do nothing while
 * webView is null.
 */
package app.navigation2;

import app.base2.BaseViewModel;
import app.barcode.internal.LinkResolver;
import app.analytics2.LocaleProvider;
import app.analytics2.ProfileStrings;
import app.cards.CardsStorage;
import app.core.LibraryInfo;
import app.core.UrlInterceptor;
import navigation.NavigationIcon;
import navigation.DismissActionProvider;
import app.localization.FeatureFlagProvider;
import app.localization.LocaleCatalog;
import app.localization.LocalizedText;
import app.localization.WebWhitelistProvider;
import app.login.CardLoginRepository;
import app.shelves.FeatureFlagSupplier;
import app.storage.CredentialStorage;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.CallbackDispatcher;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.bc.analytics.AnalyticsManager;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class WebViewModel extends BaseViewModel implements LocalizedText, LocaleCatalog, DismissActionProvider, UrlInterceptor {
    public final UrlInterceptor dismissInterceptor;
    public final MutableLiveData dataLiveData;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LocaleCatalog linksDataSource;
    public final LocaleProvider localeProvider;
    public final Lazy lazyFeatureFlags;
    public final Lazy lazyWebLinks;
    public final LocalizedText stringsDataSource;
    public final CredentialStorage credentialStorage;
    public final LibraryInfo libraryInformationProvider;
    public final CardLoginRepository sessionManager;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final WebWhitelistProvider webWhitelistEntryProvider;
    /**
     * Starts as TRUE, so observers see a loading state until setPageLoading posts false.
     */
    public final MutableLiveData isLoadingLiveData = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData eventLiveData = new MutableLiveData();
    /**
     * Shared by loadUrlForFlow, buildUrl, loadPage, getPendingRoute and getUrl; writers use
     * setValue, which LiveData requires on the main thread.
     */
    public final MutableLiveData urlLiveData = new MutableLiveData();

    public WebViewModel(LocalizedText localizedText, LocaleCatalog localeCatalog, WebWhitelistProvider webWhitelistProvider, LocaleProvider localeProvider, CardLoginRepository cardLoginRepository, DismissActionProvider dismissActionProvider, SharedPreferenceStorage sharedPreferenceStorage, CredentialStorage credentialStorage, FeatureFlagProvider featureFlagProvider, CardsStorage cardsStorage, UrlInterceptor urlInterceptor, LibraryInfo libraryInfo, AnalyticsManager analyticsManager) {
        // The base class receives these three arguments before the null checks below run, so a
        // null reaches its constructor first.
        super(sharedPreferenceStorage, cardsStorage, localizedText);
        Intrinsics.checkNotNullParameter(localizedText, "stringsDataSource");
        Intrinsics.checkNotNullParameter(localeCatalog, "linksDataSource");
        Intrinsics.checkNotNullParameter(webWhitelistProvider, "webWhitelistEntryProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(cardLoginRepository, "sessionManager");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(credentialStorage, "credentialStorage");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        Intrinsics.checkNotNullParameter(cardsStorage, "cardsStorage");
        Intrinsics.checkNotNullParameter(urlInterceptor, "dismissInterceptor");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.dismissInterceptor = urlInterceptor;
        this.stringsDataSource = localizedText;
        this.linksDataSource = localeCatalog;
        this.webWhitelistEntryProvider = webWhitelistProvider;
        this.localeProvider = localeProvider;
        this.sessionManager = cardLoginRepository;
        this.dismissActionDescriptionProvider = dismissActionProvider;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.credentialStorage = credentialStorage;
        this.libraryInformationProvider = libraryInfo;
        MutableLiveData liveData = new MutableLiveData();
        this.dataLiveData = liveData;
        // Web links and feature flags are held behind Lazy wrappers, built from a dispatcher and
        // a supplier, instead of being read here.
        this.lazyWebLinks = LazyKt.lazy(new CallbackDispatcher(8, this));
        // kotlin's lazy(initializer) runs its initializer at most once, on the first value read,
        // and returns the cached result afterwards.
        this.lazyFeatureFlags = LazyKt.lazy(new FeatureFlagSupplier(featureFlagProvider, 2));
    }

    /** The page title (dataLiveData). */
    public final MutableLiveData getPageTitle() {
        return this.dataLiveData;
    }

    /** The session manager, under the name resolveOnboardingTransition reads it by. */
    public final CardLoginRepository getCardLoginRepository() {
        return this.sessionManager;
    }

    /** The URL loadUrlForFlow posts (urlLiveData), under the name resolveOnboardingTransition re-emits. */
    public final MutableLiveData getPendingRoute() {
        return this.urlLiveData;
    }

    /**
     * Each forwarder from here through getDecimalString that takes an object parameter rejects
     * null with checkNotNullParameter, naming the parameter, before delegating.
     */
    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getString(key);
    }

    @Override
    public final String getRawString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getRawString(key);
    }

    @Override
    public final String getQuantityString(HashMap hashMap, int quantity) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getQuantityString(hashMap, quantity);
    }

    @Override
    public final String getStringOrDefault(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
        return this.stringsDataSource.getStringOrDefault(key, fallbackValue);
    }

    @Override
    public final String getLanguageCode() {
        return this.stringsDataSource.getLanguageCode();
    }

    @Override
    public final String getLocaleTag() {
        return this.stringsDataSource.getLocaleTag();
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon dismissAction) {
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        return this.dismissActionDescriptionProvider.getDismissActionDescription(dismissAction);
    }

    @Override
    public final String getDecimalString(HashMap hashMap, float value) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getDecimalString(hashMap, value);
    }

    /**
     * Returns "" when findValue finds no catalog entry for the key; otherwise
     * LinkResolver.appendLocaleParam adds the locale from localeProvider. For example, PRIVACY_URL
     * with no entry in linksDataSource yields "".
     */
    public final String getLocalizedUrl(ProfileStrings profileString) {
        String strFindValue = findValue(profileString.getKey());
        return strFindValue != null ? LinkResolver.appendLocaleParam(strFindValue, this.localeProvider) : "";
    }

    @Override
    public final List getEntries() {
        return this.linksDataSource.getEntries();
    }

    public final void loadUrlForFlow(SettingsNavigationFlow navigationFlow) {
        MutableLiveData liveData = this.urlLiveData;
        String url;
        // A null flow throws NullPointerException at the switch itself. Flows not listed here, and
        // listed ones whose key has no catalog entry, both post "".
        switch (navigationFlow) {
            case SETTINGS_TERMS_OF_SERVICE:
                url = getLocalizedUrl(ProfileStrings.TERMS_OF_SERVICE_URL);
                break;
            case SETTINGS_PRIVACY:
                url = getLocalizedUrl(ProfileStrings.PRIVACY_URL);
                break;
            case SETTINGS_ACCESSIBILITY:
                url = getLocalizedUrl(ProfileStrings.ACCESSIBILITY_STATEMENT_URL);
                break;
            case SETTINGS_ACCOUNT_SETTINGS:
                url = getLocalizedUrl(ProfileStrings.ACCOUNT_SETTINGS_URL);
                break;
            case SETTINGS_SUGGEST_FOR_PURCHASE:
                url = getLocalizedUrl(ProfileStrings.SUGGESTED_PURCHASES);
                break;
            default:
                url = "";
                break;
        }
        // setValue updates synchronously, which buildUrl relies on to read the new URL straight
        // back.
        liveData.setValue(url);
    }

    @Override
    public final boolean accepts(Uri uri) {
        // Delegates to dismissInterceptor with no null check on uri.
        return dismissInterceptor.accepts(uri);
    }

    @Override
    public final String findValue(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.linksDataSource.findValue(str);
    }

    // The declared LocalizedText names, forwarded like the names above.
    @Override
    public final String getStringOrDebugKey(String key) {
        // Unlike the forwarders above getDecimalString, these pass arguments straight through with
        // no null checks.
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final String getLocalizedString(String key) {
        return this.stringsDataSource.getLocalizedString(key);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int count) {
        return this.stringsDataSource.getPluralString(hashMap, count);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        return this.stringsDataSource.getStringOrFallback(key, fallbackValue);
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
    public final String getFractionString(HashMap hashMap, float fraction) {
        return this.stringsDataSource.getFractionString(hashMap, fraction);
    }

    // The names the settings web view (SettingsWebViewFragment) calls this model by.

    /** The web view this model loads and reloads; the screen's web view setup hands it over. */
    public android.webkit.WebView webView;
    public boolean requiresLogin;
    // Nothing in the app posts to these three yet.
    public final MutableLiveData evLoadingLiveData = new MutableLiveData();
    public final MutableLiveData sharedProfilesLiveData = new MutableLiveData();
    public final MutableLiveData blockAccessLiveData = new MutableLiveData();

    public final MutableLiveData<String> getTitle() {
        // Same object as getPageTitle, cast to a String-typed view; the cast is unchecked, so
        // stored values are not verified.
        return (MutableLiveData<String>) this.dataLiveData;
    }

    public final MutableLiveData<String> getUrl() {
        return (MutableLiveData<String>) this.urlLiveData;
    }

    /** The flow's URL (loadUrlForFlow posts it to url, and it is read back). */
    public final String buildUrl(SettingsNavigationFlow navigationFlow) {
        // Also posts to urlLiveData, so observers of getUrl and getPendingRoute receive this URL
        // too. For unmapped flows it returns "" rather than null.
        loadUrlForFlow(navigationFlow);
        return (String) this.urlLiveData.getValue();
    }

    public final void setRequiresLogin(boolean requiresLogin) {
        this.requiresLogin = requiresLogin;
    }

    /** The multiple-accounts flag: the account item shows only with it on. */
    public final Lazy<Boolean> getIsWebViewLoggedIn() {
        // Unchecked cast; the Boolean is whatever FeatureFlagSupplier produces on the first read.
        return (Lazy<Boolean>) this.lazyFeatureFlags;
    }

    /** The page title as first read. */
    public final Lazy<String> getOriginalTitle() {
        // Unchecked cast of the Lazy built on CallbackDispatcher; its first read runs that
        // dispatcher once.
        return (Lazy<String>) this.lazyWebLinks;
    }

    public final CredentialStorage getAccountManager() {
        return this.credentialStorage;
    }

    public final SharedPreferenceStorage getAccountStore() {
        return this.sharedPreferenceStorage;
    }

    public final WebWhitelistProvider getWhitelistProvider() {
        return this.webWhitelistEntryProvider;
    }

    public final LibraryInfo getLibraryInfo() {
        return this.libraryInformationProvider;
    }

    /** Loads the url into the web view. */
    public final void loadPage() {
        if (this.webView != null) {
            // Loads whatever urlLiveData currently holds, which is null until loadUrlForFlow or
            // buildUrl has run.
            this.webView.loadUrl((String) this.urlLiveData.getValue());
        }
    }

    public final void reloadWebView() {
        if (this.webView != null) {
            // Reloads the page already in the web view, not the current value of urlLiveData.
            this.webView.reload();
        }
    }

    public final void setPageLoading(boolean loading) {
        // Autoboxed to Boolean; like the other setValue calls, this must run on the main thread.
        this.isLoadingLiveData.setValue(loading);
    }

    public final MutableLiveData<Boolean> getEvLoading() {
        return (MutableLiveData<Boolean>) this.evLoadingLiveData;
    }

    public final MutableLiveData<List> getSharedProfiles() {
        return (MutableLiveData<List>) this.sharedProfilesLiveData;
    }

    public final MutableLiveData<Boolean> getBlockAccess() {
        return (MutableLiveData<Boolean>) this.blockAccessLiveData;
    }

    /** The session's login state. */
    public final MutableLiveData<Boolean> getLoginState() {
        // Returns whatever LiveData the repository exposes; this model stores none of the login
        // state itself.
        return this.sessionManager.getLoginState();
    }
}
