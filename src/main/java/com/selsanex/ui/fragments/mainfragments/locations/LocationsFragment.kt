package com.selsanex.ui.fragments.mainfragments.locations

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LocationsBinding
import extensions.updateToPrimaryWithMainImage
import app.locations.LocationsViewModel
import app.common.ErrorState
import app.locations.DetailUiState
import app.locations.LocationsObserver
import app.view.util.Severity
import app.view.util.showMessage
import app.locations.ToDetail
import androidx.navigation.fragment.findNavController
import com.selsanex.helpers.Presenter

@AndroidEntryPoint
class LocationsFragment : Fragment() {

    /**
     * Activity-scoped, so the selected location survives this fragment being recreated.
     */
    val viewModel by activityViewModels<LocationsViewModel>()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    @JvmField var binding: LocationsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument.
        val binding = LocationsBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@LocationsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            appBar.locationToolbar.updateToPrimaryWithMainImage()
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen counts as a new view.
        analyticsViewModel.trackScreen(AnalyticsScreenName.LOCATIONS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Reloads only when the library has changed since the last load, avoiding a refetch on
            // each return.
            if (lastLocationId != libraryManager.currentLibrary()) {
                start()
            }
            // Observers use viewLifecycleOwner so they are removed with the view and not
            // duplicated on recreation.
            singleLocationState.observe(viewLifecycleOwner, this@LocationsFragment::updateSingleLocationData)
            emptyState.observe(viewLifecycleOwner, this@LocationsFragment::updateEmptyState)
            errorStateLive.observe(viewLifecycleOwner, this@LocationsFragment::handleSystemServiceError)
            errorState.observe(viewLifecycleOwner, this@LocationsFragment::handleServiceError)
            // The filter button shows the applied filter count and opens the filter dialog.
            filterCount.observe(viewLifecycleOwner) { LocationsObserver(this@LocationsFragment, 0).invoke(it) }
            // A location tapped in a list page opens its detail screen (once: the tap is then cleared).
            item.observe(viewLifecycleOwner) { location ->
                if (location != null) {
                    item.value = null
                    findNavController().navigate(ToDetail(location, Presenter.LOCATIONS_LIST, null))
                }
            }
        }
    }

    /** The list settled: opens the tabbed list, or the detail of the only location found. */
    fun updateSingleLocationData(state: DetailUiState) {
        LocationsObserver(this, 1).invoke(state)
    }

    /** Loads the locations again from the gateway (the retry of the error layout). */
    fun refreshView() {
        viewModel.refresh(true)
    }

    /** The location count text ("n locations") under the screen's title. */
    fun updateEmptyState(count: Any?) {
        binding?.toolbar?.subtitle = count as String?
    }

    /** A failed load is told in a snackbar; a cleared error shows nothing. */
    fun handleSystemServiceError(error: ErrorState?) {
        val message = error?.text
        if (!message.isNullOrEmpty()) {
            binding?.root?.showMessage(message, Severity.CRITICAL)
        }
    }

    /** The shared empty/error layout (with its retry action) shows while there is an error. */
    fun handleServiceError(error: ErrorState?) {
        binding?.emptyStateBinding2?.root?.visibility = if (error != null) View.VISIBLE else View.GONE
    }

}
