package com.selsanex.ui.fragments.mainfragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.BibLabel
import app.analytics2.SearchStrings
import app.base2.AnalyticsViewModel
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.IntentHelper
import app.core.SingleEventObserver as EventObserver
import app.search.ClearedInput
import app.search.PageLoadType
import app.search.SearchActionHandler
import app.search.SearchDestination
import app.search.SearchFocusListener
import app.search.SearchFragmentAction
import app.search.SearchFragmentActions
import app.search.SearchFragmentArgs
import app.search.SearchFragmentClickListener
import app.search.SearchInput
import app.search.SearchMode
import app.search.SearchQueryListener
import app.search.SearchViewModel
import app.search.ToBibPage
import app.search.sheet.HeaderItem
import app.search.sheet.SavedSearchesAdapter
import app.search.sheet.SearchItem
import app.storage.SharedPreferenceStorage
import app.support2.ListItem
import app.tooltip.TooltipItem as TooltipStep
import app.ui.actions.HiltFragmentBase
import app.ui.binding.ItemTypeBinder
import app.ui.binding2.ScreenToolbarBindingBase
import app.ui.list.ItemClickListener
import app.view.util.setOnClickAction
import com.google.android.material.button.MaterialButton
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.SearchFilterPreferences
import com.selsanex.core.datamodels.TooltipUseCase
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import common.TooltipSequence
import common.addTooltips
import common.scrollView
import common.show
import androidx.core.widget.NestedScrollView
import search.results.MultiTypeSearchAdapter
import search.results.SearchResultsAdapter
import uiutils.TooltipFactory

/**
 * Catalogue search screen: the search bar with suggestions, saved searches and categories, and
 * the paged results. Each observer hands its value to the matching SearchFragmentActions branch.
 */
class SearchFragment : HiltFragmentBase(1), SearchActionHandler {

    @JvmField var binding: ScreenToolbarBindingBase? = null
    val viewModel: SearchViewModel by viewModels()
    val navArgs: SearchFragmentArgs by navArgs()
    @JvmField val analyticsTracker: Lazy<AnalyticsViewModel> = activityViewModels()
    // Set by the Hilt base when the fragment is attached.
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage
    lateinit var searchAdapter: SearchResultsAdapter
    lateinit var searchSuggestionsAdapter: MultiTypeSearchAdapter
    lateinit var savedSearchAdapter: SavedSearchesAdapter
    // Id of the saved search the results come from; null while the search is not saved.
    @JvmField var savedSearchId: Long? = null
    // Skips the next suggestion load, and reloads results when the user comes back.
    @JvmField var shouldRefreshResults = false
    // True once the user ran a search here, so new results take the accessibility focus.
    @JvmField var isUserQuery = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (binding ?: DataBindingUtil.inflate<ScreenToolbarBindingBase>(
            layoutInflater, R.layout.fragment_search, container, false
        ).apply {
            viewModel = this@SearchFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.value.trackPageView(AnalyticsScreenName.SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val queryListener = SearchQueryListener(this)
        searchAdapter = SearchResultsAdapter(this, viewModel)
        searchSuggestionsAdapter = MultiTypeSearchAdapter(this)
        // Saved searches show a header row, then one row per search; both go to the query listener.
        val savedSearchClick = ItemClickListener { queryListener.handleItemSelected(it as ListItem) }
        savedSearchAdapter = SavedSearchesAdapter(
            mapOf(
                HeaderItem::class.java to ItemTypeBinder(HeaderItem::class.java, savedSearchClick, 14),
                SearchItem::class.java to ItemTypeBinder(SearchItem::class.java, savedSearchClick, 15),
            )
        )
        view.findViewById<RecyclerView>(R.id.searchResultsList)?.setList(searchAdapter)
        binding?.suggestionsLayout?.root?.findViewById<RecyclerView>(R.id.list)?.setList(searchSuggestionsAdapter)
        binding?.savedSearchesLayout?.root?.findViewById<RecyclerView>(R.id.list)?.setList(savedSearchAdapter)

        binding?.searchToolbar?.searchView?.apply {
            setOnQueryTextListener(queryListener)
            setOnQueryTextFocusChangeListener(SearchFocusListener(this@SearchFragment, 0))
        }
        binding?.searchOverlay?.root?.onFocusChangeListener = SearchFocusListener(this, 1)
        binding?.searchToolbar?.searchButton?.setOnClickAction { SearchFragmentActions(this, 0).invoke(it) }
        binding?.searchToolbar?.actionButton?.setOnClickListener(SearchFragmentClickListener(this, 0))
        binding?.searchToolbar?.backButton?.setOnClickListener(SearchFragmentClickListener(this, 2))
        binding?.headerTextView?.setOnClickAction { SearchFragmentActions(this, 1).invoke(it) }
        saveButton()?.setOnClickAction { SearchFragmentActions(this, 2).invoke(it) }
        view.findViewById<View>(R.id.filterButton)?.setOnClickAction { SearchFragmentAction(this, 1).invoke() }
        // First, back and forward page buttons of the results' pagination controls.
        view.findViewById<View>(R.id.firstPageButton)?.setOnClickAction { SearchFragmentActions(this, 19).invoke(it) }
        view.findViewById<View>(R.id.previousPageButton)?.setOnClickAction { SearchFragmentActions(this, 20).invoke(it) }
        view.findViewById<View>(R.id.nextPageButton)?.setOnClickAction { SearchFragmentActions(this, 21).invoke(it) }
        binding?.errorLayout?.primaryButton?.setOnClickListener(SearchFragmentClickListener(this, 1))

        viewModel.apply {
            stateData.observe(viewLifecycleOwner, observer(12))
            currentTabData.observe(viewLifecycleOwner, observer(3))
            pageData.observe(viewLifecycleOwner, observer(10))
            queryData.observe(viewLifecycleOwner, observer(13))
            // Suggestions, the loaded flag and saved searches
            errorData.observe(viewLifecycleOwner, observer(9))
            bibsData.observe(viewLifecycleOwner, observer(14))
            loadingData.observe(viewLifecycleOwner, observer(15))
            // Saved-search create, edit conflict, delete and error results
            navData.observe(viewLifecycleOwner, observer(4))
            scrollData.observe(viewLifecycleOwner, observer(5))
            snackbarData.observe(viewLifecycleOwner, observer(8))
            resultsData.observe(viewLifecycleOwner, observer(7))
            refreshData.observe(viewLifecycleOwner, EventObserver(SearchFragmentActions(this@SearchFragment, 6)))
        }
        SearchFragmentActions(this, 16).invoke(viewModel.getSearchHint())

        // Opened with a request (from home, a saved search or a link): run it at once.
        val request = navArgs.request
        if (request != null && viewModel.searchRequest == null) {
            savedSearchId = request.savedSearchId
            updateSaveButton(savedSearchId != null, navArgs.from != NavigatedFrom.HOME)
            performSearch(request.query, request.searchType, request.filterPreferences, request.sort)
        } else if (shouldRefreshResults) {
            shouldRefreshResults = false
            paginate(PageLoadType.FIRST_PAGE)
        }
        showSearchTooltip()
    }

    private fun observer(kind: Int) = Observer<Any?> { SearchFragmentActions(this, kind).invoke(it) }

    private fun RecyclerView.setList(listAdapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = listAdapter
    }

    private fun saveButton(): MaterialButton? = binding?.root?.findViewById(R.id.saveSearchButton)

    /**
     * Runs a new search for the query; null type, filters and sort take the view model's defaults.
     */
    fun performSearch(query: String, type: String?, filterPrefs: SearchFilterPreferences?, sort: String?) {
        isUserQuery = true
        binding?.root?.let { IntentHelper.hideKeyboard(requireActivity(), it) }
        clearSuggestions()
        hideSuggestions()
        hideSavedSearches()
        hideCategories()
        viewModel.newSearch(query, type, filterPrefs, sort)
    }

    /** Opens the bib page of a result. */
    fun searchByBibId(bibId: String) {
        shouldRefreshResults = true
        viewModel.navigationOrigin = SearchDestination.BIB
        val arguments = Arguments(hashMapOf("bibId" to bibId))
        ActionDispatcher.navigate(
            this,
            ToBibPage(arguments, Presenter.SEARCH, NavigationFlow.BIBS, BibLabel.BIB_ABOUT_THIS_TITLE.key, true, false)
        )
    }

    /**
     * [isSaved] marks the current search as saved (checked button); [isVisible] shows the button.
     */
    fun updateSaveButton(isSaved: Boolean, isVisible: Boolean) {
        if (!isSaved) savedSearchId = null
        saveButton()?.apply {
            isChecked = isSaved
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /** Drops the query, the stored request and the saved-search id. */
    fun resetSearch() {
        savedSearchId = null
        isUserQuery = false
        viewModel.searchRequest = null
        viewModel.queryLive.value = null
        binding?.searchToolbar?.searchView?.setQuery("", false)
        updateSaveButton(false, false)
        resetErrorState()
    }

    fun resetErrorState() {
        binding?.errorLayout?.root?.visibility = View.GONE
    }

    fun clearSuggestions() {
        searchSuggestionsAdapter.items = emptyList<Any>()
        searchSuggestionsAdapter.notifyDataSetChanged()
    }

    fun hideSuggestions() {
        binding?.suggestionsLayout?.root?.visibility = View.GONE
    }

    fun hideCategories() {
        binding?.scrollableList?.root?.visibility = View.GONE
    }

    fun hideSavedSearches() {
        binding?.savedSearchesLayout?.root?.visibility = View.GONE
    }

    /** The search bar stays collapsed over results: true once a search has run. */
    fun canShowSearchBar(): Boolean = viewModel.searchRequest != null

    /**
     * Sets importantForAccessibility on the screen content: 2 (no) while a tooltip is up, 1 (yes)
     * once it is done.
     */
    fun updateTooltipStep(mode: Int) {
        (binding?.root as? ViewGroup)?.apply {
            for (i in 0 until childCount) getChildAt(i).importantForAccessibility = mode
        }
    }

    /** The toolbar's action button reopens the search input, or clears it while it is open. */
    fun handleToolbarAction() {
        if (viewModel.stateData.value is ClearedInput) {
            viewModel.stateLive.value = SearchInput(true)
        } else {
            // The query cleared here is no typing: its text change skips the suggestion load that
            // would reopen the input.
            shouldRefreshResults = true
            resetSearch()
            viewModel.stateLive.value = ClearedInput.INSTANCE
        }
    }

    fun paginate(type: PageLoadType) {
        isUserQuery = true
        // Mask 29 keeps the stored request's query, type, filters and sort.
        SearchViewModel.search(viewModel, null, type, null, null, null, 29)
    }

    /** Shows the search-and-browse tooltip once; SearchFragmentAction(0) records it as seen. */
    private fun showSearchTooltip() {
        val seen = sharedPreferenceStorage.getToolTipList() ?: emptyList()
        if (viewModel.currentTabData.value != SearchMode.SEARCH || TooltipUseCase.SEARCH_AND_BROWSE in seen) return
        updateTooltipStep(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        val sequence = TooltipSequence(15)
        sequence.scrollView = binding?.resultsList?.root as NestedScrollView?
        sequence.addTooltips(
            TooltipFactory.create(
                this,
                TooltipStep(
                    "SEARCH_AND_BROWSE_TOOLTIP",
                    SearchStrings.TOOLTIP_1_TITLE.key,
                    SearchStrings.TOOLTIP_1_MESSAGE.key,
                    SearchStrings.TOOLTIP_1_MESSAGE.key,
                    1,
                    SearchFragmentAction(this, 0)
                ),
                binding?.searchToolbar?.searchView as View? ?: binding?.headerTextView as TextView?,
                viewModel
            )
        )
        sequence.show()
    }
}
