package app.devices

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.barcode.internal.isLocationServiceEnabled
import app.devices.adapter.DeviceAdapter
import app.locations.LocationsViewModel
import app.support2.PermissionRequester
import app.ui.binding2.RefreshListBinding
import app.view.util.addDivider
import app.view.util.setOnClickAction
import app.view.util.toVisibility
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment class responding to geo locations devices.
 */
@AndroidEntryPoint
class LocationFragment : Fragment() {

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
        bnd.lifecycleOwner = viewLifecycleOwner
        bnd.viewModel = viewModel
        // The refresh indicator shows at first. The isLoadingState observer clears it when loading
        // finishes.
        bnd.loading = true
        return bnd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show error messages.
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        // Register to ask for permission.
        viewModel.permissionRequests.observe(viewLifecycleOwner) {
            // Runs the whole permission flow again on every emission, not just the first.
            requestPermissions()
        }
        // Start/stop background loading.
        viewModel.isLoadingState.observe(viewLifecycleOwner) { loading ->
            // Show/hide the refresh indicator.
            binding.refresh.isRefreshing = loading
        }
        // Track selected location to show devices list of selected location.
        viewModel.selectedLocationState.observe(viewLifecycleOwner) {
            // Any selection change, including a null value, switches to the list.
            showList(true)
        }
        // System location tracking service is enabled.
        val trackingEnabled = viewModel.trackingLazy.value
        // Create/initialize adapter.
        listAdapter = DeviceAdapter(trackingEnabled) {
            viewModel.item.value = it
        }
        // Update the list with the locations (sorted by distance once the user's location is known).
        // The view model sorts this same list in place and gives its rows their distances when the
        // location arrives, so the rows are handed over afresh: a diff against the same list would
        // find nothing to redraw.
        viewModel.filterChangesState.observe(viewLifecycleOwner) {
            listAdapter.submitList(null)
            listAdapter.submitList(it)
        }
        // Initialize list view.
        binding.list.apply {
            addDivider()
            adapter = listAdapter
        }
        // Initialize button click listener for showing permission explanation.
        binding.header.enableLocationButton.setOnClickAction {
            showPermissionExplain()
        }
        // Add swipe-refresh listener to start geo-device loading when swiping down.
        binding.refresh.setOnRefreshListener {
            // Show the list only when a location is selected.
            val location = viewModel.selectedValue
            // With no selected location, the header with the enable button stays visible instead
            // of an empty list.
            showList(location != null)
            // Start task to load devices.
            viewModel.refresh(retry = true)
        }
        // Request the location permissions.
        requestPermissions()
    }

    /**
     * Launchers must be registered before the fragment is created, so they are property
     * initializers, not set up in onViewCreated. The permission result is ignored. Visibility
     * depends only on whether the location service is on.
     */
    private val fineLocationLauncher =
        registerForActivityResult(RequestMultiplePermissions()) {
            // Enable and update location button.
            updateLocationButton(true)
        }

    /**
     * The granted flag is ignored, as above. A denial still re-checks the location service.
     */
    private val backgroundLocationLauncher =
        registerForActivityResult(RequestPermission()) {
            // Enable and update location button.
            updateLocationButton(true)
        }

    /**
     * Settings returns no useful result, so the service state is queried again after coming back.
     */
    private val settingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            // Enable and update location button.
            updateLocationButton(true)
        }

    /**
     * Requests the location permissions.
     */
    private fun requestPermissions() {
        PermissionRequester.request(
            requireActivity(), requireContext(),
            fineLocationLauncher, backgroundLocationLauncher
        )
    }

    /**
     * Opens the system location settings.
     */
    private fun showPermissionExplain() {
        // Open location settings.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The result arrives in settingsLauncher, which refreshes the header/list visibility.
        settingsLauncher.launch(intent)
    }

    /**
     * Shows either the device [list] or the location header.
     */
    fun showList(list: Boolean) {
        // Update visibility of list and location header.
        binding.list.visibility = list.toVisibility()
        // The header and the list are always shown in opposite states.
        binding.header.root.visibility = (!list).toVisibility()
        // Trigger user action if there is already a valid state.
        if (list) {
            // Pending tab actions are handled only once the list is visible.
            viewModel.tabs.value.handle()
        }
    }

    fun updateLocationButton(query: Boolean) {
        // The list is shown only when location is enabled.
        val listVisible = query && isLocationServiceEnabled(requireActivity())
        // query = false always shows the header, whatever the service state.
        binding.header.root.visibility = (!listVisible).toVisibility()
        binding.list.visibility = listVisible.toVisibility()
    }
}
