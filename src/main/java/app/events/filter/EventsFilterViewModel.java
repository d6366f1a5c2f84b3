/*
 * Drives the events filter screen: loadEvents starts a coroutine in the view model scope, and
 * onDashboardLoaded turns a dashboard plus saved preferences into a filter model and a pluralised
 * count of selected filters. Every outcome is written to mutableResult as Loaded, Error or
 * Completed. screenState, contentState and footerState are mapped from that single stream, so
 * changing result is how the screen changes. applyFilters saves preferences built from the current
 * filter model before emitting Completed, while complete emits Completed without saving. Feature
 * flag queries pass straight to the injected provider.
 */
package app.events.filter;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;
import app.analytics2.ErrorMessage;
import app.analytics2.EventLabel;
import app.analytics2.LocalizableError;
import app.api.WebContentDataSource;
import app.barcode.internal.DialogMessageFactory;
import navigation.DismissActionProvider;
import app.download.DialogMessage;
import app.core.LibraryInfoProvider;
import app.core.LibraryInfo;
import app.localization.CountCategory;
import app.localization.FeatureFlag;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;
import app.ui.actions.CallbackDispatcher;
import app.ui.actions.CaseFunction;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;
import com.selsanex.core.datamodels.DashboardDataModel;
import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.core.datamodels.EventsFilterDataModel;
import com.selsanex.core.datamodels.EventsFilterPreferences;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.SearchCategoryModel;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EventsFilterViewModel extends CustomEmptySectionBinding implements FeatureFlagProvider {
    /**
     * Recomputed from each new result value through the maps set up in the constructor; the same
     * holds for contentState and footerState.
     */
    public final LiveData screenState;
    public final LiveData contentState;
    public final LiveData<Boolean> footerState;
    /**
     * Set once at construction from the localized filter title; nothing in this class updates it
     * later.
     */
    public final MutableLiveData title;
    /**
     * Within this class only onDashboardLoaded writes the count, and only when filter data was
     * built.
     */
    public final MutableLiveData mutableFilterCount;
    public final MutableLiveData filterCount;
    /**
     * The last dashboard handed to onDashboardLoaded, null included; every Completed carries this
     * value.
     */
    public DashboardDataModel dashboardData;
    /**
     * Replaced only when a load produces filter data, so after a failed load it still holds the
     * previous model, and applyFilters saves from that.
     */
    public EventsFilterDataModel filterDataModel;
    /**
     * All state changes go through this object; result is the same instance exposed to the screen.
     */
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;
    public final SharedPreferenceStorage preferenceStorage;
    public final FeatureFlagProvider featureFlagProvider;
    public final AnalyticsTracker performanceManager;
    public final LocalizedText stringsSource;
    public final LibraryInfo libraryInformationProvider;
    public final WebContentDataSource dashboardManager;

    /**
     * Insertion-ordered and empty at construction.
     */
    public final LinkedHashSet selectedFilterIds;
    /**
     * Kotlin's lazy computes the label set on the first getValue, inside onDashboardLoaded, and
     * reuses it for later loads.
     */
    public final Lazy filterLabels;
    /**
     * The open groups: it holds selectedFilterIds, and the filter screen sets it again after
     * opening or closing a group so its observer redraws the list.
     */
    public final MutableLiveData expandedCategoriesState;

    /**
     * Builds a new DialogMessage on every call from the GENERIC_ERROR key, with this view model
     * passed to the factory.
     */
    public static DialogMessage genericErrorMessage(EventsFilterViewModel viewModel) {
        ErrorMessage message = ErrorMessage.GENERIC_ERROR;
        return DialogMessageFactory.create(new LocalizableError(message.getKey(), 6, null), viewModel);
    }

    /** The generic error message, in the form the filter coroutines call it. */
    public final DialogMessage genericErrorMessage() {
        return genericErrorMessage(this);
    }

    @Override
    public final LiveData getContentState() {
        return this.contentState;
    }

    /**
     * Ends the screen with the current dashboard, but unlike applyFilters it saves no filter
     * preferences.
     */
    @Override
    public void complete() {
        this.mutableResult.setValue(new Completed(this.dashboardData));
    }

    @Override
    public void loadEvents() {
        // The START trace is logged before the launch, so it is recorded even if the coroutine is
        // cancelled at once.
        this.trackFilterAnalytics(TraceAction.START);
        // viewModelScope cancels this coroutine when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDashboardContinuation(this, null));
    }

    @Override
    public void applyFilters() {
        // Finishes the render trace under FILTERS_EVENTS_RENDER, a different event from the
        // APPLY_EVENTS_FILTERS one that trackFilterAnalytics logs.
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_EVENTS, ScreenEvent.FILTERS_EVENTS_RENDER, TraceAction.FINISH, EventSource.NATIVE);
        EventsFilterDataModel model = this.filterDataModel;
        EventsFilterPreferences preferences;
        // With no filter model yet, null is passed as the preferred filters.
        if (model != null) {
            EventsFilterPreferences.Companion companion = EventsFilterPreferences.Companion;
            preferences = companion.from(model);
        } else {
            preferences = null;
        }

        this.preferenceStorage.setPreferredEventFilters(preferences);
        // Emitted only after setPreferredEventFilters returns.
        this.mutableResult.setValue(new Completed(this.dashboardData));
    }

    /**
     * Uses LiveData.setValue, so it must run on the main thread. dashboardData is stored first,
     * even when null, so a later Completed carries whatever arrived here.
     */
    public final void onDashboardLoaded(DashboardDataModel dashboardDataModel, EventsFilterPreferences preferences) {
        this.dashboardData = dashboardDataModel;
        Map localizedMessages = null;
        EventsFilterDataModel filterData;
        if (dashboardDataModel != null) {
            EventsFilterDataModel.Companion companion = EventsFilterDataModel.Companion;
            Set labels = (Set)this.filterLabels.getValue();
            LibraryInformation information = ((LibraryInfoProvider)this.libraryInformationProvider).getLibraryInformation();
            // Without library information the builder gets null localized messages instead of
            // failing.
            if (information != null) {
                localizedMessages = information.getLocalizedMessages();
            }

            filterData = companion.from(dashboardDataModel, labels, preferences, this.stringsSource, localizedMessages);
        } else {
            filterData = null;
        }

        MutableLiveData resultData = this.mutableResult;
        ItemRepository state;
        // Both a null dashboard and a builder that returns null fall to the Error branch.
        if (filterData != null) {
            // The model and count are set before the state is emitted, so an observer reacting to
            // Loaded can read both.
            this.filterDataModel = filterData;
            MutableLiveData countData = this.mutableFilterCount;
            Pair[] pairs = new Pair[3];
            Pair pair = new Pair(CountCategory.ZERO, EventLabel.VIEW_EVENTS_ZERO.getKey());
            pairs[0] = pair;
            pair = new Pair(CountCategory.ONE, EventLabel.VIEW_EVENTS_ONE.getKey());
            pairs[1] = pair;
            pair = new Pair(CountCategory.OTHER, EventLabel.VIEW_EVENTS_OTHER.getKey());
            pairs[2] = pair;
            // hashMapOf pairs ZERO, ONE and OTHER with their view-events label keys;
            // getPluralString receives this map together with filterData.selectedFilterCount(),
            // for example 2 when two options are selected, and its string becomes the count label.
            Map pluralKeys = MapsKt.hashMapOf(pairs);
            countData.setValue(this.getPluralString(pluralKeys, filterData.selectedFilterCount()));
            state = Loaded.INSTANCE;
        } else {
            // Each failed load builds a fresh generic error message.
            state = new Error(genericErrorMessage(this));
        }

        // Written last, so the mapped screen, content and footer states see the stored model and
        // count.
        resultData.setValue(state);
    }

    /** Toggles one filter option and loads the dashboard again with the new selection (a row tap). */
    public final Object applyFilters(String filterId, EventsFilterCategory category, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ToggleFilterContinuationKt.toggleFilterContinuation(this, filterId, category, completion);
    }

    /**
     * loadEvents logs the START action through this helper; the other action values come from
     * callers.
     */
    public final void trackFilterAnalytics(TraceAction traceAction) {
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_EVENTS, ScreenEvent.APPLY_EVENTS_FILTERS, traceAction, EventSource.NATIVE);
    }

    /**
     * This and the flag and config methods below forward unchanged to featureFlagProvider.
     */
    @Override
    public boolean isFeatureEnabled(FeatureFlag feature) {
        return this.featureFlagProvider.isFeatureEnabled(feature);
    }

    @Override
    public Pair getFilterLabelPair() {
        return this.featureFlagProvider.getFilterLabelPair();
    }

    @Override
    public SearchCategoryModel getSearchCategoryModel() {
        return this.featureFlagProvider.getSearchCategoryModel();
    }

    @Override
    public boolean isEnabled(FeatureFlag feature) {
        return this.featureFlagProvider.isEnabled(feature);
    }

    @Override
    public Pair getAnalyticsConfig() {
        return this.featureFlagProvider.getAnalyticsConfig();
    }

    @Override
    public SearchCategoryModel getSearchCategories() {
        return this.featureFlagProvider.getSearchCategories();
    }

    public EventsFilterViewModel(DismissActionProvider dismissActionProvider, SharedPreferenceStorage sharedPreferenceStorage, WebContentDataSource dashboardManager, FeatureFlagProvider featureFlagProvider, AnalyticsTracker performanceManager, LocalizedText stringsSource, LibraryInfo libraryInformationProvider) {
        super(stringsSource, dismissActionProvider, libraryInformationProvider);
        preferenceStorage = sharedPreferenceStorage;
        this.dashboardManager = dashboardManager;
        this.featureFlagProvider = featureFlagProvider;
        this.performanceManager = performanceManager;
        this.stringsSource = stringsSource;
        this.libraryInformationProvider = libraryInformationProvider;

        // Order matters here: result is set before the three maps read it, and selectedFilterIds
        // before expandedCategoriesState wraps it.
        mutableResult = new MutableLiveData();
        result = mutableResult;

        screenState = Transformations.map(result, new CaseFunction(4, this));
        contentState = Transformations.map(result, new CaseFunction(13));
        footerState = Transformations.map(result, new CaseFunction(14));
        // getLocalizedString is called during construction, so the superclass's strings source
        // must already be usable at this point.
        title = new MutableLiveData(this.getLocalizedString(EventLabel.EVENTS_FILTER_TITLE.getKey()));
        mutableFilterCount = new MutableLiveData();
        filterCount = mutableFilterCount;

        selectedFilterIds = new LinkedHashSet<>();
        // Creating the lazy computes nothing; the CallbackDispatcher runs on the first getValue.
        filterLabels = LazyKt.lazy(new CallbackDispatcher(1, this));
        expandedCategoriesState = new MutableLiveData(selectedFilterIds);
    }

    /**
     * Returned as MutableLiveData, so callers can also write the count.
     */
    @Override
    public final MutableLiveData getFilterCount() {
        return this.filterCount;
    }

    @Override
    public final LiveData getTitle() {
        return this.title;
    }

    @Override
    public final LiveData getScreenState() {
        return this.screenState;
    }

    @Override
    public final LiveData getFooterState() {
        return this.footerState;
    }
}
