/*
 * Backs the home dashboard screen. It holds the dashboard, section list, refresh flag, unread
 * message count and account summary as LiveData, and it rebuilds the ordered section list on each
 * load. A reload shows a loading or refreshing indicator, starts a render trace and launches
 * coroutine jobs in the view model scope. Section loaders pass one shared ArrayList down a chain:
 * for-later shelf, online resources, news, blog posts, then rating shelf, each skipping to the
 * next when its section is hidden or its flag is off. When every remaining step is skipped, the
 * chain ends in publishSections, which orders the list, posts a SuccessState, clears the refresh
 * flag and finishes the trace. Many public fields are second names for the same LiveData or Lazy
 * instance, so a write through one is seen through all of them.
 */
package app.ui.actions;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;
import app.analytics2.ErrorMessage;
import app.analytics2.DashboardSectionBuilder;
import app.analytics2.HomeStringKey;
import app.analytics2.LocaleProvider;
import app.analytics2.LocalizableError;
import app.api.BibManager;
import app.api.DashboardManager;
import app.cards.CardsStorage;
import app.cdn.CdnUrlProvider;
import app.helpers.ListHelpers;
import app.barcode.internal.MessageUtils;
import app.localization.FeatureFlagProvider;
import app.localization.LocaleCatalog;
import app.localization.LocalizedStrings;
import app.localization.LocalizedText;
import app.sorting.SectionComparator;
import app.core.EmptyState;
import app.core.ErrorState;
import app.core.LibraryInfo;
import app.core.LibraryInfoProvider;
import app.core.LoadingState;
import app.core.SuccessState;
import app.storage.SharedPreferenceStorage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.DashboardDataModel;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModel extends ViewModel implements ViewActionListener, LocalizedText {
    /**
     * The strings source that every LocalizedText method here delegates to, so all texts on this
     * screen come from one place.
     */
    public final LocalizedStrings stringsDataSource;
    /**
     * Supplies the custom links that publishSections turns into the CUSTOM_LINKS section.
     */
    public final LocaleCatalog linksDataSource;
    public final DashboardManager dashboardManager;
    public final BibManager bibManager;
    public final SharedPreferenceStorage sharedPreferenceStorage;
    /**
     * Read through a cast to LibraryInfoProvider wherever library information is needed, so the
     * instance passed in must be one.
     */
    public final LibraryInfo libraryInformationProvider;
    public final FeatureFlagProvider featureFlagProvider;
    /**
     * Receives the HOME_RENDER START and FINISH events sent by logPerformance.
     */
    public final AnalyticsTracker performanceManager;
    public final LocaleProvider localeProvider;
    public final CardsStorage cardsStorage;
    public final CdnUrlProvider cdnImageURL;
    /**
     * Each Lazy below runs its initializer once, on the first getValue, and keeps that value for
     * the life of the view model, so later changes to the underlying strings or flags are not
     * picked up here.
     */
    public final Lazy homeTitle;
    public final Lazy searchHint;
    public final Lazy libraryName;
    public final Lazy greetingText;
    public final Lazy accountTitle;
    public final Lazy checkoutsTitle;
    public final Lazy holdsTitle;
    public final Lazy finesTitle;
    public final Lazy systemMessagesTitle;
    public final Lazy customizeTitle;
    public final Lazy signInTitle;
    public final Lazy signedIn;
    /**
     * Starts false. A pull-to-refresh reload sets it true, and publishSections sets it back to
     * false.
     */
    public final MutableLiveData refreshingState;
    public final MutableLiveData isRefreshing;
    /**
     * Starts as EmptyState. A reload that is neither silent nor pull-to-refresh sets LoadingState,
     * and publishSections sets SuccessState with the ordered sections.
     */
    public final MutableLiveData dashboardState;
    /**
     * A mapped view of dashboardState; like any Transformations.map result, it only recomputes
     * while it has an active observer.
     */
    public final LiveData dashboardStateLive;
    /**
     * The last model passed to updateSections; updateSystemMessageCount reads its system messages
     * from here.
     */
    public final MutableLiveData dashboardModelState;
    public final MutableLiveData dashboardModelLive;
    /** The saved events filter choices, read when the events filter opens. */
    public final javax.inject.Provider<com.selsanex.core.datamodels.EventsFilterPreferences> preferences;
    /**
     * The current section list. updateSections merges fresh sections into it, reloadRatingShelf
     * removes the rating shelf from it, and the constructor also attaches dashboardState as a
     * mediator source.
     */
    public final MediatorLiveData sectionsState;
    public final MediatorLiveData sections;
    /**
     * Holds no value until updateSystemMessageCount first runs; the banner text and visibility
     * fields are maps over it.
     */
    public final MutableLiveData systemMessageCountState;
    public final MutableLiveData eventState;
    public final MutableLiveData event;
    /**
     * Feature flags built by DashboardLazyInitializer. Because they are Lazy, each flag is read
     * once per view model, and the loaders and publishSections see that first value.
     */
    public final Lazy eventsEnabled;
    public final Lazy staffListEnabled;
    public final Lazy onOrderEnabled;
    public final Lazy bibsEnabled;
    public final Lazy onlineResourcesEnabled;
    public final Lazy blogPostsEnabled;
    public final Lazy ratingShelfEnabled;
    public final Lazy newsEnabled;
    public final Lazy homeCustomizationEnabled;
    public final Lazy fixedSectionOrderEnabled;
    public final LiveData systemMessageBannerText;
    public final LiveData systemMessageBannerVisible;
    /**
     * The account summary; each value, label and accessibility field below is a separate map over
     * this one LiveData.
     */
    public final MutableLiveData accountSummaryState;
    public final LiveData overdueAccessibilityLabel;
    public final LiveData dueSoonAccessibilityLabel;
    public final LiveData readyAccessibilityLabel;
    public final LiveData feeOwedAccessibilityLabel;
    public final LiveData overdueValue;
    public final LiveData dueSoonValue;
    public final LiveData readyValue;
    public final LiveData feeOwedValue;
    public final LiveData overdueLabel;
    public final LiveData dueSoonLabel;
    public final LiveData readyLabel;
    public final LiveData feeOwedLabel;
    /** The personalized title LoadPersonalizedTitle fills from the default card (refreshCountState). */
    public final MutableLiveData personalizedTitleState = new MutableLiveData();
    /** The account summary values under the names the account summary layout binds. */
    public final LiveData overdueCount;
    public final LiveData dueSoonCount;
    public final LiveData readyCount;
    public final LiveData feesOwedAmount;
    public final LiveData hasOverdue;
    public final LiveData hasDueSoon;
    public final LiveData hasReady;
    public final LiveData hasFeesOwed;
    public final LiveData overdueButtonDescription;
    public final LiveData dueSoonButtonDescription;
    public final LiveData readyButtonDescription;
    public final LiveData feesButtonDescription;
    /** The library branding (homeTitle, kind 0), under the name the rating sheet reads it by. */
    public final Lazy<com.selsanex.core.datamodels.Branding> blogPostsSection;
    /**
     * The home rows' texts under the names HomeSectionHolder reads: the rate button
     * (RATE_THIS_BUTTON_TITLE, greetingText), the rating disclaimer (systemMessagesTitle), its
     * close button (NAVIGATE_CLOSE, customizeTitle) and the library's localized labels that
     * name the staff lists (accountTitle).
     */
    public final Lazy<String> bibsSection;
    public final Lazy<String> customLinksSection;
    public final Lazy<String> ratingShelfSection;
    public final Lazy<java.util.Map<String, String>> staffLabels;
    /** The hidden-content empty state (CONTENT_HIDDEN_*), under the names the home list reads. */
    public final Lazy emptyTitleText;
    public final Lazy emptySubtitleText;
    public final Lazy emptyActionText;
    /** The RFID checkout flag (bibsEnabled, kind 16), under the name the checkout button reads. */
    public final Lazy solvoNiaEnabled;
    /** The values the home action bar (home_action_bar) binds, under the names its binding reads. */
    public final LiveData viewState;
    public final LiveData alertOn;
    public final LiveData messagesDescription;
    public final LiveData statusText;
    public final Lazy toolbarButtonVisible;
    public final Lazy toolbarButtonDescription;
    public final Lazy statusVisible;

    /**
     * Wires every field, then fetches the dashboard, links the sections mediator to dashboardState
     * and starts a full reload. Field aliases must be assigned after their targets, so the order
     * of these assignments matters.
     */
    public DashboardViewModel(LocalizedStrings stringsDataSource, LocaleCatalog linksDataSource,
            DashboardManager dashboardManager, BibManager bibManager,
            SharedPreferenceStorage sharedPreferenceStorage, LibraryInfo libraryInformationProvider,
            FeatureFlagProvider featureFlagProvider, AnalyticsTracker performanceManager,
            LocaleProvider localeProvider, CardsStorage cardsStorage, CdnUrlProvider cdnImageURL) {
        super();
        this.stringsDataSource = stringsDataSource;
        this.linksDataSource = linksDataSource;
        this.dashboardManager = dashboardManager;
        this.bibManager = bibManager;
        this.sharedPreferenceStorage = sharedPreferenceStorage;
        // The method reference calls storage on every get(), so each read sees the filters saved
        // at that moment, not those saved at construction.
        this.preferences = sharedPreferenceStorage::getPreferredEventFilters;
        this.libraryInformationProvider = libraryInformationProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.performanceManager = performanceManager;
        this.localeProvider = localeProvider;
        this.cardsStorage = cardsStorage;
        this.cdnImageURL = cdnImageURL;
        homeTitle = LazyKt.lazy(new DashboardLazyInitializer(this, 0));
        // The same Lazy instance as homeTitle, so both names share one computed value.
        blogPostsSection = homeTitle;
        searchHint = LazyKt.lazy(new DashboardLazyInitializer(this, 2));
        libraryName = LazyKt.lazy(new FragmentAction(this, 3, stringsDataSource));
        greetingText = LazyKt.lazy(new StringSupplier(stringsDataSource, 0));
        accountTitle = LazyKt.lazy(new DashboardLazyInitializer(this, 7));
        checkoutsTitle = LazyKt.lazy(new DashboardLazyInitializer(this, 8));
        holdsTitle = LazyKt.lazy(new DashboardLazyInitializer(this, 10));
        finesTitle = LazyKt.lazy(new DashboardLazyInitializer(this, 11));
        systemMessagesTitle = LazyKt.lazy(new DashboardLazyInitializer(this, 12));
        customizeTitle = LazyKt.lazy(new StringSupplier(stringsDataSource, 1));
        signInTitle = LazyKt.lazy(new DashboardLazyInitializer(this, 6));
        signedIn = LazyKt.lazy(new DashboardLazyInitializer(this, 9));
        // More aliases: each pair below shares one Lazy, and reading either name computes the
        // value once for both.
        bibsSection = greetingText;
        customLinksSection = systemMessagesTitle;
        ratingShelfSection = customizeTitle;
        staffLabels = accountTitle;
        emptyTitleText = checkoutsTitle;
        emptySubtitleText = holdsTitle;
        emptyActionText = finesTitle;
        // isRefreshing is the same MutableLiveData, so observers of either name see every write to
        // refreshingState.
        refreshingState = new MutableLiveData(Boolean.FALSE);
        isRefreshing = refreshingState;
        dashboardState = new MutableLiveData(EmptyState.INSTANCE);
        dashboardStateLive = Transformations.map(dashboardState, new ValueMapper(12));
        dashboardModelState = new MutableLiveData();
        dashboardModelLive = dashboardModelState;
        sectionsState = new MediatorLiveData();
        sections = sectionsState;
        systemMessageCountState = new MutableLiveData();
        eventState = new MutableLiveData();
        event = eventState;
        eventsEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 13));
        staffListEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 14));
        onOrderEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 15));
        bibsEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 16));
        solvoNiaEnabled = bibsEnabled;
        onlineResourcesEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 17));
        blogPostsEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 18));
        ratingShelfEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 1));
        newsEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 3));
        homeCustomizationEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 4));
        fixedSectionOrderEnabled = LazyKt.lazy(new DashboardLazyInitializer(this, 5));
        // Both banner fields recompute only when updateSystemMessageCount posts a new count.
        systemMessageBannerText = Transformations.map(systemMessageCountState, new UnreadMessagesLambda(this, 0));
        systemMessageBannerVisible = Transformations.map(systemMessageCountState, new ValueMapper(3));
        accountSummaryState = new MutableLiveData();
        // Each accessibility label pairs a HomeStringKey with its own ValueMapper over the same
        // account summary, so all four update together whenever accountSummaryState changes.
        overdueAccessibilityLabel = Transformations.map(accountSummaryState,
                new AccessibilityLabelMapper(this, HomeStringKey.OVERDUE_ACCESSIBILITY_LABEL, new ValueMapper(4), 4));
        dueSoonAccessibilityLabel = Transformations.map(accountSummaryState,
                new AccessibilityLabelMapper(this, HomeStringKey.DUE_SOON_ACCESSIBILITY_LABEL, new ValueMapper(5), 4));
        readyAccessibilityLabel = Transformations.map(accountSummaryState,
                new AccessibilityLabelMapper(this, HomeStringKey.READY_ACCESSIBILITY_LABEL, new ValueMapper(6), 4));
        feeOwedAccessibilityLabel = Transformations.map(accountSummaryState,
                new AccessibilityLabelMapper(this, HomeStringKey.FEE_OWED_ACCESSIBILITY_LABEL, new ValueMapper(7), 4));
        overdueValue = Transformations.map(accountSummaryState, new ValueMapper(8));
        dueSoonValue = Transformations.map(accountSummaryState, new ValueMapper(9));
        readyValue = Transformations.map(accountSummaryState, new ValueMapper(10));
        feeOwedValue = Transformations.map(accountSummaryState, new ValueMapper(11));
        // Each label map is a CallbackRouter of kind 3 keyed by a different HomeStringKey.
        overdueLabel = Transformations.map(accountSummaryState, new CallbackRouter(3, HomeStringKey.OVERDUE_LABEL));
        dueSoonLabel = Transformations.map(accountSummaryState, new CallbackRouter(3, HomeStringKey.DUE_SOON_LABEL));
        readyLabel = Transformations.map(accountSummaryState, new CallbackRouter(3, HomeStringKey.READY_LABEL));
        feeOwedLabel = Transformations.map(accountSummaryState, new CallbackRouter(3, HomeStringKey.FEE_OWED_LABEL));
        // The layout-facing names below are the very LiveData instances built above, not copies.
        overdueCount = overdueLabel;
        dueSoonCount = dueSoonLabel;
        readyCount = readyLabel;
        feesOwedAmount = feeOwedLabel;
        hasOverdue = overdueValue;
        hasDueSoon = dueSoonValue;
        hasReady = readyValue;
        hasFeesOwed = feeOwedValue;
        overdueButtonDescription = overdueAccessibilityLabel;
        dueSoonButtonDescription = dueSoonAccessibilityLabel;
        readyButtonDescription = readyAccessibilityLabel;
        feesButtonDescription = feeOwedAccessibilityLabel;
        // The home action bar: the section state, the unread messages flag and text, the
        // personalized title, and the checkout button (checkout enabled, CHECKOUT_ITEMS text).
        viewState = dashboardState;
        alertOn = systemMessageBannerVisible;
        messagesDescription = systemMessageBannerText;
        statusText = personalizedTitleState;
        toolbarButtonVisible = onOrderEnabled;
        toolbarButtonDescription = eventsEnabled;
        statusVisible = staffListEnabled;
        // A fetch job starts here, and reload below starts another one, so construction launches
        // two FetchDashboardJob coroutines.
        fetchDashboard();
        // sections follows dashboardState through this source. A MediatorLiveData only listens to
        // its sources while it has active observers, so this runs only while the section list is
        // observed.
        sections.addSource(dashboardState, new ObserverFunctionAdapter(1, new UnreadMessagesLambda(this, 1)));
        // The first load is a full, non-silent reload, so the screen starts in LoadingState rather
        // than EmptyState.
        reload(false, false);
    }

    /**
     * Runs the rating shelf step with no rating update and no callbacks.
     */
    public static void loadRatingShelfDefault(DashboardViewModel viewModel, ArrayList list, boolean refresh) {
        viewModel.loadRatingShelf(list, refresh, null, null, null);
    }

    /**
     * The description is resolved with this view model as the localizer. The refresh button text
     * is included only when the error is not a maintenance error, so a maintenance error gets no
     * refresh action text.
     */
    public static final ErrorState buildErrorState(DashboardViewModel viewModel, LocalizableError error) {
        // 2131230908 is a drawable resource id
        return new ErrorState(LocalizableError.resolveDescription(error, viewModel), 2131230908, null,
                !error.isUnderMaintenance() ? viewModel.getLocalizedString(ErrorMessage.REFRESH_BUTTON.getKey()) : null,
                null, null, 52);
    }

    /**
     * Entry point of the section chain. When the for-later shelf is visible, its job takes the
     * list; when it is hidden, the chain continues at loadOnlineResources with the same list.
     */
    public static final void loadForLaterShelf(DashboardViewModel viewModel, ArrayList list, boolean refresh) {
        if (viewModel.isSectionVisible(HomeStringKey.FOR_LATER_SHELF)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ForLaterShelfJob(viewModel, list, refresh, null));
        } else {
            viewModel.loadOnlineResources(list, true);
        }
    }

    /**
     * Needs both the customization setting and the blog posts flag; if either fails, the same list
     * goes on to the rating shelf with no callbacks.
     */
    public final void loadBlogPosts(ArrayList list, boolean refresh) {
        if (isSectionVisible(HomeStringKey.BLOG_POSTS) && (Boolean) blogPostsEnabled.getValue()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new BlogPostsJob(this, list, refresh, null));
        } else {
            loadRatingShelf(list, refresh, null, null, null);
        }
    }

    /**
     * Needs both visibility and the news flag; otherwise the list goes on to loadBlogPosts.
     */
    public final void loadNews(ArrayList list, boolean refresh) {
        if (isSectionVisible(HomeStringKey.NEWS) && (Boolean) newsEnabled.getValue()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new NewsJob(this, list, refresh, null));
        } else {
            loadBlogPosts(list, refresh);
        }
    }

    /**
     * The flag is checked before visibility. Both "off" paths fall through to loadNews with the
     * same list and refresh value.
     */
    public final void loadOnlineResources(ArrayList list, boolean refresh) {
        if ((Boolean) onlineResourcesEnabled.getValue()) {
            if (isSectionVisible(HomeStringKey.ONLINE_RESOURCES)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new OnlineResourcesJob(this, list, refresh, null));
            } else {
                loadNews(list, refresh);
            }
        } else {
            loadNews(list, refresh);
        }
    }

    /**
     * When the shelf is hidden or its flag is off, the list is published directly and
     * ratingUpdate, onComplete and onResult are dropped, so neither callback runs on that path.
     */
    public final void loadRatingShelf(ArrayList list, boolean refresh, Pair ratingUpdate, Function0 onComplete,
            Function1 onResult) {
        if (isSectionVisible(HomeStringKey.RATING_SHELF) && (Boolean) ratingShelfEnabled.getValue()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new RatingShelfJob(this, ratingUpdate, list, onComplete, refresh, onResult, null));
        } else {
            publishSections(list);
        }
    }

    /**
     * Only EVENTS and ONLINE_RESOURCES sections get a "view all" label; every other type returns
     * null, which callers must accept.
     */
    public final String getAccessibilityLabel(DashboardSection section) {
        DashboardSectionType type = section.getType();
        HomeStringKey key;
        switch (type) {
            case EVENTS:
                key = HomeStringKey.VIEW_ALL_EVENTS_ACCESSIBILITY_LABEL;
                break;
            case ONLINE_RESOURCES:
                key = HomeStringKey.ONLINE_RESOURCES_VIEW_ALL_ACCESSIBILITY_LABEL;
                break;
            default:
                key = null;
                break;
        }
        return key != null ? getLocalizedString(key.getKey()) : null;
    }

    /** [reload] under the name the home screen's callbacks call. */
    public final void refreshDashboard(boolean pullToRefresh, boolean silent) {
        reload(pullToRefresh, silent);
    }

    /** [logPerformance] under the name the home list calls. */
    public final void updateTrace(TraceAction value) {
        logPerformance(value);
    }

    /** Library switching is offered when the consortium (mironix) flag, signedIn, holds. */
    public final boolean canSwitchLibrary() {
        return isSignedIn();
    }

    /**
     * Reads the signedIn Lazy, so the answer is fixed at its first read for this view model.
     */
    public final boolean isSignedIn() {
        return (Boolean) signedIn.getValue();
    }

    /** A section is visible unless the home customization settings explicitly hide it. */
    public final boolean isSectionVisible(HomeStringKey key) {
        List settings = sharedPreferenceStorage.getHomeCustomizationSettings();
        boolean hidden = false;
        if (settings != null) {
            HomeCustomizationDataModel match = null;
            for (Object item : settings) {
                if (((HomeCustomizationDataModel) item).getHeader() == key) {
                    match = (HomeCustomizationDataModel) item;
                    break;
                }
            }
            if (match != null && !match.isVisible()) {
                hidden = true;
            }
        }
        return !hidden;
    }

    /**
     * Starts a fresh fetch, then a reload job. With silent true, neither indicator changes.
     * Otherwise pull-to-refresh raises the spinner, and a plain reload replaces the screen with
     * LoadingState. The START trace logged here is ended by the FINISH trace in publishSections.
     */
    public final void reload(boolean pullToRefresh, boolean silent) {
        fetchDashboard();
        if (!silent) {
            if (!pullToRefresh) {
                dashboardState.setValue(LoadingState.INSTANCE);
            } else {
                refreshingState.setValue(Boolean.TRUE);
            }
        }
        logPerformance(TraceAction.START);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ReloadDashboardJob(this, null));
    }

    /** Drops the current rating shelf section and loads it again. */
    public final void reloadRatingShelf(Pair ratingUpdate, Function0 onComplete, Function1 onResult) {
        // Example: sections [EVENTS, RATING_SHELF, NEWS] give index 1. Then [EVENTS, NEWS] is
        // published and the rating shelf is loaded again onto a copy of that list. If the list is
        // null or has no RATING_SHELF, nothing happens at all, and the callbacks never run.
        MediatorLiveData sectionsState = this.sectionsState;
        List current = (List) sectionsState.getValue();
        Integer index;
        if (current != null) {
            int position = 0;
            int found = -1;
            // Only the first RATING_SHELF entry is found and removed; any later one stays.
            for (Object item : current) {
                if (((DashboardSection) item).getType() == DashboardSectionType.RATING_SHELF) {
                    found = position;
                    break;
                }
                position++;
            }
            index = found;
        } else {
            index = null;
        }
        if (index != null && index.intValue() != -1) {
            List latest = (List) sectionsState.getValue();
            List updated = latest != null ? CollectionsKt.toMutableList((Collection) latest) : null;
            if (updated != null) {
                updated.remove(index.intValue());
            }
            // The shortened list is published before the reload, so the old shelf disappears at
            // once. The read below goes through sections, which is this same mediator, so it sees
            // that shortened list.
            sectionsState.setValue(updated != null ? CollectionsKt.toList(updated) : null);
            List remaining = (List) sections.getValue();
            loadRatingShelf(new ArrayList<>(remaining != null ? (Collection) remaining : EmptyList.INSTANCE), true,
                    ratingUpdate, onComplete, onResult);
        }
    }

    /**
     * Only launches the job; no LiveData is changed here, so callers that want indicators go
     * through reload.
     */
    public final void fetchDashboard() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FetchDashboardJob(this, null));
    }

    /**
     * Every render trace is tagged with the HOME view and the native event source.
     */
    public final void logPerformance(TraceAction value) {
        AnalyticsTracker.trackEvent(performanceManager, ViewName.HOME, ScreenEvent.HOME_RENDER, value,
                EventSource.NATIVE);
    }

    /**
     * Stores the model (which updateSystemMessageCount later reads) and builds sections from it
     * with the saved event filters and customization settings. It then merges them into the
     * current list and posts the result to sectionsState; dashboardState is not touched.
     */
    public final void updateSections(DashboardDataModel dashboardDataModel, boolean includeEvents) {
        dashboardModelState.setValue(dashboardDataModel);
        DashboardSectionBuilder builder = new DashboardSectionBuilder(dashboardDataModel, this,
                sharedPreferenceStorage.getPreferredEventFilters(),
                sharedPreferenceStorage.getHomeCustomizationSettings());
        // Events are built only when the caller asks and the library information says events are
        // enabled; missing library information means no events.
        boolean withEvents;
        if (includeEvents) {
            LibraryInformation information = ((LibraryInfoProvider) libraryInformationProvider).getLibraryInformation();
            withEvents = information != null ? information.isEventsEnabled() : false;
        } else {
            withEvents = false;
        }
        ArrayList built = builder.buildSections(withEvents);
        DashboardSection eventsSection = null;
        for (Object item : built) {
            if (((DashboardSection) item).getType() == DashboardSectionType.EVENTS) {
                eventsSection = (DashboardSection) item;
                break;
            }
        }
        List current;
        // Example: current [EVENTS, BIBS] and built [BIBS'] give [BIBS'], because the old events
        // section is filtered out before merging.
        if (eventsSection == null) {
            // Without a fresh events section, the stale one is dropped
            List existing = (List) sections.getValue();
            current = null;
            if (existing != null) {
                ArrayList filtered = new ArrayList<>();
                current = filtered;
                for (Object item : existing) {
                    if (((DashboardSection) item).getType() != DashboardSectionType.EVENTS) {
                        filtered.add(item);
                    }
                }
            }
        } else {
            current = (List) sections.getValue();
        }
        if (current == null) {
            current = EmptyList.INSTANCE;
        }
        ArrayList pairs = new ArrayList<>();
        for (DashboardSection section : (ArrayList<DashboardSection>) built) {
            pairs.add(new Pair(section.getType(), section));
        }
        // If two built sections share a type, toMap keeps the later one.
        Map byType = MapsKt.toMap(pairs);
        ArrayList merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
        // The merge keeps the current order and length. Each section is swapped for the built one
        // of the same type, and built types that are not already present are not added. Example:
        // current [BIBS, NEWS] and built [NEWS', EVENTS'] give [BIBS, NEWS'].
        for (DashboardSection section : (Iterable<DashboardSection>) current) {
            DashboardSection replacement = (DashboardSection) byType.get(section.getType());
            if (replacement != null) {
                section = replacement;
            }
            merged.add(section);
        }
        sectionsState.setValue(merged);
    }

    @Override
    public final String getLoadingAccessibilityLabel() {
        // All the LocalizedText methods below forward straight to stringsDataSource with no
        // change.
        return stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override
    public final String getLocalizedString(String key) {
        return stringsDataSource.getLocalizedString(key);
    }

    @Override
    public final void onBack() {}

    @Override
    public final String getStringOrDebugKey(String key) {
        return stringsDataSource.getStringOrDebugKey(key);
    }

    /** The localized text for key, as the home cards look their titles up. */
    public final String localize(String key) {
        return getStringOrDebugKey(key);
    }

    @Override
    public final void onClose() {
        reload(false, false);
    }

    @Override
    public final String getPluralString(HashMap hashMap, int count) {
        return stringsDataSource.getPluralString(hashMap, count);
    }

    @Override
    public final String getStringOrFallback(String key, String fallbackValue) {
        return stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    @Override
    public final String getAppName() {
        return stringsDataSource.getAppName();
    }

    @Override
    public final String getLibraryFullName() {
        return stringsDataSource.getLibraryFullName();
    }

    @Override
    public final String getFractionString(HashMap hashMap, float count) {
        return stringsDataSource.getFractionString(hashMap, count);
    }

    /**
     * Final step of the section chain: adds custom links, orders the list and publishes the
     * result. The list passed in is changed in place when links are added.
     */
    public final void publishSections(ArrayList list) {
        HomeStringKey linksKey = HomeStringKey.LINKS;
        // The links section is added only when it is visible and the links list is non-empty. Its
        // position is the ordinal of CUSTOM_LINKS.
        if (isSectionVisible(linksKey)) {
            List links = linksDataSource.getCustomLinks();
            DashboardData data;
            if (links != null && !links.isEmpty()) {
                data = new DashboardData(null, links, false, null, null, null, 61, null);
            } else {
                data = null;
            }
            DashboardSection section;
            if (data != null) {
                DashboardSectionType type = DashboardSectionType.CUSTOM_LINKS;
                section = new DashboardSection(type, linksKey.getKey(), ListHelpers.listOf(data), false, null,
                        type.ordinal(), 24, null);
            } else {
                section = null;
            }
            if (section != null) {
                list.add(section);
            }
        }
        // This baseline sort is the final order when neither the fixed-order flag nor home
        // customization applies.
        List sorted = CollectionsKt.sortedWith(list, new SectionComparator(2));
        boolean fixedOrder = (Boolean) fixedSectionOrderEnabled.getValue();
        // The fixed order applies only while home customization is off; with both flags on, the
        // customization branch wins.
        if (fixedOrder && !(Boolean) homeCustomizationEnabled.getValue()) {
            // Fixed order; sections that are missing are left out
            ArrayList ordered = new ArrayList<>();
            Object staffList = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.STAFF_LIST) {
                    staffList = item;
                    break;
                }
            }
            // Each slot takes the first section of its type, or null. filterNotNull then drops the
            // empty slots. Types outside these ten, and any second section of a listed type, are
            // left out. Example: sorted [NEWS, EVENTS, NEWS2] becomes [EVENTS, NEWS].
            ordered.add(staffList);
            Object events = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.EVENTS) {
                    events = item;
                    break;
                }
            }
            ordered.add(events);
            Object forLater = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.FOR_LATER_SHELF) {
                    forLater = item;
                    break;
                }
            }
            ordered.add(forLater);
            Object bibs = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.BIBS) {
                    bibs = item;
                    break;
                }
            }
            ordered.add(bibs);
            Object onOrder = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.ON_ORDER) {
                    onOrder = item;
                    break;
                }
            }
            ordered.add(onOrder);
            Object customLinks = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.CUSTOM_LINKS) {
                    customLinks = item;
                    break;
                }
            }
            ordered.add(customLinks);
            Object onlineResources = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.ONLINE_RESOURCES) {
                    onlineResources = item;
                    break;
                }
            }
            ordered.add(onlineResources);
            Object blogs = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.BLOGS) {
                    blogs = item;
                    break;
                }
            }
            ordered.add(blogs);
            Object news = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.NEWS) {
                    news = item;
                    break;
                }
            }
            ordered.add(news);
            Object ratingShelf = null;
            for (Object item : sorted) {
                if (((DashboardSection) item).getType() == DashboardSectionType.RATING_SHELF) {
                    ratingShelf = item;
                    break;
                }
            }
            ordered.add(ratingShelf);
            sorted = CollectionsKt.filterNotNull(ordered);
        } else if ((Boolean) homeCustomizationEnabled.getValue()) {
            // Apply the positions chosen in the home customization settings
            List settings = sharedPreferenceStorage.getHomeCustomizationSettings();
            // Null settings count as empty. With no settings, positions are not changed, but the
            // list is still re-sorted below.
            if (settings == null) {
                settings = EmptyList.INSTANCE;
            }
            if (!settings.isEmpty()) {
                for (DashboardSection section : (List<DashboardSection>) sorted) {
                    HomeCustomizationDataModel match = null;
                    for (Object item : settings) {
                        if (((HomeCustomizationDataModel) item).getHeader() == section.headerKey(section.getType())) {
                            match = (HomeCustomizationDataModel) item;
                            break;
                        }
                    }
                    Integer position;
                    if (match != null) {
                        position = match.getPosition();
                    } else {
                        position = null;
                    }
                    // A missing setting, or a position of -1 or less, keeps the section's own
                    // position. setPosition changes the section objects themselves, and those
                    // objects can also be held in sectionsState.
                    if (position != null && position.intValue() > -1) {
                        section.setPosition(position);
                    }
                }
            }
            // The re-sort uses SectionComparator(3), applied after the saved positions have been
            // written.
            sorted = CollectionsKt.sortedWith(sorted, new SectionComparator(3));
        }
        // This SuccessState is also what the sections mediator source receives.
        dashboardState.setValue(new SuccessState(sorted));
        // The pass is over: the refresh spinner stops and the render trace started in reload ends.
        refreshingState.setValue(Boolean.FALSE);
        logPerformance(TraceAction.FINISH);
    }

    /** The CDN configuration that image addresses are built on. */
    public final CdnUrlProvider getConfiguration() {
        return cdnImageURL;
    }

    public final LiveData<Boolean> getBannerVisibility() {
        return (LiveData<Boolean>) systemMessageBannerVisible;
    }

    /**
     * Returns the refresh flag under a different name.
     */
    public final LiveData getWaitingForLibraryMessage() {
        return isRefreshing;
    }

    public final LiveData getAnnouncementsAdapter() {
        return sections;
    }

    public final LiveData getShowInlineMessages() {
        return systemMessageBannerText;
    }

    /**
     * Returns the unread system message count under a different name.
     */
    public final LiveData getNumberOfPages() {
        return systemMessageCountState;
    }

    /**
     * Whether the library is a consortium whose members can be picked: the parent consortium's
     * flag, or the library information's when the parent does not tell; no answer counts as no.
     */
    public final boolean isSearchEnabled() {
        ParentLibraryInformation parent = sharedPreferenceStorage.getParentConsortiumInformation();
        Boolean isConsortium = parent != null ? parent.isConsortium() : null;
        if (isConsortium == null) {
            LibraryInformation information = ((LibraryInfoProvider) libraryInformationProvider).getLibraryInformation();
            Consortium consortium = information != null ? information.getConsortium() : null;
            isConsortium = consortium != null ? consortium.isConsortium() : null;
        }
        return Intrinsics.areEqual(isConsortium, Boolean.TRUE);
    }

    /** The consortium member the user selected, or null when none is selected or it left the consortium. */
    public final ConsortiumMember getUserLibraryMember() {
        // Matches the saved subdomain against the parent consortium's member list. The first equal
        // subdomain wins, and a null subdomain, parent, consortium or list returns null.
        String subdomain = sharedPreferenceStorage.getSelectedMironixMember();
        ParentLibraryInformation parent = sharedPreferenceStorage.getParentConsortiumInformation();
        if (subdomain == null || parent == null || parent.getConsortium() == null
                || parent.getConsortium().getList() == null) {
            return null;
        }
        for (ConsortiumMember member : parent.getConsortium().getList()) {
            if (Intrinsics.areEqual(member.getSubdomain(), subdomain)) {
                return member;
            }
        }
        return null;
    }

    /** The shelves calls go through the bib manager (the same repository). */
    public final BibManager getShelvesManager() {
        return bibManager;
    }

    /** publishSections under the name the section loaders call. */
    public final void buildSections(ArrayList list) {
        publishSections(list);
    }

    /** buildErrorState under the name the section loaders call. */
    public final ErrorState buildRefreshCard(LocalizableError error) {
        return buildErrorState(this, error);
    }

    /** The refresh spinner's state (isRefreshing). */
    public final MutableLiveData getLoadingState() {
        return refreshingState;
    }

    /** The account summary the loaders fill from the account status. */
    public final MutableLiveData getAccessibilityTriggerState() {
        return accountSummaryState;
    }

    /**
     * Returns the personalized title LiveData under a different name.
     */
    public final MutableLiveData getRefreshCountState() {
        return personalizedTitleState;
    }

    /** Reads the default card again for the personalized title (after settings or card changes). */
    public final void refreshPersonalizedTitle() {
        // Only launches another FetchDashboardJob; no indicator is shown.
        fetchDashboard();
    }

    public final void reloadHome(boolean pullToRefresh, boolean silent) {
        reload(pullToRefresh, silent);
    }

    /** A message was read: the unread count is taken again. */
    public final void onReadStatusChanged() {
        updateSystemMessageCount();
    }

    /**
     * Both rating entry points make the same call, so any difference in their effect comes only
     * from the pair and callbacks passed in.
     */
    public final void rateItem(Pair ratingUpdate, Function0 onComplete, Function1 onResult) {
        reloadRatingShelf(ratingUpdate, onComplete, onResult);
    }

    public final void moveRatingShelfToTop(Pair ratingUpdate, Function0 onComplete, Function1 onResult) {
        reloadRatingShelf(ratingUpdate, onComplete, onResult);
    }

    /** Counts the system messages that have not been dismissed. */
    public final void updateSystemMessageCount() {
        // Example: three messages of which MessageUtils reports one as read give a count of 2. A
        // missing model or message list posts 0, so the banner maps always receive a number after
        // this runs.
        DashboardDataModel model = (DashboardDataModel) dashboardModelLive.getValue();
        int count = 0;
        List<SystemMessageData> systemMessagesList;
        Integer integer;
        if (model != null && (systemMessagesList = model.getSystemMessagesList()) != null) {
            ArrayList dismissed = sharedPreferenceStorage.getReadMessagesData();
            if (!systemMessagesList.isEmpty()) {
                for (SystemMessageData data : systemMessagesList) {
                    // The check throws only if the count wraps past Integer.MAX_VALUE into a
                    // negative number.
                    if (!MessageUtils.isMessageRead(data, dismissed) && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            integer = count;
        } else {
            integer = 0;
        }
        systemMessageCountState.setValue(integer);
    }
}
