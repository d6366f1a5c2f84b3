/*
 * Shows the search filter dialog and turns the filter view model's state into the rows of its
 * list. The results and filter view models are both taken from the parent fragment, so the dialog
 * reads the search page already loaded there and shares the same filter state. onCreateView builds
 * the adapter, binds the layout, subscribes to the filter results and state, then seeds the filter
 * model from the parent's page data. Taps reach handleFilterEvent. A header tap only flips which
 * groups are expanded and re-emits the state, while a filter tap starts a search in the view
 * model's scope.
 */
package app.search.filter

import com.selsanex.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.TraceAction
import app.analytics2.FilterStringKey
import app.barcode.internal.FormatResolver
import app.barcode.internal.HeaderItemFactory
import app.barcode.internal.trackScreen
import app.format.FormatParser
import app.search.SearchViewModel
import app.search.filter.items.BibsItemModel
import app.search.filter.items.BibsListModel
import app.base2.AnalyticsViewModel
import app.ui.animation.FilterItemAnimator
import app.ui.binding.BadgeItem
import app.ui.binding.CheckableItem
import app.ui.binding.DrawableTextModel
import app.ui.binding.EventBinding
import app.ui.binding2.EventsFilterBinding
import app.util.CountFormatter
import app.util.FilterEvent
import app.util.fmt
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.core.datamodels.SearchFilterGroup
import com.selsanex.core.datamodels.SearchResults
import kotlinx.coroutines.launch

/**
 * The fragment itself is handed to the adapter as its FilterEventListener.
 */
class FilterFragment : BaseHiltFragment(0), FilterEventListener {

    lateinit var binding: EventsFilterBinding
    /**
     * Kept as a Lazy rather than a delegate, so it is read through .value. It is scoped to the
     * parent fragment and shares that fragment's search results.
     */
    @JvmField val resultsViewModel = viewModels<SearchViewModel>(ownerProducer = { requireParentFragment() })
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    /**
     * Also scoped to the parent fragment, so selectedOptions and the filter model are shared with
     * the parent and are not tied to this dialog's view.
     */
    val filterViewModel by viewModels<SearchFilterViewModel>(ownerProducer = { requireParentFragment() })
    lateinit var listAdapter: SearchFilterAdapter
    /**
     * Set to every event that handleFilterEvent receives, before the event is acted on.
     */
    @JvmField var lastEvent: FilterEvent? = null

    override fun getTheme() = R.style.DialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null when the fragment has no context; the adapter receives it either way.
        val color = context?.let { ContextCompat.getColor(it, R.color.jmt_grey3) }
        // Only the current values of queryLive and positionLive are passed, not the LiveData
        // objects themselves.
        listAdapter = SearchFilterAdapter(
            filterViewModel,
            filterViewModel.localeProvider,
            filterViewModel.queryLive.value,
            filterViewModel.positionLive.value,
            color,
            this
        )
        binding = EventsFilterBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = filterViewModel
            recyclerView.adapter = listAdapter

            recyclerView.itemAnimator = FilterItemAnimator(FilterFragmentAction(this@FilterFragment, 0))
        }
        // Each emitted Boolean rebuilds the whole list, and the same value is passed on to
        // buildFilterItems as enabled.
        filterViewModel.resultsLive.observe(viewLifecycleOwner, ::onResultsChanged)
        // Errors show a dialog; completed results go to the search screen and close this one.
        filterViewModel.state.observe(viewLifecycleOwner, ResultsEventHandler(this, 1)::invoke)
        // Seeds the filter view model with the page the parent already holds; a null page is
        // passed through as null.
        filterViewModel.setResults(resultsViewModel.value.pageData.value as SearchResults?)
        trackScreen()
        return binding.root
    }

    /**
     * Header events change expansion locally and start no search, while filter events start a
     * search.
     */
    fun handleFilterEvent(action: FilterEvent) {
        lastEvent = action
        when (action) {
            is HeaderItem -> {
                val category = action.headerCategory
                val expandedCategories = filterViewModel.selectedOptions
                // Membership in selectedOptions is what onResultsChanged reads as expanded, so
                // this add or remove opens or closes exactly one group.
                if (expandedCategories.contains(category)) {
                    expandedCategories.remove(category)
                } else {
                    expandedCategories.add(category)
                }
                // Re-emit the current state so the list gets rebuilt
                filterViewModel.stateSource.value = filterViewModel.stateSource.value
            }
            is FilterItem -> {
                // START is paired with the FINISH that applyFilterToggle records once the search
                // succeeds or fails.
                filterViewModel.trackFilterApply(TraceAction.START)
                // Launched in the view model's scope, so the search and its state update are not
                // cancelled with this fragment's view.
                filterViewModel.viewModelScope.launch {
                    filterViewModel.applyFilterToggle(action.filterId, action.category)
                }
            }
        }
    }

    /** Rebuilds the list for a loading or idle state (ResultsEventHandler). */
    fun submitFilterItems(enabled: Boolean) = onResultsChanged(enabled)

    /**
     * Flattens each visible group into a header, any expanded rows, then a trailing EventBinding.
     * For example, two groups where only the first is expanded with three filters give header,
     * three rows, EventBinding, header, EventBinding: seven items in all. With no filter model, an
     * empty list is submitted.
     */
    fun onResultsChanged(enabled: Boolean) {
        val filterModel = filterViewModel.filterModel
        val expandedCategories = filterViewModel.selectedOptions
        val items = filterModel?.visibleGroups?.map { group ->
            val isSelected = group.category in expandedCategories
            mutableListOf<Any>().apply {
                add(
                    HeaderItemFactory.create(
                        stringsSource = listAdapter.stringsSource,
                        id = group.category.key,
                        title = group.name,
                        isSelected = isSelected,
                        totalApplied = group.totalApplied
                    )
                )
                // Collapsed groups contribute only their header and the trailing EventBinding.
                if (isSelected) {
                    when (group) {
                        is SearchFilterGroup.FlattenedGroup -> {
                            when (group.category) {
                                SearchFilterCategory.GENRE,
                                SearchFilterCategory.TOPIC,
                                SearchFilterCategory.CONTENT -> {
                                    // sortedByDescending on a Boolean puts true first, so selected
                                    // chips lead. The sort is stable, so each half keeps the order
                                    // of group.filters.
                                    addAll(
                                        group.filters.map {
                                            // Selected filters become chips whose accessibility
                                            // text is the REMOVE_FILTER string filled with the
                                            // filter name. Unselected filters show their name
                                            // followed by the locale-formatted count in
                                            // parentheses.
                                            if (it.isSelected) {
                                                BibsItemModel(
                                                    id = group.category.key,
                                                    selectionId = it.id,
                                                    text = it.name,
                                                    accessibilityText = fmt(
                                                        listAdapter.stringsSource,
                                                        FilterStringKey.REMOVE_FILTER.key,
                                                        mapOf("title" to it.name)
                                                    )
                                                )
                                            } else {
                                                BibsListModel(
                                                    id = group.category.key,
                                                    selectionId = it.id,
                                                    text = "${it.name} (${CountFormatter.format(it.count, listAdapter.localeProvider)})"
                                                )
                                            }
                                        }.sortedByDescending { it is BibsItemModel }
                                    )
                                }
                                else -> {
                                    // Every other flattened category is built by the adapter,
                                    // which also receives the enabled flag.
                                    addAll(listAdapter.buildFilterItems(group, enabled))
                                }
                            }
                        }
                        is SearchFilterGroup.NestedGroup -> {
                            // Each subgroup gets its own icon row, followed by its filter rows.
                            group.subgroups.forEach { subgroup ->
                                add(
                                    DrawableTextModel(
                                        id = subgroup.id,
                                        drawableRes = (if (subgroup.category == SearchFilterCategory.FORMAT) {
                                            // Only FORMAT subgroups look up an icon from their id.
                                            // When that lookup gives null, or for any other
                                            // category, the default format drawable is used.
                                            FormatResolver.resolve(FormatParser(subgroup.id, 3).parse())
                                        } else {
                                            null
                                        }) ?: R.drawable.events_ic_format_default,
                                        text = subgroup.name
                                    )
                                )
                                addAll(listAdapter.buildFilterItems(subgroup, enabled))
                            }
                        }
                    }
                }
                // Appended after every group, whether expanded or not.
                add(EventBinding)
            }
        }?.flatten() ?: emptyList()
        // Indexes are positions in the final flat list. If two items share an id, the later index
        // wins, and entries are only added or overwritten here, never removed.
        items.forEachIndexed { index, item ->
            val key = when (item) {
                is BadgeItem -> item.id
                is CheckableItem -> item.id
                else -> null
            }
            // Remember where each keyed item sits in the list
            if (key != null) {
                listAdapter.positions[key] = index
            }
        }
        listAdapter.submitList(items)
    }
}
