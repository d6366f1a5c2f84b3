/*
 * Holds the state of a catalog search screen and runs searches page by page. search() merges new
 * arguments with the last SearchRequest and works out the page number from the load type. It then
 * shows a page already kept in resultsByPage, or calls fetchSearch, which sets a loading state and
 * launches a SearchCatalog coroutine in the view model's scope. showResults turns a result set
 * into an error or success view state, caches the page and fills the count label and the page
 * controls. Many LiveData fields are exposed under a second name, and screen text comes from lazy
 * values and from LocalizedText calls that forward to stringsDataSource.
 */
package app.search;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.analytics.EventSource;
import app.analytics.ScreenEvent;
import app.analytics.TraceAction;
import app.analytics.ViewName;
import app.analytics2.LocaleProvider;
import app.analytics2.SearchStrings;
import app.api.BibManager;
import app.barcode.internal.PaginationHelper;
import app.localization.FeatureFlagProvider;
import app.localization.LocalizedText;
import app.core.EmptyState;
import app.core.ActionStyle;
import app.core.ErrorState;
import app.core.LibraryInfo;
import app.core.LoadingState;
import app.core.SuccessState;
import app.storage.SharedPreferenceStorage;
import app.support2.NumberFormatter;
import app.support2.StringFormatter;
import app.ui.actions.CaseFunction;
import app.ui.actions.ObserverFunctionAdapter;
import navigation.DismissActionProvider;
import navigation.NavigationIcon;
import kotlin.NoWhenBranchMatchedException;

import com.selsanex.core.datamodels.Pagination;
import com.selsanex.core.datamodels.PaginationKt;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.core.datamodels.SearchCategoryModel;
import com.selsanex.core.datamodels.SearchFilterPreferences;
import com.selsanex.core.datamodels.SearchResults;
import com.selsanex.core.datamodels.SearchResultsFactory;
import com.selsanex.core.datamodels.requestmodel.SearchRequest;
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class SearchViewModel extends ViewModel implements ViewActionListener, DismissActionProvider, LocalizedText {
    
    public final LibraryInfo libraryInfoProvider;
    public final LocalizedText stringsDataSource;
    public final LocaleProvider localeProvider;
    public final BibManager bibManager;
    public final DismissActionProvider dismissActionProvider;
    public final SearchResultsFactory searchResultsFactory;
    public final AnalyticsTracker performanceManager;
    public final FeatureFlagProvider featureFlagProvider;
    public final SharedPreferenceStorage sharedPrefStorage;
    /**
     * Read once from featureFlagProvider at the end of construction and never reassigned.
     */
    public final SearchCategoryModel searchCategory;

    public final float scrollFraction;
    public final int pageSize;
    /** The same two values under the names the result row's rating bar reads: 5 stars in half steps. */
    public final int starCount;
    public final float stepSize;

    /**
     * Tied to this ViewModel's lifecycle, so coroutines launched by fetchSearch are cancelled when
     * the view model is cleared.
     */
    public final CoroutineScope viewModelScope;

    /**
     * Alternative query for an empty result. When it is set, showResults adds its text and result
     * count to the no-result state, and onClose searches for it instead of refetching.
     */
    public SearchSuggestion suggestion;

    /**
     * Last request built by search(). Later BACK and FORWARD loads reuse its type, query, sort and
     * filters, and onClose refetches it when there is no suggestion.
     */
    public SearchRequest searchRequest;

    // SparseArray of SearchResults keyed by page number
    public final SparseArray resultsByPage;

    public boolean initialLoad;

    public final Lazy searchTabClickLazy;
    public final Lazy eventsTabClickLazy;
    public final Lazy searchTabSelectLazy;
    public final Lazy searchTabLazy;
    public final Lazy eventsTabLazy;
    public final Lazy searchClickLazy;
    public final Lazy eventsClickLazy;
    public final Lazy hintLazy;
    public final Lazy countLazy;
    public final Lazy pageLazy;
    public final Lazy eventsTabSelectLazy;
    public final Lazy filterLazy;
    public final Lazy sortLazy;
    public final Lazy barcodeLazy;
    public final Lazy locationLazy;
    public final Lazy searchHintLazy;
    public final Lazy titleLazy;
    public final Lazy emptyStateLazy;

    /** The library's branding (searchTabSelectLazy) under the names the screen and bindings read. */
    public final Lazy branding;
    public final Lazy brandingLazy;
    public final Lazy brandingData;
    /** Whether the error layout's retry starts a new load (sortLazy). */
    public final Lazy isRetryEnabled;

    public SearchDestination navigationOrigin;

    public NavigatedFrom navigatedFrom;

    // LiveData fields
    public final MutableLiveData currentTabLive;
    /**
     * Same object as currentTabLive and searchModeLive, so a write through any of the three names
     * notifies observers of all three.
     */
    public final MutableLiveData currentTabData;
    /** The current tab under the name the search type sheet reads it by. */
    public final MutableLiveData<SearchMode> searchModeLive;
    /**
     * Each *Data field below is assigned the same object as the *Live field before it, not a new
     * LiveData, so writes through either name reach the same observers.
     */
    public final MutableLiveData resultsLive;
    public final MutableLiveData resultsData;
    public final MutableLiveData countLabelLive;
    public final MutableLiveData countLabelData;
    public final MutableLiveData pageRangeLive;
    public final MutableLiveData pageRangeData;
    /**
     * MediatorLiveData whose only source added here is filterPrefsLive, through ViewModelTransform
     * 6. getCurrentPage reads its value as SearchResults.
     */
    public final MediatorLiveData pageLive;
    public final MediatorLiveData pageData;
    /**
     * Query text for the search field; it starts as null, and newSearch and onClose write it.
     */
    public final MutableLiveData queryLive;
    public final MutableLiveData queryData;
    public final MutableLiveData<List<Object>> errorLive;
    public final MutableLiveData errorData;
    /**
     * Starts as SearchInput(true); newSearch replaces it with SearchInput(false).
     */
    public final MutableLiveData stateLive;
    public final MutableLiveData stateData;
    /**
     * Carries the screen's view state: EmptyState at first, LoadingState from fetchSearch, then
     * ErrorState or SuccessState from showResults.
     */
    public final MutableLiveData filterPrefsLive;
    /**
     * The view state mapped through CaseFunction 27; displayState is this same LiveData.
     */
    public final LiveData filterPrefsMapped;
    /**
     * Starts as NavigationIcon.NONE.
     */
    public final MutableLiveData dismissLive;
    public final MutableLiveData dismissData;
    public final MutableLiveData bibsLive;
    public final MutableLiveData bibsData;
    public final MutableLiveData<List<Object>> loadingLive;
    public final MutableLiveData loadingData;
    public final MutableLiveData navLive;
    public final MutableLiveData navData;
    public final MutableLiveData scrollLive;
    public final MutableLiveData scrollData;
    public final MutableLiveData refreshLive;
    public final MutableLiveData refreshData;
    public final MutableLiveData snackbarLive;
    public final MutableLiveData snackbarData;
    /**
     * Maps pageData through CaseFunction 26, so it follows each value the mediator forwards.
     */
    public final LiveData hasResultsLive;
    /**
     * This field and the four after it map currentTabData through ViewModelTransform 0 to 4, so
     * they recompute on every tab change.
     */
    public final LiveData hasPreviousLive;
    public final LiveData hasNextLive;
    public final LiveData showFiltersLive;
    public final LiveData showSortLive;
    public final LiveData showBarcodeLive;
    /**
     * Maps the count label through ViewModelTransform 5 instead of the tab, so it changes whenever
     * showResults writes a new label; resultCountDescription is this same LiveData.
     */
    public final LiveData showLocationLive;

    /** The view state, count label, its description and the page controls under the names the results binding reads. */
    public final LiveData displayState;
    public final LiveData resultCountText;
    public final LiveData resultCountDescription;
    public final LiveData paginationControls;

    /**
     * Every collaborator is checked non-null before any field is set, so a null argument throws
     * NullPointerException before the view model holds partial state.
     */
    public SearchViewModel(
            LibraryInfo libraryInformationProvider,
            LocalizedText stringsDataSource,
            LocaleProvider localeProvider,
            BibManager bibManager,
            DismissActionProvider dismissActionDescriptionProvider,
            SearchResultsFactory searchResultsFactory,
            AnalyticsTracker performanceManager,
            FeatureFlagProvider featureFlagProvider,
            SharedPreferenceStorage sharedPreferenceStorage) {
        Intrinsics.checkNotNullParameter(libraryInformationProvider, "libraryInformationProvider");
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        Intrinsics.checkNotNullParameter(bibManager, "bibManager");
        Intrinsics.checkNotNullParameter(dismissActionDescriptionProvider, "dismissActionDescriptionProvider");
        Intrinsics.checkNotNullParameter(searchResultsFactory, "searchResultsFactory");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        Intrinsics.checkNotNullParameter(featureFlagProvider, "featureFlagProvider");
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");

        this.libraryInfoProvider = libraryInformationProvider;
        this.stringsDataSource = stringsDataSource;
        this.localeProvider = localeProvider;
        this.bibManager = bibManager;
        this.dismissActionProvider = dismissActionDescriptionProvider;
        this.searchResultsFactory = searchResultsFactory;
        this.performanceManager = performanceManager;
        this.featureFlagProvider = featureFlagProvider;
        this.sharedPrefStorage = sharedPreferenceStorage;

        this.viewModelScope = ViewModelKt.getViewModelScope(this);
        this.resultsByPage = new SparseArray();
        this.initialLoad = true;

        // Each Lazy runs its ViewModelLazyInitializer on first getValue and caches the result. The
        // index chooses the value, and indexes do not follow field order: searchTabLazy uses 4
        // while eventsTabSelectLazy uses 3.
        ViewModelLazyInitializer f1 = new ViewModelLazyInitializer(this, 0);
        searchTabClickLazy = LazyKt.lazy(f1);
        ViewModelLazyInitializer f2 = new ViewModelLazyInitializer(this, 1);
        eventsTabClickLazy = LazyKt.lazy(f2);
        ViewModelLazyInitializer f3 = new ViewModelLazyInitializer(this, 2);
        searchTabSelectLazy = LazyKt.lazy(f3);
        ViewModelLazyInitializer f4 = new ViewModelLazyInitializer(this, 4);
        searchTabLazy = LazyKt.lazy(f4);
        ViewModelLazyInitializer f5 = new ViewModelLazyInitializer(this, 5);
        eventsTabLazy = LazyKt.lazy(f5);
        ViewModelLazyInitializer f6 = new ViewModelLazyInitializer(this, 6);
        searchClickLazy = LazyKt.lazy(f6);
        ViewModelLazyInitializer f7 = new ViewModelLazyInitializer(this, 7);
        eventsClickLazy = LazyKt.lazy(f7);
        ViewModelLazyInitializer f8 = new ViewModelLazyInitializer(this, 8);
        hintLazy = LazyKt.lazy(f8);
        ViewModelLazyInitializer f9 = new ViewModelLazyInitializer(this, 9);
        countLazy = LazyKt.lazy(f9);
        ViewModelLazyInitializer f10 = new ViewModelLazyInitializer(this, 10);
        pageLazy = LazyKt.lazy(f10);
        ViewModelLazyInitializer f11 = new ViewModelLazyInitializer(this, 3);
        eventsTabSelectLazy = LazyKt.lazy(f11);
        ViewModelLazyInitializer f12 = new ViewModelLazyInitializer(this, 11);
        filterLazy = LazyKt.lazy(f12);
        ViewModelLazyInitializer f13 = new ViewModelLazyInitializer(this, 12);
        sortLazy = LazyKt.lazy(f13);
        ViewModelLazyInitializer f14 = new ViewModelLazyInitializer(this, 13);
        barcodeLazy = LazyKt.lazy(f14);
        ViewModelLazyInitializer f15 = new ViewModelLazyInitializer(this, 14);
        locationLazy = LazyKt.lazy(f15);
        ViewModelLazyInitializer f16 = new ViewModelLazyInitializer(this, 15);
        searchHintLazy = LazyKt.lazy(f16);
        ViewModelLazyInitializer f17 = new ViewModelLazyInitializer(this, 16);
        titleLazy = LazyKt.lazy(f17);
        ViewModelLazyInitializer f18 = new ViewModelLazyInitializer(this, 17);
        emptyStateLazy = LazyKt.lazy(f18);
        // The three branding names share one Lazy, so its value is computed once for all of them.
        // isRetryEnabled shares sortLazy the same way.
        branding = searchTabSelectLazy;
        brandingLazy = searchTabSelectLazy;
        brandingData = searchTabSelectLazy;
        isRetryEnabled = sortLazy;

        this.navigationOrigin = SearchDestination.NONE;

        // Initialize LiveData fields with their initial values
        this.currentTabLive = new MutableLiveData(SearchMode.SEARCH);
        // With currentTabData and searchModeLive aliasing currentTabLive, all three start on
        // SEARCH.
        this.currentTabData = this.currentTabLive;
        this.searchModeLive = this.currentTabLive;
        this.resultsLive = new MutableLiveData();
        this.resultsData = this.resultsLive;
        this.countLabelLive = new MutableLiveData();
        this.countLabelData = this.countLabelLive;
        this.pageRangeLive = new MutableLiveData();
        this.pageRangeData = this.pageRangeLive;
        this.pageLive = new MediatorLiveData();
        this.pageData = this.pageLive;
        this.queryLive = new MutableLiveData(null);
        this.queryData = this.queryLive;
        this.errorLive = new MutableLiveData();
        this.errorData = this.errorLive;
        this.stateLive = new MutableLiveData(new SearchInput(true));
        this.stateData = this.stateLive;
        // The view state starts empty before any search runs. filterPrefsMapped and, through the
        // mediator source added below, pageData both derive from it.
        this.filterPrefsLive = new MutableLiveData(EmptyState.INSTANCE);
        this.filterPrefsMapped = Transformations.map(this.filterPrefsLive, new CaseFunction(27));
        this.dismissLive = new MutableLiveData(NavigationIcon.NONE);
        this.dismissData = this.dismissLive;
        this.bibsLive = new MutableLiveData();
        this.bibsData = this.bibsLive;
        this.loadingLive = new MutableLiveData();
        this.loadingData = this.loadingLive;
        this.navLive = new MutableLiveData();
        this.navData = this.navLive;
        this.scrollLive = new MutableLiveData();
        this.scrollData = this.scrollLive;
        this.refreshLive = new MutableLiveData();
        this.refreshData = this.refreshLive;
        this.snackbarLive = new MutableLiveData();
        this.snackbarData = this.snackbarLive;

        // Initialize derived LiveData
        this.hasResultsLive = Transformations.map(this.pageData, new CaseFunction(26));
        this.hasPreviousLive = Transformations.map(this.currentTabData, new ViewModelTransform(this, 0));
        this.hasNextLive = Transformations.map(this.currentTabData, new ViewModelTransform(this, 1));
        this.showFiltersLive = Transformations.map(this.currentTabData, new ViewModelTransform(this, 2));
        this.showSortLive = Transformations.map(this.currentTabData, new ViewModelTransform(this, 3));
        this.showBarcodeLive = Transformations.map(this.currentTabData, new ViewModelTransform(this, 4));
        this.showLocationLive = Transformations.map(this.countLabelData, new ViewModelTransform(this, 5));
        // These four are aliases, not new LiveData: the mapped view state, the count label, its
        // mapped description and pageRangeData.
        this.displayState = this.filterPrefsMapped;
        this.resultCountText = this.countLabelData;
        this.resultCountDescription = this.showLocationLive;
        this.paginationControls = this.pageRangeData;

        this.navigatedFrom = NavigatedFrom.OTHER;
        this.scrollFraction = 0.5f;

        // starCount and stepSize copy pageSize and scrollFraction, so these assignments must stay
        // before them; a read through this of an unassigned final field gives 0.
        this.pageSize = 5;
        this.starCount = this.pageSize;
        this.stepSize = this.scrollFraction;

        // Feed view-state changes into pageData
        ViewModelTransform f = new ViewModelTransform(this, 6);
        // Every view-state change in filterPrefsLive reaches pageData through ViewModelTransform 6
        // wrapped in an observer adapter. The mediator forwards only while pageData has an active
        // observer.
        this.pageData.addSource(this.filterPrefsLive, new ObserverFunctionAdapter(11, f));

        // Initialize search category from feature flags
        this.searchCategory = featureFlagProvider.getSearchCategory();
    }

    /**
     * Runs a search; each set bit of defaultMask replaces the matching argument with its default.
     */
    public static void search(SearchViewModel viewModel, String query, PageLoadType pageLoadType,
            String searchType, SearchFilterPreferences filterPreferences, String sort, int defaultMask) {
        // Extract defaults based on mask bits
        String queryValue = (defaultMask & 1) == 0 ? query : null;
        // Bit 1 defaults the query, bit 2 the load type (to FRESH_QUERY), bit 4 the search type,
        // bit 8 the filters and bit 16 the sort; every default except the load type is null. For
        // example, newSearch passes 2, so only the load type is replaced. onClose passes 0x1E
        // (2+4+8+16), which keeps only the query.
        PageLoadType loadType = (defaultMask & 2) == 0 ? pageLoadType : PageLoadType.FRESH_QUERY;
        String type = (defaultMask & 4) == 0 ? searchType : null;
        SearchFilterPreferences prefs = (defaultMask & 8) == 0 ? filterPreferences : null;
        String sortValue = (defaultMask & 16) == 0 ? sort : null;

        boolean isFreshQuery = (loadType == PageLoadType.FRESH_QUERY);

        // Clear cache on fresh query
        if (isFreshQuery) {
            // Dropping every cached page on a fresh query keeps the earlier query's pages from
            // being served under the same page numbers.
            viewModel.resultsByPage.clear();
        }

        // Get base request - cleared on fresh query
        SearchRequest baseRequest = viewModel.searchRequest;
        if (baseRequest == null || isFreshQuery) {
            baseRequest = null;
        }

        // Calculate page number
        int pageNumber;
        // The callers shown pass a null load type only with bit 2 set, so it is defaulted first. A
        // null reaching this switch would throw NullPointerException.
        switch (loadType) {
            case FIRST_PAGE:
            case FRESH_QUERY:
                pageNumber = 1;
                break;
            case BACK:
                // BACK and FORWARD step from the page held in pageData; on page 3, BACK asks for 2
                // and FORWARD for 4. No range is applied here, so BACK from page 1 asks for page
                // 0.
                pageNumber = viewModel.getCurrentPage() - 1;
                break;
            case FORWARD:
                pageNumber = viewModel.getCurrentPage() + 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Build query parameters, preferring the base request's values
        String searchTypeResult = (baseRequest != null) ? baseRequest.getSearchType() : null;
        // Search type prefers the stored request, then the argument, then "smart". Query and sort
        // prefer the argument over the stored request, while filters prefer the stored request
        // over the argument.
        if (searchTypeResult == null) {
            searchTypeResult = (type != null) ? type : "smart";
        }

        String queryResult = queryValue;
        if (queryResult == null) {
            queryResult = (baseRequest != null) ? baseRequest.getQuery() : null;
            // When both the argument and the stored request lack a query, the empty string is
            // used, so the request built below never gets a null query.
            if (queryResult == null) {
                queryResult = "";
            }
        }

        String sortResult = sortValue;
        if (sortResult == null) {
            sortResult = (baseRequest != null) ? baseRequest.getSort() : null;
        }

        // Filters passed while paging are ignored whenever the stored request already has some.
        // The argument is used only on a fresh query or when the stored request has none.
        SearchFilterPreferences preferencesResult = (baseRequest != null) ? baseRequest.getFilterPreferences() : null;
        if (preferencesResult == null) {
            preferencesResult = prefs;
        }

        // Create and store search request
        SearchRequest request = new SearchRequest(searchTypeResult, queryResult, pageNumber, sortResult, preferencesResult, "grouped", null);
        // Stored before the cache check or fetch, so later loads and onClose start from this
        // request.
        viewModel.searchRequest = request;

        // Check cached results
        int cachedCount = viewModel.resultsByPage.size();
        // Serves a page from cache only when its page number is already a key. For example, after
        // pages 1 and 2 were shown, BACK from 2 shows cached page 1 without calling fetchSearch.
        // Otherwise the load is traced from START and fetched.
        if (cachedCount < 1 || viewModel.resultsByPage.indexOfKey(pageNumber) < 0) {
            viewModel.recordPerformanceEvent(TraceAction.START);
            viewModel.fetchSearch(request);
        } else {
            SearchResults cachedResults = (SearchResults) viewModel.resultsByPage.get(pageNumber);
            viewModel.showResults(cachedResults);
        }
    }

    /**
     * Starts a fresh search for the new query. It sets the field text and input state, then calls
     * search with mask 2, so the load becomes FRESH_QUERY and the cache is cleared while the other
     * arguments pass through as given. A START event is recorded here, and search records a second
     * one because the cleared cache forces a fetch.
     */
    public final void newSearch(String str, String str2, SearchFilterPreferences searchFilterPreferences, String str3) {
        Intrinsics.checkNotNullParameter(str, "newQuery");
        recordPerformanceEvent(TraceAction.START);
        queryLive.setValue(str);
        stateLive.setValue(new SearchInput(false));
        search(this, str, null, str2, searchFilterPreferences, str3, 2);
    }

    /**
     * Publishes LoadingState on the calling thread, which must be the main thread for setValue,
     * then launches SearchCatalog with the request in viewModelScope.
     */
    public final void fetchSearch(SearchRequest request) {
        this.filterPrefsLive.setValue(LoadingState.INSTANCE);
        CoroutineScope scope = this.viewModelScope;
        if (scope != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCatalog(this, request, null));
        }
    }

    /**
     * Sends one SEARCH_RENDER trace event for the SEARCH view, with the given action and the
     * NATIVE source.
     */
    public final void recordPerformanceEvent(TraceAction traceAction) {
        Intrinsics.checkNotNullParameter(traceAction, "value");
        AnalyticsTracker.trackEvent(
                this.performanceManager,
                ViewName.SEARCH,
                ScreenEvent.SEARCH_RENDER,
                traceAction,
                EventSource.NATIVE);
    }

    /**
     * A null results object changes nothing. A non-null but empty bib list gives an ErrorState and
     * leaves the cache, count label and page range as they were. Any other case, including a null
     * bib list, gives SuccessState; when pagination is present it also caches the page and
     * refreshes the label and page controls.
     */
    public final void showResults(SearchResults results) {
        if (results != null) {
            List<SearchBibData> bibs = results.getBibs();
            MutableLiveData viewStateLive = this.filterPrefsLive;
            // isEmpty here is true when bibs is non-null; whether the list has entries is tested
            // in the next condition.
            boolean isEmpty = bibs == null ? false : true;
            if (isEmpty && bibs.isEmpty()) {
                // Show empty-state error
                String query = results.getQuery();
                String str1 = SearchStrings.SEARCH_NO_RESULT.getKey();
                String str2 = StringFormatter.format(this.stringsDataSource, str1,
                        MapsKt.hashMapOf(new Pair("query", query)));

                SearchSuggestion suggestion = this.suggestion;
                ErrorState error;
                // With a suggestion, the no-result text goes in the first text argument, and the
                // suggestion message and a locale-formatted count action fill later ones with
                // ActionStyle.LINK. Without one, the no-result text moves to the third argument
                // and the other texts are null.
                if (suggestion != null) {
                    // Has suggestion - show with action
                    String keyLabel2 = StringFormatter.format(this.stringsDataSource,
                            SearchStrings.SEARCH_NO_RESULT_SUGGESTION_MESSAGE.getKey(),
                            MapsKt.hashMapOf(new Pair("suggestion", suggestion.query)));
                    String action = StringFormatter.format(this.stringsDataSource,
                            SearchStrings.SEARCH_NO_RESULT_SUGGESTION_ACTION.getKey(),
                            MapsKt.hashMapOf(new Pair("count",
                                    NumberFormatter.format(suggestion.resultCount, this.localeProvider))));
                    error = new ErrorState(str2, 0x7F0800F1, keyLabel2, action, null,
                            ActionStyle.LINK, 16);
                } else {
                    // No suggestion
                    error = new ErrorState(null, 0x7F0800F1, str2, null, null, null, 56);
                }
                viewStateLive.setValue(error);
            } else {
                viewStateLive.setValue(new SuccessState(results));
                Pagination pagination = results.getPagination();
                if (pagination != null) {
                    // append is tuned for keys above every stored key and falls back to a normal
                    // put otherwise, so revisiting a page replaces its entry.
                    this.resultsByPage.append(pagination.getPage(), results);
                    // The pair's two ints fill "first" and "last" and the total fills "count" in
                    // the SEARCH_RESULTS_COUNT_LABEL text, each formatted for the current locale.
                    Pair range = PaginationKt.getPageRange(pagination);
                    String str3 = StringFormatter.format(this.stringsDataSource,
                            SearchStrings.SEARCH_RESULTS_COUNT_LABEL.getKey(),
                            MapsKt.hashMapOf(
                                    new Pair("first", NumberFormatter.format(((Number) range.getFirst()).intValue(), this.localeProvider)),
                                    new Pair("last", NumberFormatter.format(((Number) range.getSecond()).intValue(), this.localeProvider)),
                                    new Pair("count", NumberFormatter.format(pagination.getCount(), this.localeProvider))));
                    this.countLabelLive.setValue(str3);
                    // PaginationHelper builds the page controls value with this view model as its
                    // string source and with the locale provider.
                    this.pageRangeLive.setValue(PaginationHelper.buildPageRangeLabel(pagination, this, this.localeProvider));
                }
            }
        }
    }

    /**
     * The LocalizedText methods below pass their arguments unchanged to stringsDataSource, after
     * the same non-null checks.
     */
    @Override
    public final String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override
    public final String getStringOrDebugKey(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getStringOrDebugKey(str);
    }

    /**
     * Has no effect when called.
     */
    @Override
    public final void onBack() {
    }

    @Override
    public final String getLocalizedString(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.stringsDataSource.getLocalizedString(str);
    }

    /**
     * With a suggestion, it puts the suggestion's query in the search field and searches it with
     * mask 0x1E, keeping only the query and making the load fresh with default type, filters and
     * sort. Otherwise it refetches the last request unchanged, bypassing the page cache. With
     * neither a suggestion nor a request, nothing happens.
     */
    @Override
    public final void onClose() {
        SearchSuggestion sugg = this.suggestion;
        String str = sugg != null ? sugg.query : null;
        if (str != null) {
            this.queryLive.setValue(str);
            search(this, str, null, null, null, null, 0x1E);
        } else {
            SearchRequest req = this.searchRequest;
            if (req != null) {
                recordPerformanceEvent(TraceAction.START);
                fetchSearch(req);
            }
        }
    }

    @Override
    public final String getPluralString(HashMap hashMap, int i11) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, i11);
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

    /**
     * Dismiss descriptions come from dismissActionProvider, not from stringsDataSource.
     */
    @Override
    public final String getDismissActionDescription(NavigationIcon navigationIcon) {
        Intrinsics.checkNotNullParameter(navigationIcon, "dismissAction");
        return this.dismissActionProvider.getDismissActionDescription(navigationIcon);
    }

    @Override
    public final String getFractionString(HashMap hashMap, float f11) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, f11);
    }

    // Helper method to get search hint text
    public final String getSearchHint() {
        // Computed by lazy initializer 15 on the first call and returned from cache afterwards.
        return (String) this.searchHintLazy.getValue();
    }

    // Helper method to get current page number
    public final int getCurrentPage() {
        // Reads the page from the SearchResults in pageData. With no results or no pagination it
        // returns 1, so BACK then asks for page 0 and FORWARD for page 2.
        SearchResults results = (SearchResults) this.pageData.getValue();
        if (results != null) {
            Pagination pagination = results.getPagination();
            if (pagination != null) {
                return pagination.getPage();
            }
        }
        return 1; // Default to first page
    }

    // Helper method for toolbar title
    public final String getTitle() {
        // Computed by lazy initializer 16 on the first call and cached afterwards.
        return (String) this.titleLazy.getValue();
    }
}
