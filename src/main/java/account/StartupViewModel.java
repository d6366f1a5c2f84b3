/*
 * Drives the startup screen and the consortium member picker. The constructor reads the member
 * list from a lazy, sorts it and publishes it on a LiveData. filterMembers narrows that list by
 * name prefix, and onClickMember stores the pick and then shows an error, loads a card or moves
 * on. Navigation choices reach observers as ConfirmEvent values on navigationData, decided in
 * navigateNext from the proceed flag, the cached onboarding lazy and navigateFrom. Most state
 * lives in a few MutableLiveData and Lazy objects reachable under several field names, so a write
 * through one name is seen through every alias.
 */
package account;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import app.support2.TextChecks;

import app.core.ConfirmEvent;
import common.InitialState;
import app.core.LibraryInfoProvider;
import app.core.LogoutUtility;

import app.login.CardLoginRepository;

import ordering.SelectionComparator;

import app.maps.SortComparator;

import navigation.NavigationIcon;
import navigation.DismissActionProvider;

import app.cdn.CdnUrlProvider;

import app.storage.CredentialStorage;
import app.storage.SharedPreferenceStorage;

import app.cards.CardsStorage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;
import com.selsanex.ui.viewhelpers.bindingadapters.LinkActionHandler;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.localization.LocalizedText;

import app.analytics2.ErrorMessage;
import library.LibraryInfoError;
import library.LibraryMaintenanceError;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public final class StartupViewModel extends ViewModel implements DismissActionProvider, LocalizedText, CdnUrlProvider, LinkActionHandler, ViewActionListener {

    /**
     * Public and read only by onWebsiteClicked, which posts a WEBSITE event only when
     * TextChecks.hasText accepts this value.
     */
    public String websiteUrl;
    public final DismissActionProvider dismissActionDescriptionProvider;
    public final LibraryInfoProvider libraryInformationProvider;
    public final LocalizedText stringsDataSource;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    public final CredentialStorage credentialStorage;
    public final CardLoginRepository userSessionManager;
    public final CardsStorage cardsStorage;
    public final LogoutUtility logoutUtility;
    public final CdnUrlProvider cdnImageURL;
    /**
     * Starts as ONBOARDING and is changed through setNavigatedFromHome; navigateNext picks HOME
     * over MAIN only when it is SETTINGS or HOME.
     */
    public NavigateFrom navigateFrom;
    public final MutableLiveData membersData;
    public final MutableLiveData members;
    public final MutableLiveData booleanStateData;
    public final MutableLiveData booleanState;
    public final MutableLiveData navigationData;
    public final MutableLiveData navigation;
    public final MutableLiveData pendingEventData;
    public final MutableLiveData pendingEvent;
    public final MutableLiveData resultData;
    public final MutableLiveData result;
    public final MutableLiveData stateData;
    public final MutableLiveData state;
    /**
     * Each lazy runs LibrarySwitchState with its own index, 0 to 5, on its first getValue and
     * caches that result. The shorter names from greeting to featureEnabled below are the same
     * Lazy objects, not new lazies.
     */
    public final Lazy firstLazyValue = LazyKt.lazy(new LibrarySwitchState(this, 0));
    public final Lazy secondLazyValue = LazyKt.lazy(new LibrarySwitchState(this, 1));
    public final Lazy thirdLazyValue = LazyKt.lazy(new LibrarySwitchState(this, 2));
    public final Lazy<List<ConsortiumMember>> consortiumMembers = LazyKt.lazy(new LibrarySwitchState(this, 3));
    public final Lazy onboardingCompleted = LazyKt.lazy(new LibrarySwitchState(this, 4));
    public final Lazy sixthLazyValue = LazyKt.lazy(new LibrarySwitchState(this, 5));
    /** The injected providers and holders under the names LibrarySwitchState and the member-switch coroutines read them by. */
    public final LibraryInfoProvider libraryInfo;
    public final LibraryInfoProvider dataRefresher;
    public final LocalizedText strings;
    public final SharedPreferenceStorage preferences;
    public final CardLoginRepository sessionManager;
    public final CardsStorage cards;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableMessages;
    /** The same providers, holders and lazies under the names the member list's screen, its binding and its click handler use. */
    public final LibraryInfoProvider libraryInfoProvider;
    public final LocalizedText localizedText;
    public final CredentialStorage credentialStore;
    public final CdnUrlProvider cdnImageProvider;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> messages;
    public final MutableLiveData appDisabledState;
    public final MutableLiveData<ConsortiumMember> destination;
    public final MutableLiveData<List<ConsortiumMember>> searchResults;
    public final MutableLiveData events;
    public final Lazy greeting = firstLazyValue;
    public final Lazy header = secondLazyValue;
    public final Lazy<String> libraryLogo = thirdLazyValue;
    public final Lazy isConsortiumMode = onboardingCompleted;
    public final Lazy featureEnabled = sixthLazyValue;

    /**
     * Stores every dependency under each of its names, creates the shared LiveData holders, then
     * publishes the first sorted member list.
     */
    public StartupViewModel(
            LibraryInfoProvider libraryInformationProvider, LocalizedText stringsDataSource, SharedPreferenceStorage sharedPreferenceStorage,
            CredentialStorage credentialStorage, CardLoginRepository userSessionManager, CardsStorage cardsStorage,
            LogoutUtility logoutUtility, CdnUrlProvider cdnImageURL, DismissActionProvider dismissActionDescriptionProvider) {

        super();

        this.dismissActionDescriptionProvider = dismissActionDescriptionProvider;
        this.libraryInformationProvider = libraryInformationProvider;
        this.stringsDataSource = stringsDataSource;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        this.credentialStorage = credentialStorage;
        this.userSessionManager = userSessionManager;
        this.cardsStorage = cardsStorage;
        this.logoutUtility = logoutUtility;
        this.cdnImageURL = cdnImageURL;
        this.libraryInfo = libraryInformationProvider;
        this.dataRefresher = libraryInformationProvider;
        this.strings = stringsDataSource;
        this.preferences = sharedPreferenceStorage;
        this.sessionManager = userSessionManager;
        this.cards = cardsStorage;
        this.libraryInfoProvider = libraryInformationProvider;
        this.localizedText = stringsDataSource;
        this.credentialStore = credentialStorage;
        this.cdnImageProvider = cdnImageURL;

        // With this default, navigateNext on a completed onboarding chooses MAIN.
        this.navigateFrom = NavigateFrom.ONBOARDING;
        // Aliases share one instance each: booleanState, mutableLoading and isLoading are
        // booleanStateData; result, mutableMessages, errorMessage and messages are resultData;
        // searchResults is membersData; events is pendingEventData; appDisabledState is stateData.
        // Only destination stands alone.
        this.membersData = new MutableLiveData();
        this.members = membersData;
        this.booleanStateData = new MutableLiveData(Boolean.valueOf(false));
        this.booleanState = booleanStateData;
        this.mutableLoading = booleanStateData;
        this.navigationData = new MutableLiveData();
        this.navigation = navigationData;
        pendingEventData = new MutableLiveData();
        pendingEvent = pendingEventData;
        resultData = new MutableLiveData();
        result = resultData;
        mutableMessages = resultData;
        stateData = new MutableLiveData(InitialState.INSTANCE);
        this.state = stateData;
        this.isLoading = booleanStateData;
        this.errorMessage = resultData;
        this.messages = resultData;
        this.appDisabledState = stateData;
        this.destination = new MutableLiveData();
        this.searchResults = membersData;
        this.events = pendingEventData;

        // The lazy is read only after every injected field above is assigned, because
        // LibrarySwitchState reads those fields when it computes.
        Object obj = consortiumMembers.getValue();
        List list = (List) obj;

        // sortedWith returns a new list and is stable, so after the second pass
        // SelectionComparator decides the order and SortComparator only breaks its ties.
        SortComparator keyComparator = new SortComparator(19);
        list = CollectionsKt.sortedWith((Iterable) list, keyComparator);
        SelectionComparator selectionComparator = new SelectionComparator(2, this);
        list = CollectionsKt.sortedWith((Iterable) list, selectionComparator);

        MutableLiveData liveData = members;
        // LiveData.setValue must run on the main thread, so the view model has to be built there.
        liveData.setValue(list);
    }

    /**
     * Like every other string getter in this class, this forwards unchanged to stringsDataSource.
     */
    @Override
    public final String getLanguageCode() {
        return stringsDataSource.getLanguageCode();
    }

    @Override
    public final String getString(String key) {
        return stringsDataSource.getString(key);
    }

    @Override
    public final void onCloseClicked() {

    }

    @Override
    public final String getOptionalString(String key) {
        return stringsDataSource.getOptionalString(key);
    }

    @Override
    public final void onWebsiteClicked() {
        {
            // If the URL lacks text, nothing is posted and the click has no effect.
            String url = websiteUrl;
            if (TextChecks.hasText(url)) {
                MutableLiveData liveData = navigationData;
                ConfirmEvent event = new ConfirmEvent(NavigationTarget.WEBSITE);
                liveData.setValue(event);
            }
        }
    }

    @Override
    public final String getQuantityString(HashMap map, int count) {
        return stringsDataSource.getQuantityString(map, count);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        return stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public final String getCountryCode() {
        return stringsDataSource.getCountryCode();
    }

    @Override
    public final String getLocaleTag() {
        return stringsDataSource.getLocaleTag();
    }

    /**
     * Comes from the injected CDN provider, not from the strings source.
     */
    @Override
    public final String getBaseUrl() {
        return cdnImageURL.getBaseUrl();
    }

    @Override
    public final String getDismissActionDescription(NavigationIcon dismissAction) {
        return dismissActionDescriptionProvider.getDismissActionDescription(dismissAction);
    }

    @Override
    public final String getFractionalString(HashMap map, float value) {
        return stringsDataSource.getFractionalString(map, value);
    }

    /**
     * Keeps members whose long name, lowercased with Locale.ROOT, starts with the lowercased
     * query. Members with a null long name are always dropped. The result
     * is re-sorted in the same two steps as the constructor, so the filtered order matches the
     * initial order.
     */
    public final void filterMembers(String query) {
        // The query must not be null, since it is lowercased directly below.
        MutableLiveData liveData = membersData;
        Object obj = consortiumMembers.getValue();
        List list = (List) obj;

        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            String longName = ((ConsortiumMember) next).getLongName();
            if (longName != null) {
                Locale locale = Locale.ROOT;
                String lowerCase = longName.toLowerCase(locale);
                String lowerCase2 = query.toLowerCase(locale);
                // Both sides are already lowercased, so a case-sensitive prefix test is enough.
                // For example, query "Ri" keeps "Riverside Branch" but not "North Riverside", and
                // an empty query keeps every named member.
                boolean matches = StringsKt.startsWith(lowerCase, lowerCase2, false);
                if (matches) {
                    arrayList.add(next);
                }
            }
        }

        List sorted = CollectionsKt.sortedWith(arrayList, new SortComparator(19));
        sorted = CollectionsKt.sortedWith((Iterable) sorted, new SelectionComparator(2, this));

        // The whole list is replaced; when nothing matches, observers receive an empty list.
        liveData.setValue(sorted);
    }

    public final void navigateNext(boolean proceed) {
        NavigationTarget target;

        // Cases: proceed false gives ONBOARDING; proceed true with onboarding not completed gives
        // ONBOARDING; otherwise navigateFrom SETTINGS or HOME gives HOME, and any other value
        // gives MAIN.
        if (proceed) {
            Object obj = onboardingCompleted.getValue();
            boolean completed = (Boolean) obj;
            if (completed) {
                NavigateFrom from = navigateFrom;
                target = (from == NavigateFrom.SETTINGS || from == NavigateFrom.HOME)
                        ? NavigationTarget.HOME
                        : NavigationTarget.MAIN;
            } else {
                target = NavigationTarget.ONBOARDING;
            }
        } else {
            target = NavigationTarget.ONBOARDING;
        }

        // launch returns at once and the block runs in viewModelScope, which is cancelled when the
        // view model is cleared. The navigation event below is posted without waiting for the
        // block.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StartupLaunchBlock(this, null)
        );

        ConfirmEvent event = new ConfirmEvent(target);
        navigationData.setValue(event);
    }

    @Override
    public final String getAppName() {
        return stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String key) {
        return stringsDataSource.getStringOrDebugKey(key);
    }

    @Override
    public final String getLocalizedString(String key) {
        return stringsDataSource.getLocalizedString(key);
    }

    @Override
    public final String getPluralString(HashMap map, int count) {
        return stringsDataSource.getPluralString(map, count);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        return stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLibraryFullName() {
        return stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getFractionString(HashMap map, float value) {
        return stringsDataSource.getFractionString(map, value);
    }

    /** navigateNext under the name the member-switch coroutine calls it by. */
    public final void navigateAfterLogin(boolean proceed) {
        navigateNext(proceed);
    }

    /** navigateNext under the name the member click handler calls it by. */
    public final void continueStartup(boolean proceed) {
        navigateNext(proceed);
    }

    /** The member list's error layout: its secondary button has nothing to go back to. */
    @Override
    public final void onBack() {
    }

    /** The error layout's retry: the member list is shown again in full. */
    @Override
    public final void onClose() {
        // An empty query matches every member whose long name is non-null, and the result is
        // re-sorted as in the constructor.
        filterMembers("");
    }

    /** filterMembers under the name the member list's search box calls it by. */
    public final void searchForTerm(String term) {
        filterMembers(term);
    }

    /** Sets the screen the member list was opened from, which navigateNext reads. */
    public final void setNavigatedFromHome(NavigateFrom from) {
        this.navigateFrom = from;
    }

    /** After a logout from the member list: forgets the read library messages and fetches the library's information again. */
    public final void clearMessage() {
        // Returns before ClearMessageBlock finishes, since the block runs later in viewModelScope.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ClearMessageBlock(this)
        );
    }

    /** A member row was clicked: the choice is posted on destination, which the member list hands back to onClickMember. */
    public final void selectMember(ConsortiumMember member) {
        // Posted on the main thread through setValue; destination has no alias, unlike the other
        // holders.
        destination.setValue(member);
    }

    /**
     * Switches to the chosen member: its subdomain becomes the selected library (and the temporary member), then a failed
     * library-information fetch shows its message, a consortium loads the member's card, and any
     * other library goes on as not logged in.
     */
    public final void onClickMember(ConsortiumMember member) {
        // Both preference writes happen before the error check, so the pick is saved even when an
        // error message is shown instead.
        preferences.setSelectedLibraryIdentifier(member.getSubdomain());
        // The pick stays temporary until a sign-in there makes it the chosen member (CardLoginRepository).
        preferences.setTemporarySelectedMironixMember(member.getSubdomain());
        LibraryInfoError error = libraryInfoProvider.getError();
        if (error != null) {
            // A LibraryMaintenanceError shows the under-maintenance text, and any other error type
            // shows the server-error text. The text lands on resultData, so observers of
            // errorMessage, result and mutableMessages see it too.
            messages.setValue(error instanceof LibraryMaintenanceError ? localizedText.getString(ErrorMessage.UNDER_MAINTENANCE_ERROR.getKey()) : localizedText.getString(ErrorMessage.SERVER_ERROR.getKey()));
        } else if ((Boolean) isConsortiumMode.getValue()) {
            // The loading flag goes up before the card-loading coroutine is launched, so the
            // spinner shows from the moment of the click.
            isLoading.setValue(Boolean.TRUE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLibraryCardCoroutine(this, null));
        } else {
            // Passing false makes navigateNext choose ONBOARDING no matter what
            // onboardingCompleted holds, and it still launches StartupLaunchBlock.
            continueStartup(false);
        }
    }
}
