/*
 * Shows the event filters as a dialog-themed list grouped by category: tapping a group header
 * opens or closes that group, and tapping an option applies that filter through the view model.
 * showFilters flattens the view model's filter data into adapter rows. It runs when the footer
 * state or the open-group state changes, and from the list's touch and item-animation callbacks. A
 * header tap changes the view model's set of open categories in place and assigns the same state
 * value back, so the observer redraws the list.
 */
package com.selsanex.ui.fragments.mainfragments.home.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import animation.FilterItemAnimator
import com.selsanex.R
import com.selsanex.core.datamodels.EventsFilterCategory
import dagger.hilt.android.AndroidEntryPoint
import app.ui.actions.DashboardViewModel
import app.ui.binding2.EventsFilterBinding
import events.Filter
import app.events.filter.FilterHeader
import app.barcode.internal.SearchArgsFactory as FilterItem
import extensions.trackAnalytics
import filters.CategoryToggle
import app.events.filter.EventsFilterAdapter
import app.events.filter.EventsFilterViewModel
import app.events.filter.FilterStateListener
import filters.FilterSelection
import app.ui.binding.CheckableItem
import app.ui.binding.DefaultBinding
import app.ui.binding.FilterToggledModel
import kotlinx.coroutines.launch
import com.selsanex.ui.viewhelpers.bindingadapters.ViewActionListener
import app.analytics2.FilterStringKey
import com.selsanex.core.datamodels.DashboardDataModel

@AndroidEntryPoint
class EventsFilterFragment : Hilt_EventsFilterFragment() {

    /**
     * Scoped to this fragment, so filter choices and open groups live only as long as the dialog;
     * the dashboard view model below is shared with the activity.
     */
    val viewModel: EventsFilterViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    lateinit var binding: EventsFilterBinding
    lateinit var eventsFilterAdapter: EventsFilterAdapter
    /**
     * The last row passed to setSelectedFilter; it is set before the row's type is checked.
     */
    private var selectedFilter: FilterItem? = null

    /** The activity's dashboard view model, as the result listener (FilterStateListener) reads it. */
    @JvmField val dashboardViewModelLazy: Lazy<DashboardViewModel> = lazy { dashboardViewModel }

    /** The row that DismissAction kind 0 scrolls to once the list is loaded, then clears. */
    @JvmField var scrollTarget: FilterItem? = null

    override fun getTheme(): Int = 2132017166

    /**
     * Toggles the category of a clicked header, or applies a clicked filter.
     */
    fun setSelectedFilter(filter: FilterItem?) {
        selectedFilter = filter
        // Only two row kinds are handled; null or any other FilterItem falls to the else branch
        // and throws.
        when (filter) {
            is CategoryToggle -> {
                val category = filter.category
                val selectedFilterIds = viewModel.selectedFilterIds
                // A category in this set is an open group, so tapping its header closes the group
                // when the category is present (removed) and opens it otherwise (added).
                if (selectedFilterIds.contains(category)) {
                    selectedFilterIds.remove(category)
                } else {
                    selectedFilterIds.add(category)
                }
                // The set was changed in place, so the same value is assigned back; LiveData's
                // setValue notifies observers even for an unchanged value, which makes the
                // expandedCategoriesState observer call showFilters.
                viewModel.expandedCategoriesState.value = viewModel.expandedCategoriesState.value
            }

            is FilterSelection -> {
                val id = filter.id
                val category = filter.category

                // The start event is recorded before the filters are applied; applyFilters runs in
                // viewModelScope, so it keeps running after this fragment's view is gone.
                viewModel.trackFilterAnalytics(Filter.START)
                viewModel.viewModelScope.launch {
                    viewModel.applyFilters(id, category)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** A tapped row of the list: its group's toggle or its filter option (the row listeners' call). */
    fun onFilterClicked(filter: FilterItem) {
        setSelectedFilter(filter)
    }

    // Rebuilds the adapter rows: a header per group, its filters when expanded, then a divider.
    fun showFilters(showAllOptions: Boolean = false) {
        // A null filterDataModel or a null groups list yields an empty list, which clears the
        // adapter.
        val filtersAdapter = eventsFilterAdapter
        val filterOptions = viewModel.filterDataModel
        val expandedCategories = viewModel.selectedFilterIds
        val items = mutableListOf<Any>()
        filterOptions?.apply {
            for (category in groups.orEmpty()) {
                val header =
                    FilterHeader(filtersAdapter.stringsDataSource, category.category.key, filtersAdapter.stringsDataSource.getStringOrDebugKey(category.category.key), expandedCategories.contains(category.category),
                        category.selectedFilters)

                header.addTo(items, filtersAdapter.itemPositions)
                if (header.expanded) {
                    for (option in category.filters) {
                        // Event-option rows are toggles that carry the adapter's search query;
                        // every other category gets a checkable row whose text appends the count,
                        // e.g. name Music with count 12 gives "Music (12)".
                        if (category.category == EventsFilterCategory.EVENT_OPTIONS) {
                            // The top divider is hidden unless showAllOptions is true, which only
                            // the footerState observer can pass; the other callers use the default
                            // false.
                            FilterToggledModel(parentId = header.id, name = option.name, id = option.id, preferred = if (option.isPreferred) filtersAdapter.stringsDataSource.getStringOrDebugKey(
                                FilterStringKey.PREFERRED.key) else null, isPreferred = option.isPreferred, isSelected = option.isSelected, hideTopDivider = !showAllOptions,
                                query = filtersAdapter.query
                            ).addTo(items, filtersAdapter.itemPositions)
                        } else {
                            CheckableItem(
                                text = "${option.name} (${option.count})", parentId = header.id, id = option.id, preferred = if (option.isPreferred) filtersAdapter.stringsDataSource.getStringOrDebugKey(
                                    FilterStringKey.PREFERRED.key) else null, isPreferred = option.isPreferred, isSelected = option.isSelected, hideTopDivider = !showAllOptions,
                                rangeStart = filtersAdapter.rangeStart, rangeEnd = filtersAdapter.rangeEnd
                            ).addTo(
                                items, filtersAdapter.itemPositions
                            )
                        }
                    }
                }
                // Each group ends with a divider whether it is open or closed, so two groups with
                // only the first open give header A, A's filters, divider, header B, divider.
                items.add(DefaultBinding)
            }
        }
        filtersAdapter.submitList(items)
    }



    /** Shows or hides the list's loading overlay. */
    fun showProgress(show: Boolean) {
        binding.loadingOverlay.root.isVisible = show
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = context
        // Null when the fragment has no context; the adapter then gets a null highlight colour.
        val highlightColor = context?.let { ContextCompat.getColor(it, R.color.color_accent) }

        // Built before inflation so the binding can attach it; the query and range start are read
        // from the view model once, here.
        eventsFilterAdapter = EventsFilterAdapter(viewModel, viewModel.query, viewModel.rangeStart, highlightColor, this)
        binding = EventsFilterBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.recyclerView.adapter = eventsFilterAdapter
            // Touch-driven actions and finished item animations both redraw with the default
            // showAllOptions of false.
            it.recyclerView.addOnItemTouchListener(ViewActionListener {
                showFilters()
            })
            it.recyclerView.itemAnimator = FilterItemAnimator {
                showFilters()
            }
        }
        // Each footerState value is passed to showFilters as showAllOptions.
        viewModel.footerState.observe(viewLifecycleOwner, this::showFilters)
        // Loading, errors and the end of the screen (cancel or apply): FilterStateListener kind 1.
        viewModel.result.observe(viewLifecycleOwner, FilterStateListener(this, 1)::invoke)
        // Opening or closing a group sets the open groups again; the list is redrawn with them.
        viewModel.expandedCategoriesState.observe(viewLifecycleOwner) { showFilters() }
        // The current dashboard value is cast, so a non-null value of another type throws here,
        // while a null value is passed on as null.
        viewModel.onDashboardLoaded(dashboardViewModel.dashboardModelState.value as DashboardDataModel?, dashboardViewModel.preferences.get())
        trackAnalytics()
        return binding.root
    }

}
