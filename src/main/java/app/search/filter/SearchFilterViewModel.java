/*
 * Drives the search filter screen by holding the current search results, deriving a filter model
 * from them and publishing the screen state, a result-count label and a title through LiveData.
 * startSearch records an analytics start and launches a coroutine in the view model scope.
 * setResults installs new results and moves the state to Idle or Error, and finishSearch publishes
 * a Completed state with the held results and records the finish. fetchResults rebuilds a search
 * request from the held results with new filters, and the FeatureFlagProvider methods forward to
 * the injected provider.
 */
package app.search.filter;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.ui.actions.CaseFunction;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;

import app.api.BibManager;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Pair;

import borrowing.SwitchMapLambda;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import navigation.DismissActionProvider;

import app.barcode.internal.ErrorMapper;

import filters.BaseFilterViewModel;


import app.core.LibraryInfo;

import app.localization.CountCategory;
import app.localization.FeatureFlag;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;

import app.download.DialogMessage;


import app.storage.SharedPreferenceStorage;

import app.analytics2.ErrorMessage;
import app.analytics2.FilterStringKey;
import app.analytics2.LocaleProvider;
import app.analytics2.LocalizableError;
import app.analytics2.SearchStrings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.core.datamodels.SearchCategoryModel;
import com.selsanex.core.datamodels.SearchFilterDataModel;
import com.selsanex.core.datamodels.SearchFilterPreferences;
import com.selsanex.core.datamodels.SearchResults;
import com.selsanex.core.datamodels.SearchResultsFactory;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SearchFilterViewModel extends BaseFilterViewModel implements FeatureFlagProvider {
    public final AnalyticsTracker performanceManager;
    public final FeatureFlagProvider featureFlags;
    public final LocaleProvider localeProvider;
    public final LiveData stateLiveData;
    /**
     * The single writable source of the screen's SearchFilterState; stateInput and state are the
     * same object, and the three mapped LiveData below all derive from it.
     */
    public final MutableLiveData stateSource;
    public final MutableLiveData stateInput;
    public final LiveData optionsLiveData;
    /**
     * True only while the state is IdleState, via SearchFilterLambda case 0.
     */
    public final LiveData selectedOptionLiveData;
    /** Whether the screen is loading, under the name the filter fragment rebuilds its list on. */
    public final LiveData<Boolean> resultsLive;
    /** The screen's state (stateSource) under the name its observers read it by. */
    public final LiveData state;
    /** performanceManager under the name the filter screen's retry action tracks by. */
    public final AnalyticsTracker performanceTracker;
    /**
     * Receives the plural result-count label built in setResults; effects is the same object.
     */
    public final MutableLiveData effectSource;
    public final MutableLiveData effects;
    public final MutableLiveData dismissTitle;
    public final LinkedHashSet selectedOptions;
    public final BibManager bibManager;
    /**
     * Replaced on each setResults call, and null whenever the results are null.
     */
    public SearchFilterDataModel filterModel;
    public final Lazy filterMapLazy;
    public final Lazy filterSetLazy;
    public String lastQuery;
    public final LibraryInfo libraryInfoProvider;
    public final SearchResultsFactory searchResultsFactory;
    /**
     * The results the filters apply to; fetchResults takes search type, query and default sort
     * from them, and finishSearch publishes them.
     */
    public SearchResults searchResults;
    public final SharedPreferenceStorage sharedPreferences;
    public final LocalizedText stringsSource;

    public SearchFilterViewModel(LocalizedText stringsDataSource, DismissActionProvider dismissActionProvider, LocaleProvider localeProvider, SharedPreferenceStorage sharedPreferenceStorage, BibManager bibManager, LibraryInfo libraryInfo, SearchResultsFactory searchResultsFactory, FeatureFlagProvider featureFlagProvider, AnalyticsTracker analyticsTracker) {
        super(stringsDataSource, dismissActionProvider, libraryInfo);
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(dismissActionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(bibManager, "bibManager");
        Intrinsics.checkNotNullParameter(libraryInfo, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(searchResultsFactory, "searchResultsFactory");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        Intrinsics.checkNotNullParameter(analyticsTracker, "performanceManager");
        this.stringsSource = stringsDataSource;
        this.localeProvider = localeProvider;
        this.sharedPreferences = sharedPreferenceStorage;
        this.bibManager = bibManager;
        this.libraryInfoProvider = libraryInfo;
        this.searchResultsFactory = searchResultsFactory;
        this.featureFlags = featureFlagProvider;
        this.performanceManager = analyticsTracker;
        this.performanceTracker = analyticsTracker;
        this.stateSource = new MutableLiveData();
        this.stateInput = this.stateSource;
        // stateInput must be assigned before these three maps, which read it as their source.
        this.stateLiveData = Transformations.map(this.stateInput, new SwitchMapLambda(1));
        this.optionsLiveData = Transformations.map(this.stateInput, new CaseFunction(9, this));
        this.selectedOptionLiveData = Transformations.map(this.stateInput, new SearchFilterLambda(0));
        this.resultsLive = this.stateLiveData;
        this.state = this.stateSource;
        this.effectSource = new MutableLiveData();
        this.effects = this.effectSource;
        // getString comes from the base class set up by super, so the title is resolved once, at
        // construction.
        this.dismissTitle = new MutableLiveData(getString(SearchStrings.SEARCH_FILTER_SCREEN_TITLE.getKey()));
        this.selectedOptions = new LinkedHashSet<>();
        SearchFilterSupplier setSupplier = new SearchFilterSupplier(this, 0);
        // The lazies read sharedPreferences, featureFlags and libraryInfoProvider only on first
        // use, so those fields only need to be set before the first setResults with non-null
        // results.
        this.filterSetLazy = LazyKt.lazy(setSupplier);
        SearchFilterSupplier mapSupplier = new SearchFilterSupplier(this, 1);
        this.filterMapLazy = LazyKt.lazy(mapSupplier);
    }

    @Override
    public final LiveData getState() {
        // Returns the mapped stateLiveData, not the raw stateSource; observers wanting the
        // SearchFilterState itself use state.
        return this.stateLiveData;
    }

    @Override
    public final void resetState() {
        // A completed state with no results; CompletedState accepts null and hashes it to 0.
        this.stateSource.setValue(new CompletedState(null));
    }

    @Override
    public final void startSearch() {
        // The start event is recorded before the coroutine is launched, so it precedes anything
        // the coroutine does.
        trackFilterApply(TraceAction.START);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSearchCoroutine(this, null));
    }

    @Override
    public final void finishSearch() {
        // Publishes whatever results are held at call time, possibly null.
        this.stateSource.setValue(new CompletedState(this.searchResults));
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_SEARCH, ScreenEvent.FILTERS_SEARCH_RENDER, TraceAction.FINISH, EventSource.NATIVE);
    }

    /**
     * Suspending search for new filters: it builds a request from the held results' search type
     * and query, the given filter, the literal string grouped and the chosen sort, then returns
     * the bib manager's outcome through the continuation. With no held results it returns an
     * Outcome.Error carrying the server error key instead of searching.
     */
    public final Object fetchResults(SearchFilterPreferences filter, String sort, Continuation continuation) {
        SearchResults searchResults = this.searchResults;
        if (searchResults != null) {
            // Without an explicit sort the current results' sort is kept
            SearchRequest searchRequest = new SearchRequest(searchResults.getSearchType(), searchResults.getQuery(), 1,
                    sort == null ? searchResults.getSort() : sort, filter, "grouped", null);
            return this.bibManager.getBibs(searchRequest, continuation);
        }
        return new Outcome.Error<>(new LocalizableError(ErrorMessage.SERVER_ERROR.getKey(), 4, ErrorMessage.ERROR.getKey()));
    }

    public final void setResults(SearchResults data) {
        SearchFilterDataModel searchFilterDataModel;
        this.searchResults = data;
        if (data != null) {
            SearchFilterDataModel.Companion companion = SearchFilterDataModel.Companion;
            // Only non-null results reach the lazies, and later calls reuse the same set and map.
            Set set = (Set) this.filterSetLazy.getValue();
            Map map = (Map) this.filterMapLazy.getValue();
            searchFilterDataModel = companion.from(data, set, map, this.stringsSource);
        } else {
            searchFilterDataModel = null;
        }
        // The model is stored before effects and state are set, so observers reacting to either
        // already see the new model.
        this.filterModel = searchFilterDataModel;
        // Gives getPluralString the keys for the one and other count categories plus the model's
        // result count; a missing model counts as 0.
        this.effectSource.setValue(getPluralString(MapsKt.hashMapOf(new Pair[]{new Pair(CountCategory.ONE, FilterStringKey.VIEW_RESULTS_ONE.getKey()), new Pair(CountCategory.OTHER, FilterStringKey.VIEW_RESULTS_OTHER.getKey())}), searchFilterDataModel != null ? searchFilterDataModel.getResultCount() : 0));
        // A built model leads to Idle, which makes selectedOptionLiveData true; without one, the
        // state becomes an error carrying the unknown-load-error dialog.
        this.stateSource.setValue(searchFilterDataModel != null ? IdleState.INSTANCE : new ErrorState(unknownLoadErrorDialog(this)));
    }

    public final void trackFilterApply(TraceAction traceAction) {
        // Shares the filter-search view name and native source with finishSearch, but records the
        // apply-location-filters event.
        AnalyticsTracker.trackEvent(this.performanceManager, ViewName.FILTER_SEARCH, ScreenEvent.APPLY_LOCATION_FILTERS, traceAction, EventSource.NATIVE);
    }

    @Override
    public final boolean isEnabled(FeatureFlag featureFlag) {
        Intrinsics.checkNotNullParameter(featureFlag, "feature");
        // This and the following overrides forward to the injected provider, which lets the view
        // model itself serve as a FeatureFlagProvider.
        return this.featureFlags.isEnabled(featureFlag);
    }

    @Override
    public final Pair getDefaultFilter() {
        return this.featureFlags.getDefaultFilter();
    }

    @Override
    public final SearchCategoryModel getSearchCategory() {
        return this.featureFlags.getSearchCategory();
    }

    @Override
    public final Pair getAnalyticsConfig() {
        return this.featureFlags.getAnalyticsConfig();
    }

    @Override
    public final SearchCategoryModel getSearchCategories() {
        return this.featureFlags.getSearchCategories();
    }

    @Override
    public final MutableLiveData getEffects() {
        // getEffects, getDismissTitle, getOptions and getSelectedOption return final fields built
        // in the constructor, so each call yields the same LiveData instance.
        return this.effects;
    }

    @Override
    public final LiveData getDismissTitle() {
        return this.dismissTitle;
    }

    @Override
    public final LiveData getOptions() {
        return this.optionsLiveData;
    }

    @Override
    public final LiveData getSelectedOption() {
        return this.selectedOptionLiveData;
    }

    public static DialogMessage unknownLoadErrorDialog(SearchFilterViewModel searchFilterViewModel) {
        ErrorMessage errorMessage = ErrorMessage.UNKNOWN_LOAD_ERROR;
        // Used by setResults when no filter model could be built; the view model is passed to the
        // error mapper along with the error.
        return ErrorMapper.mapError(new LocalizableError(errorMessage.getKey(), 6, null), searchFilterViewModel);
    }
}
