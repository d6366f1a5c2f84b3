package app.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices.adapter.DeviceAdapter
import app.locations.ArLocation
import app.locations.LocationsViewModel
import app.ui.binding2.RefreshListBinding
import app.view.util.addDivider
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

/**
 * Fragment to show the list of devices.
 */
@AndroidEntryPoint
open class ListFragment : Fragment() {

    // View binding referencing views in the layout
    private lateinit var binding: RefreshListBinding

    // Locations view model shared with the activity.
    private val viewModel: LocationsViewModel
            by activityViewModels<LocationsViewModel>()

    // Adapter used for the list of devices.
    private lateinit var listAdapter: DeviceAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bnd = RefreshListBinding
            .inflate(layoutInflater, container, false)
        binding = bnd
        // Binding to the view lifecycle, not the fragment's, stops LiveData updates once the view
        // is destroyed.
        bnd.lifecycleOwner = viewLifecycleOwner
        // Starts hidden; the isLoadingState observer sets the real value once it emits.
        bnd.loading = false
        return bnd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // System location tracking service is enabled.
        val trackingEnabled = viewModel.trackingLazy.value

        // Create/initialize adapter.
        val onClick = { location: ArLocation ->
            viewModel.item.value = location
        }
        // trackingEnabled is read once here, so the adapter keeps this value until the view is
        // recreated.
        listAdapter = DeviceAdapter(trackingEnabled, onClick)

        // Initialize list view.
        val list = binding.list
        list.addDivider()
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = listAdapter

        // Update the list with the filtered devices.
        viewModel.filterChangesState.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
        // Show the loading state while devices are loaded.
        viewModel.isLoadingState.observe(viewLifecycleOwner) { loading ->
            binding.loading = loading
        }
        // Track location changes to update period.
        viewModel.selectedLocationState.observe(viewLifecycleOwner) {
            // updatePeriod is in seconds and the adapter expects milliseconds, e.g. 30 becomes
            // 30000. With no selected location, the default period is used.
            listAdapter.updatePeriod = TimeUnit.SECONDS.toMillis(
                it?.updatePeriod?.toLong() ?: ArLocation.DEFAULT_UPDATE_PERIOD.toLong()
            )
        }
        // Reload the devices when the swipe-refresh view is pulled.
        binding.refresh.setOnRefreshListener {
            viewModel.refresh(retry = false)
        }
        // Loads once when the view is created. Later reloads come only from the swipe gesture.
        // Neither path retries.
        viewModel.refresh(retry = false)
    }
}
