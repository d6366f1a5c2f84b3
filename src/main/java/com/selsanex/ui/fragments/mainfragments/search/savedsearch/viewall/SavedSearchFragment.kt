/*
 * Shows one page of saved searches in a list, where tapping a row runs that search and its actions
 * button opens a sheet to run or remove it. The fragment-scoped view model owns the list and the
 * paging: its savedSearchModel feeds the adapter, its action signal redraws every row and may show
 * a success message, and its error signal shows a toast. A removal comes back from the sheet as an
 * "onRemoveSavedSearch" fragment result and goes to the view model as a bundle. The binding must
 * exist before onViewCreated, which wires the adapter, observers and paging buttons.
 */
package com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall

import app.search.sheet.SavedSearchesAdapter
import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.SavedSearch
import com.selsanex.core.datamodels.SavedSearchModel
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ListWithToolbarBinding
import extensions.navigate
import extensions.setupToolbarNavigation
import app.selsanex.util.SavedSearchAdapterDelegate
import app.selsanex.util.SavedSearchViewModel
import app.selsanex.util.ToSearchAction
import views.setOnClickAction
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.selsanex.util.Dispatcher
import app.selsanex.util.SavedSearchAction
import app.selsanex.util.SavedSearchActionListener
import app.selsanex.util.SavedSearchFragment2
import app.selsanex.util.saveSearch
import app.view.util.Severity
import app.view.util.showMessage
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedSearchFragment : Hilt_SavedSearchFragment() {

    private lateinit var binding: ListWithToolbarBinding
    /**
     * Scoped to this fragment, so the list and page position are dropped with it, while the
     * analytics model is shared across the activity.
     */
    private val viewModel by viewModels<SavedSearchViewModel>()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private lateinit var adapter: SavedSearchesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListWithToolbarBinding.inflate(layoutInflater, container, false).apply {
            // With the view lifecycle as owner, data-binding expressions stop updating once the
            // view is destroyed, even if the fragment itself lives on in the back stack.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SavedSearchFragment.viewModel
            toolbar.run {
                setupToolbarNavigation()
                setNavigationOnClickListener { findNavController().navigateUp() }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a search or the sheet counts as another page
        // view.
        analyticsViewModel.trackPageView(AnalyticsScreenName.SAVED_SEARCHES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only SavedSearch items have a delegate here; row events pass through Dispatcher and
        // SavedSearchActionListener into onSavedSearchAction.
        adapter = SavedSearchesAdapter(
            mapOf(
                SavedSearch::class.java to SavedSearchAdapterDelegate(viewModel, Dispatcher(12, SavedSearchActionListener(::onSavedSearchAction))),
            ),
        )
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SavedSearchFragment.adapter
        }

        viewModel.apply {
            savedSearchModel.observe(viewLifecycleOwner) {
                // The cast assumes the emitted value is a SavedSearchModel, and any other type
                // throws ClassCastException; submitList replaces the rows shown.
                adapter.submitList((it as SavedSearchModel).savedSearch)
            }

            action.observe(viewLifecycleOwner) {
                // Every row is rebound whatever the value, including false or null, so rows that
                // read state from the view model redraw after each action.
                adapter.notifyDataSetChanged()
                // A removal that went through says so.
                if (it == true) binding.root.showMessage(dialogTitle.value as String, Severity.SUCCESS)
            }

            error.observe(viewLifecycleOwner) {
                // Each error value raises its own short toast.
                Toast.makeText(requireContext(), it as String?, Toast.LENGTH_SHORT).show()
            }
        }

        // The key must match the one the sheet sets its result under; the bundle is handed on
        // unopened.
        setFragmentResultListener("onRemoveSavedSearch") { _, bundle ->
            viewModel.removeSavedSearch(bundle)
        }

        binding.header.apply {
            // The fragment only forwards these clicks; the new page arrives through the
            // savedSearchModel observer.
            backToFirstPageButton.setOnClickAction { viewModel.fetchBackFirstPage() }
            backToPreviousPageButton.setOnClickAction { viewModel.fetchBackPreviousPage() }
            moveToNextPageButton.setOnClickAction { viewModel.fetchNextPage() }
        }
    }

    /** A row's tap runs its search; its actions button opens the actions sheet. */
    fun onSavedSearchAction(search: SavedSearch, action: SavedSearchAction) {
        when (action) {
            SavedSearchAction.RUN_SEARCH -> openSavedSearch(search)
            SavedSearchAction.OPEN_ACTIONS -> showActions(search)
        }
    }

    /**
     * The actions sheet of one saved search: run it, or remove it. The sheet is shown on this
     * screen's fragment manager, so its "onRemoveSavedSearch" result reaches the listener above.
     */
    fun showActions(search: SavedSearch) {
        // Each call makes a new sheet; the saved search goes in its arguments under "savedSearch",
        // and the callbacks close over this fragment.
        SavedSearchFragment2().apply {
            arguments = bundleOf("savedSearch" to search)
            onRunSearch = { openSavedSearch(it) }
            onRemovingSavedSearch = { removed ->
                val viewModel = this@SavedSearchFragment.viewModel
                viewModel.viewModelScope.launch { viewModel.saveSearch(removed.id) }
            }
        }.show(parentFragmentManager, null)
    }

    fun openSavedSearch(search: SavedSearch) {
        val request = SearchRequest.from(search)
        // The saved search's name travels with the request, along with the SEARCH presenter and
        // the saved-searches origin.
        navigate(ToSearchAction(request, Presenter.SEARCH, NavigatedFrom.SAVED_SEARCHES, search.name))
    }
}
