/*
 * Manages the patron's preferred locations on a screen that closes itself with dismiss(). Rows
 * come from a LocationSelectionViewModel. The add button makes the view model emit a selection
 * request, which shows a LocationSelectionFragment. That fragment's action comes back under
 * "PREFERRED_LOCATION_ACTION" and goes to onLocationAction. When the view is destroyed, the screen
 * reports "PREFERRED_LOCATION" with isDismissed set to true.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FabListBinding
import extensions.setUp
import extensions.trackAnalytics
import app.locations2.LocationSelectionViewModel
import app.locations2.LocationSelectionFragment
import app.locations2.LocationsFragmentConsumer
import com.selsanex.helpers.Presenter
import viewutil.setOnClickAction

@AndroidEntryPoint
class PreferredLocationsFragment : Hilt_PreferredLocationsFragment() {

    /**
     * Renaming the delegated property's getter frees the getViewModel JVM name for rowsViewModel
     * below, so the two do not clash.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<LocationSelectionViewModel>()
    val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    lateinit var binding: FabListBinding

    /** The view model, for the row adapter and the row actions (LocationItemAction, ClickHandler 21). */
    @JvmName("getViewModel")
    internal fun rowsViewModel(): LocationSelectionViewModel = viewModel

    override fun getTheme(): Int = 2132017167

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FabListBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setUp()
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Stored for onViewCreated, which reads this lateinit field after this method returns.
        this.binding = binding

        trackAnalytics()

        return this.binding.root
    }

    override fun onDestroyView() {
        // This runs on every view destruction, including recreation, so listeners can receive
        // isDismissed even when the screen was not closed by the user.
        parentFragmentManager.setFragmentResult(
                "PREFERRED_LOCATION",
                bundleOf(
                        "isDismissed" to true
                )
        )
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackPageView(AnalyticsScreenName.PREFERRED_LOCATIONS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData calls observers in the order they were added, so pending bindings are applied
        // before the second observer fills the rows.
        viewModel.locations.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        // Each selected list fills the list with its rows.
        viewModel.locations.observe(viewLifecycleOwner) { LocationsFragmentConsumer(this, 0).invoke(it) }
        viewModel.errors.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
        // Any emitted event closes the screen, whatever its value.
        viewModel.events.observe(viewLifecycleOwner) { dismiss() }
        // This extension registers on the parent fragment manager, where the selection dialog
        // below is shown, so its result arrives here.
        setFragmentResultListener("PREFERRED_LOCATION_ACTION") { _, bundle ->
            viewModel.onLocationAction(bundle)
        }
        // A row's edit opens the selection dialog on this screen's own fragment manager
        // (LocationItemAction), so its result comes back there.
        childFragmentManager.setFragmentResultListener("PREFERRED_LOCATION_ACTION", viewLifecycleOwner) { _, bundle ->
            viewModel.onLocationAction(bundle)
        }

        binding.addPreferredLocationButton.setOnClickAction { viewModel.onAddPreferredLocationClicked() }
        // The add button asks for the selection dialog, which gets the action and the presenter as
        // its arguments.
        viewModel.selectionRequests.observe(viewLifecycleOwner) { action ->
            LocationSelectionFragment().apply {
                // The dialog is shown on the parent manager with no tag, so it reports back
                // through the listener registered above.
                arguments = bundleOf("action" to action, "presenter" to Presenter.PREFERRED_LOCATION)
            }.show(parentFragmentManager, null)
        }
    }

}
