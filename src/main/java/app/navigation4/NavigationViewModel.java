/*
 * Backs a web view screen and a dialog web view. It turns a NavigationFlow plus optional Arguments
 * into a localized URL posted on navigationUrl, and keeps the title, loading flag, dismiss icon
 * and account visibility as LiveData for the screen to observe. Most string and link lookups are
 * passed through to the injected stringsDataSource and linksDataSource, so the model can hand
 * itself to StringFormatter as the lookup source. The screen calls setup and loadPage before
 * navigating, because isBibPage restores the title key and params that loadPage stored;
 * onPageLoadStateChanged reports each page render to analytics.
 */
package app.navigation4;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;

import app.analytics2.BibLabel;
import app.analytics2.BorrowingStatus;
import app.analytics2.DownloadStrings;
import app.analytics2.EventLabel;
import app.analytics2.HomeStringKey;
import app.analytics2.LocaleProvider;
import app.analytics2.SearchStrings;
import app.analytics2.ShelvesStrings;

import app.barcode.internal.LinkResolver;

import app.base2.BaseViewModel;

import app.cards.CardsStorage;

import app.download.DialogMessage;

import app.core.LibraryInfoProvider;
import app.core.UrlInterceptor;

import app.localization.FeatureFlagProvider;
import app.localization.LocaleCatalog;
import app.localization.LocalizedText;
import app.localization.WebWhitelistProvider;

import app.login.CardLoginRepository;

import app.firebase.FirebaseMessenger;

import navigation.DismissActionProvider;
import navigation.NavigationIcon;

import app.shelves.FeatureFlagSupplier;

import app.storage.SharedPreferenceStorage;

import app.support2.StringFormatter;

import app.text.StringUtils;
import app.text.UrlUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import android.net.Uri;
import android.webkit.CookieManager;

import androidx.lifecycle.MutableLiveData;

import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.helpers.Arguments;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.HashMap;
import java.util.List;

/**
 * Implements its four interfaces purely by delegation to injected collaborators, so the model can
 * stand in wherever a string table, link catalog, dismiss-text provider or URL filter is expected.
 */
public final class NavigationViewModel extends BaseViewModel implements LocalizedText, LocaleCatalog, DismissActionProvider, UrlInterceptor {
    public final LocalizedText stringsDataSource;
    public final LocaleCatalog linksDataSource;
    public final UrlInterceptor dismissInterceptor;
    public final CardLoginRepository sessionManager;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final LocaleProvider localeProvider;
    public final WebWhitelistProvider webWhitelistProvider;
    public final DismissActionProvider dismissActionProvider;
    public final AnalyticsTracker performanceManager;
    public final LibraryInfoProvider libraryInfoProvider;
    public final FirebaseMessenger firebaseMessenger;
    /**
     * Each of these is computed by a WebViewValueSupplier over this model on its first getValue
     * and then cached by the Kotlin Lazy, so none of them is evaluated in the constructor.
     */
    public final Lazy initialUrl;
    public final Lazy pendingUrl;
    /**
     * navigateTo compares every resolved URL against this value, and posts nothing at all while it
     * is null.
     */
    public final Lazy currentUrl;
    /**
     * Read through isWebFeatureEnabled; the first read happens in the constructor, so the flag is
     * fixed for the life of the model.
     */
    public final Lazy webFeatureEnabled;
    public final MutableLiveData navigationUrl;
    public final MutableLiveData titleData;
    public final MutableLiveData loadingMutable;
    /**
     * The same object as loadingMutable under a second name; it starts TRUE so the screen shows
     * progress until the first onPageLoadStateChanged(false).
     */
    public final MutableLiveData loading;
    public final MutableLiveData dismissActionMutable;
    /**
     * The same object as dismissActionMutable; it starts as BACK until setup or setDismissAction
     * replaces it.
     */
    public final MutableLiveData dismissAction;

    public NavigationViewModel(CardLoginRepository sessionManager, 
                               LocalizedText stringsDataSource, 
                               LocaleCatalog linksDataSource, 
                               SharedPreferenceStorage sharedPreferenceStorage, 
                               LocaleProvider localeProvider, 
                               WebWhitelistProvider webWhitelistProvider, 
                               DismissActionProvider dismissActionProvider, 
                               AnalyticsTracker performanceManager, 
                               LibraryInfoProvider libraryInfoProvider, 
                               FirebaseMessenger firebaseMessenger, 
                               FeatureFlagProvider featureFlagProvider, 
                               CardsStorage cardsStorage, 
                               UrlInterceptor dismissInterceptor) {
        // The string source is also passed up, so the base class and this model read the same
        // string table.
        super(sharedPreferenceStorage, cardsStorage, stringsDataSource);
        this.stringsDataSource = stringsDataSource;
        this.linksDataSource = linksDataSource;
        this.dismissInterceptor = dismissInterceptor;
        this.sessionManager = sessionManager;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.localeProvider = localeProvider;
        this.webWhitelistProvider = webWhitelistProvider;
        this.dismissActionProvider = dismissActionProvider;
        this.performanceManager = performanceManager;
        this.libraryInfoProvider = libraryInfoProvider;
        this.firebaseMessenger = firebaseMessenger;
        this.initialUrl = LazyKt.lazy(new WebViewValueSupplier(this, 0));
        this.pendingUrl = LazyKt.lazy(new WebViewValueSupplier(this, 1));
        this.currentUrl = LazyKt.lazy(new WebViewValueSupplier(this, 2));
        this.webFeatureEnabled = LazyKt.lazy(new FeatureFlagSupplier(featureFlagProvider, 4));
        this.navigationUrl = new MutableLiveData();
        this.titleData = new MutableLiveData();
        MutableLiveData loadingMutableLiveData = new MutableLiveData(Boolean.TRUE);
        this.loadingMutable = loadingMutableLiveData;
        this.loading = loadingMutableLiveData;
        MutableLiveData dismissActionMutableLiveData = new MutableLiveData(NavigationIcon.BACK);
        this.dismissActionMutable = dismissActionMutableLiveData;
        this.dismissAction = dismissActionMutableLiveData;
        // This must come after webFeatureEnabled is assigned, or getValue would be called on a
        // null field; initialize runs only when the flag is on.
        if (isWebFeatureEnabled()) {
            initialize();
        }
    }

    // Bits of mask select the default value for each optional argument.
    public static void setDismissAction(NavigationViewModel viewModel, boolean back, NavigationIcon icon, int mask) {
        // Bit 1 resets back to false, ignoring what the caller passed.
        if ((mask & 1) != 0) {
            back = false;
        }
        // Bit 2 discards the icon, so the back flag alone decides the result.
        if ((mask & 2) != 0) {
            icon = null;
        }
        MutableLiveData mutableLiveData = viewModel.dismissActionMutable;
        // An explicit icon wins; otherwise back picks BACK or NONE. For example setup(true) passes
        // mask 2, so icon becomes null and the value is BACK; setup(false) gives NONE.
        NavigationIcon newValue = icon != null ? icon : (back ? NavigationIcon.BACK : NavigationIcon.NONE);
        mutableLiveData.setValue(newValue);
    }

    /**
     * Builds the target URL for the flow in two stages: borrowing flows look up a fixed link key,
     * and every other flow has its own case. The result is localized and either posted on
     * navigationUrl or opened after cookies are removed.
     */
    public final void navigateTo(NavigationFlow navigationFlow, Arguments arguments) {
        HashMap params = arguments != null ? arguments.hashMap : null;
        // Missing arguments become an empty map, so the formatLink calls below always receive a
        // non-null params map.
        if (params == null) {
            params = new HashMap();
        }
        BorrowingStatus borrowingStatus = null;
        // The first switch only maps borrowing flows to a BorrowingStatus; every other flow leaves
        // borrowingStatus null and falls through to the second switch.
        switch (navigationFlow) {
            case BORROWING_CHECKED_OUT:
                borrowingStatus = BorrowingStatus.CHECKED_OUT;
                break;
            case BORROWING_DUE_SOON:
                borrowingStatus = BorrowingStatus.DUE_SOON;
                break;
            case BORROWING_FEE_OWED:
                borrowingStatus = BorrowingStatus.FEES_OWED;
                break;
            case BORROWING_HISTORY:
                borrowingStatus = BorrowingStatus.HISTORY;
                break;
            case BORROWING_HOLDS:
                borrowingStatus = BorrowingStatus.HOLDS;
                break;
            case BORROWING_IN_TRANSIT:
                borrowingStatus = BorrowingStatus.IN_TRANSIT;
                break;
            case BORROWING_INTERLIBRARY_LOANS:
                borrowingStatus = BorrowingStatus.INTERLIBRARY_LOANS;
                break;
            case BORROWING_MESSAGES:
                borrowingStatus = BorrowingStatus.MESSAGES;
                break;
            case BORROWING_NOT_YET_AVAILABLE:
                borrowingStatus = BorrowingStatus.NOT_YET_AVAILABLE;
                break;
            case BORROWING_OUT:
                borrowingStatus = BorrowingStatus.OUT;
                break;
            case BORROWING_OVERDUE:
                borrowingStatus = BorrowingStatus.OVERDUE;
                break;
            case BORROWING_READY:
                borrowingStatus = BorrowingStatus.READY;
                break;
            case BORROWING_SUGGESTED_PURCHASES:
                borrowingStatus = BorrowingStatus.SUGGESTED_PURCHASES;
                break;
            case BORROWING_SUSPENDED:
                borrowingStatus = BorrowingStatus.SUSPENDED;
                break;
        }
        // Starting from "" means a borrowing or EVENTS_MORE key with no link still yields a
        // non-null url and goes on to be localized, whereas a flow set to null stops navigation.
        String url = "";
        if (borrowingStatus != null) {
            // The borrowing status's key is looked up in the link catalog through findValue, which
            // delegates to linksDataSource.
            String value = findValue(borrowingStatus.getKey());
            if (value != null) {
                url = value;
            }
        } else {
            String urlLibraryEvents;
            // Most cases fill a link template from the catalog with values from params via
            // StringFormatter, passing this model as the lookup source.
            switch (navigationFlow) {
                case VISIT_WEBSITE:
                    // With no library information loaded the url becomes null and nothing is
                    // posted.
                    LibraryInformation libraryInformation = (this.libraryInfoProvider).getLibraryInformation();
                    if (libraryInformation != null) {
                        urlLibraryEvents = libraryInformation.getHomeLink();
                    } else {
                        urlLibraryEvents = null;
                    }
                    url = urlLibraryEvents;
                    break;
                case EVENTS_SEARCH:
                    urlLibraryEvents = StringFormatter.formatLink(this, EventLabel.SEARCH_EVENTS.getKey(), params);
                    url = urlLibraryEvents;
                    break;
                case LOCAL_EVENTS:
                    urlLibraryEvents = StringFormatter.formatLink(this, EventLabel.LOCAL_EVENTS.getKey(), params);
                    url = urlLibraryEvents;
                    break;
                case EVENTS:
                    urlLibraryEvents = StringFormatter.formatLink(this, EventLabel.EVENTS_DETAIL.getKey(), params);
                    url = urlLibraryEvents;
                    break;
                case EVENTS_MORE:
                    urlLibraryEvents = findValue(EventLabel.EVENTS_MORE_INFO.getKey());
                    if (urlLibraryEvents != null) {
                        url = urlLibraryEvents;
                    }
                    break;
                case BIBS:
                    urlLibraryEvents = StringFormatter.formatLink(this, BibLabel.BIB_PAGE.getKey(), params);
                    url = urlLibraryEvents;
                    break;
                case BIB_AVAILABILITY:
                    urlLibraryEvents = StringFormatter.formatLink(this, SearchStrings.BIB_AVAILABILITY.getKey(), params);
                    url = urlLibraryEvents;
                    break;
                case STAFF_LIST:
                    urlLibraryEvents = StringFormatter.formatLink(this, HomeStringKey.STAFF_LIST_SELECTED.getKey(), params);
                    url = urlLibraryEvents;
                    break;
                case WEB_CONTENT:
                    // The caller supplies the full address under "url"; a missing entry gives null
                    // and no navigation, and a non-String value makes the cast throw.
                    urlLibraryEvents = (String) params.get("url");
                    url = urlLibraryEvents;
                    break;
                case SHELVES_DEFAULT:
                    // The four shelf links ignore params and fill only userId, taken from the
                    // current user stored in shared preferences.
                    urlLibraryEvents = StringFormatter.formatLink(this, ShelvesStrings.SHELVES.getKey(), MapsKt.hashMapOf(
                            new Pair("userId", String.valueOf(this.sharedPreferenceStorage.getCurrentUserId2()))));
                    url = urlLibraryEvents;
                    break;
                case SHELVES_IN_PROGRESS:
                    urlLibraryEvents = StringFormatter.formatLink(this, ShelvesStrings.IN_PROGRESS_SHELVES_LINK.getKey(), MapsKt.hashMapOf(
                            new Pair("userId", String.valueOf(this.sharedPreferenceStorage.getCurrentUserId2()))));
                    url = urlLibraryEvents;
                    break;
                case SHELVES_FOR_LATER:
                    urlLibraryEvents = StringFormatter.formatLink(this, ShelvesStrings.FOR_LATER_SHELVES_LINK.getKey(), MapsKt.hashMapOf(
                            new Pair("userId", String.valueOf(this.sharedPreferenceStorage.getCurrentUserId2()))));
                    url = urlLibraryEvents;
                    break;
                case SHELVES_COMPLETED:
                    urlLibraryEvents = StringFormatter.formatLink(this, ShelvesStrings.COMPLETED_SHELVES_LINK.getKey(), MapsKt.hashMapOf(
                            new Pair("userId", String.valueOf(this.sharedPreferenceStorage.getCurrentUserId2()))));
                    url = urlLibraryEvents;
                    break;
                case LEARN_MORE:
                    LibraryInformation libraryInformation2 = (this.libraryInfoProvider).getLibraryInformation();
                    if (libraryInformation2 != null) {
                        urlLibraryEvents = libraryInformation2.getLearnMoreLink();
                    } else {
                        urlLibraryEvents = null;
                    }
                    url = urlLibraryEvents;
                    break;
                default:
                    // Any flow not handled in either switch yields null, so navigateTo does
                    // nothing for it.
                    url = null;
                    break;
            }
        }
        
        if (url != null) {
            // Localizes the URL with the current locale before it is compared or posted.
            String resolvedUrl = LinkResolver.localizeUrl(url, this.localeProvider);
            String currentUrl = (String) this.currentUrl.getValue();
            if (currentUrl != null) {
                // Prefix test: a resolved URL that begins with the currentUrl value takes the
                // cookie-clearing branch, and any other URL is posted directly.
                boolean isExternal = StringUtils.startsWith(resolvedUrl, currentUrl);
                if (isExternal) {
                    // Cookies are cleared first; the callback receives the URL to open.
                    CookieManager.getInstance().removeAllCookies(new CookieValueCallback(this, resolvedUrl));
                } else {
                    // Observers of getPageUrl receive the URL and load it.
                    this.navigationUrl.setValue(resolvedUrl);
                }
            }
        }
    }

    /**
     * Assembles the dialog shown when a download is refused: the title and button come straight
     * from the string table, and the message has its libraryName placeholder filled with the
     * library's full name.
     */
    public final DialogMessage getDownloadPermissionDialog() {
        String title = getStringOrDebugKey(DownloadStrings.DOWNLOAD_NOT_ALLOWED.getKey());
        String message = StringFormatter.formatString(this, DownloadStrings.STORAGE_PERMISSION_MESSAGE.getKey(), MapsKt.hashMapOf(
                new Pair("libraryName", this.stringsDataSource.getLibraryFullName())));
        String positiveAction = getStringOrDebugKey(DownloadStrings.OPEN_SETTINGS.getKey());
        return new DialogMessage(title, message, positiveAction, null, 24);
    }

    public final void postNativeMessage(TraceAction traceAction) {
        // Every web-to-native step is recorded under the same view, event and source; only the
        // trace action varies between calls.
        AnalyticsTracker.trackEvent(
                this.performanceManager,
                ViewName.WEBVIEW_TO_NATIVE,
                ScreenEvent.WEBVIEW_TO_NATIVE_RENDER,
                traceAction,
                EventSource.WEB_TO_NATIVE
        );
    }

    /**
     * From here to findValue each override only forwards the call: text lookups go to
     * stringsDataSource, getEntries and findValue to linksDataSource, dismiss text to
     * dismissActionProvider and accepts to dismissInterceptor.
     */
    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String key) {
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final String getLocalizedString(String key) {
        return this.stringsDataSource.getLocalizedString(key);
    }

    @Override
    public final List getEntries() {
        return this.linksDataSource.getEntries();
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
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        return this.dismissActionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float value) {
        return this.stringsDataSource.getFractionString(hashMap, value);
    }

    /**
     * URL filtering is decided entirely by dismissInterceptor; this model adds no rule of its own.
     */
    @Override
    public final boolean accepts(Uri uri) {
        return this.dismissInterceptor.accepts(uri);
    }

    @Override
    public final String findValue(String key) {
        return this.linksDataSource.findValue(key);
    }

    public final boolean isWebFeatureEnabled() {
        // Unboxing the cached Boolean would throw if the supplier ever produced null.
        return (Boolean) this.webFeatureEnabled.getValue();
    }

    // A blank key takes the title from params instead of the string table.
    public final void updateTitle(String textKey, HashMap params) {
        // Chooses between the two title sources and always posts a non-null String.
        boolean blank = UrlUtils.isBlank(textKey);
        MutableLiveData data = this.titleData;
        String actualText;
        if (blank) {
            // With no params, or no "title" entry, the title posted is "".
            actualText = (params != null) ? (String) params.get("title") : "";
            data.setValue((actualText == null) ? "" : actualText);
        } else {
            // The looked-up text is posted once, then looked up again and possibly replaced by the
            // step below.
            String text = getStringOrDebugKey(textKey);
            data.setValue(text);
            actualText = getStringOrDebugKey(textKey);
            // A lookup result that begins with "?" is treated as unresolved, and the raw key is
            // shown instead; otherwise the looked-up text is shown.
            String finalText = StringUtils.startsWith(actualText, "?") ? textKey : ((String)actualText);
            data.setValue(finalText);
        }
    }

    // The names the web view screen (WebViewFragment) calls this model by.

    /** The title key the page was last loaded with; isBibPage puts it back when a page is no bib page. */
    public String pageTitleKey;
    /** The title params the page was last loaded with, null when no title was given. */
    private HashMap pageTitleParams;
    /** Whether the toolbar's account item shows: never on a bibliographic page or while signed out. */
    public final MutableLiveData accountVisible = new MutableLiveData();
    /** Closes the screen when it posts true. */
    public final MutableLiveData closeRequested = new MutableLiveData();

    /** The account item shows only with multiple accounts on (isWebFeatureEnabled). */
    public final boolean isLoggedIn() {
        // Returns the feature flag itself; no session state is consulted.
        return isWebFeatureEnabled();
    }

    public final String localize(String key) {
        return getStringOrDebugKey(key);
    }

    /** The signed-in user's display name (initialUrl holds it, "" when none is stored). */
    public final Lazy<String> getUserName() {
        // Hands back the lazy holder unevaluated, so the caller decides when the value is
        // computed.
        return (Lazy<String>) this.initialUrl;
    }

    /** The back icon shows when the screen can be dismissed. */
    public final void setup(boolean isDismissAvailable) {
        // Mask 2 drops the icon argument, so the icon follows isDismissAvailable alone.
        setDismissAction(this, isDismissAvailable, null, 2);
    }

    public final void setNavigation(NavigationFlow navigationFlow, Arguments arguments) {
        // Same effect as navigateTo; it exists only to give the screen its own name for the call.
        navigateTo(navigationFlow, arguments);
    }

    /** Sets the title from its key; a blank key takes the given title instead. */
    public final void loadPage(String titleKey, String title) {
        // Stored so that isBibPage can restore this title when a later page is not bibliographic.
        this.pageTitleKey = titleKey;
        HashMap params = null;
        if (title != null) {
            // A non-null title is wrapped as the "title" entry that updateTitle reads when the key
            // is blank; for example loadPage("", "Hours") posts "Hours", and loadPage("", null)
            // posts "".
            params = new HashMap();
            params.put("title", title);
        }
        this.pageTitleParams = params;
        updateTitle(titleKey, params);
    }

    public final MutableLiveData<String> getPageUrl() {
        return (MutableLiveData<String>) this.navigationUrl;
    }

    public final MutableLiveData<String> getPageTitle() {
        return (MutableLiveData<String>) this.titleData;
    }

    public final void loadAccount() {
        // Delegates to the account loading inherited from BaseViewModel.
        loadAccounts();
    }

    public final MutableLiveData<Boolean> getIsAccountVisible() {
        return (MutableLiveData<Boolean>) this.accountVisible;
    }

    /** The display name shown beside the avatar. */
    public final MutableLiveData<String> getAvatarInitials() {
        // The double cast only retypes the inherited LiveData; no value is converted.
        return (MutableLiveData<String>) (MutableLiveData) getUpperCaseNameLive();
    }

    public final MutableLiveData<Boolean> getCloseEvent() {
        return (MutableLiveData<Boolean>) this.closeRequested;
    }

    /** Tracks the page's render and posts the loading state. */
    public final void onPageLoadStateChanged(boolean loading) {
        // true marks the start of a render trace and false its finish, so each page load should
        // report a true and then a false.
        TraceAction phase = loading ? TraceAction.START : TraceAction.FINISH;
        AnalyticsTracker.track(this.performanceManager, ViewName.WEB, ScreenEvent.WEB_RENDER, phase, EventSource.WEB);
        // The value is set directly, which LiveData allows only on the main thread.
        this.loadingMutable.setValue(loading);
    }

    public final SharedPreferenceStorage getUserSession() {
        return this.sharedPreferenceStorage;
    }

    public final WebWhitelistProvider getLibraryRepository() {
        return this.webWhitelistProvider;
    }

    public final LibraryInfoProvider getLibraryInfo() {
        return this.libraryInfoProvider;
    }

    /** Records a web-to-native step (postNativeMessage). */
    public final void setScreenState(TraceAction traceAction) {
        postNativeMessage(traceAction);
    }

    /**
     * A bibliographic page gets the "about this title" title and hides the account item; any other
     * page gets back the title it was loaded with.
     */
    public final void isBibPage(boolean isBib) {
        // Until loadPage has run, a non-bib page passes a null pageTitleKey to updateTitle.
        updateTitle(isBib ? BibLabel.BIB_ABOUT_THIS_TITLE.getKey() : this.pageTitleKey, isBib ? null : this.pageTitleParams);
        // The account item shows only when the page is not bibliographic and the web feature flag
        // is on.
        this.accountVisible.setValue(!isBib && isLoggedIn());
    }

    // The names the dialog web view (DialogWebViewFragment) calls this model by.

    /** Reloads the page when it posts. */
    public final MutableLiveData reloadRequested = new MutableLiveData();
    /** Steps back when it posts. */
    public final MutableLiveData backRequested = new MutableLiveData();

    public final void trackAction(TraceAction traceAction) {
        // Identical to setScreenState; the dialog web view uses this name.
        postNativeMessage(traceAction);
    }

    /** A login link: the signed-in account is loaded again. */
    public final void login() {
        // No login flow runs here; it only reloads accounts through the inherited loader.
        loadAccounts();
    }

    /** The signed-in user's display name, "" when none is stored. */
    public final String getDisplayName() {
        // Forces the lazy initialUrl value and casts it, so the first call computes it.
        return (String) this.initialUrl.getValue();
    }

    /** Posts when the signed-in card's name has loaded. */
    public final MutableLiveData<String> getDisplayNameChanged() {
        // Returns the same inherited LiveData as getAvatarInitials.
        return (MutableLiveData<String>) (MutableLiveData) getUpperCaseNameLive();
    }

    public final MutableLiveData<Object> getReloadEvent() {
        return (MutableLiveData<Object>) this.reloadRequested;
    }

    public final MutableLiveData<Object> getBackEvent() {
        return (MutableLiveData<Object>) this.backRequested;
    }
}
