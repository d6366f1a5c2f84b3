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

@AndroidEntryPoint
class LocationsFragment : Fragment() {

    /**
     * Activity-scoped, so the selected location survives this fragment being recreated.
     */
    val viewModel by activityViewModels<LocationsViewModel>()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private var binding: LocationsBinding? = null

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
            if (selectedLocation != libraryManager.currentLibrary()) {
                start()
            }
            // Observers use viewLifecycleOwner so they are removed with the view and not
            // duplicated on recreation.
            singleLocationState.observe(viewLifecycleOwner, this@LocationsFragment::updateSingleLocationData)
            emptyState.observe(viewLifecycleOwner, this@LocationsFragment::updateEmptyState)
            errorStateLive.observe(viewLifecycleOwner, this@LocationsFragment::handleSystemServiceError)
            errorState.observe(viewLifecycleOwner, this@LocationsFragment::handleServiceError)
        }
    }

}
