package app.locations2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.binding2.BaseListBinding
import app.util.configureDialog
import com.selsanex.core.datamodels.BranchData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSelectionFragment : Hilt_LocationSelectionFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, since lateinit has no default.
     */
    lateinit var binding: BaseListBinding

    private val viewModel: LocationSelectionViewModel by viewModels()

    /**
     * Holds the latest branches not yet selected; stays null until the view model's first
     * emission.
     */
    private var availableBranches: List<BranchData>? = null

    /** The selected list that the dialog opened with, kept by LocationListConsumer kind 1 (not wired here). */
    @JvmField
    var locations: List<BranchData>? = null

    /** The view model, for the row adapter and its click handler. */
    @JvmName("rowsViewModel")
    internal fun rowsViewModel(): LocationSelectionViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds the view model as listModel and the view lifecycle owner so bound LiveData stops
        // updating when the view is destroyed.
        binding = BaseListBinding.inflate(layoutInflater, container, false).also {
            it.listModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.toolbarView.setNavigationOnClickListener { dismiss() }
        }
        configureDialog(this)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewModel.availableBranches.observe(viewLifecycleOwner) { branches ->
            availableBranches = branches
            LocationListConsumer(this, 0).invoke(branches)
        }
        // Each new selected list forces a full rebind, since bound fields read plain properties
        // that do not notify.
        viewModel.locations.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        // A chosen branch goes back to the preferred locations screen as the
        // "PREFERRED_LOCATION_ACTION" result (the action and the branch), and the dialog closes.
        viewModel.events.observe(viewLifecycleOwner) { chosen ->
            parentFragmentManager.setFragmentResult("PREFERRED_LOCATION_ACTION", chosen as Bundle)
            dismiss()
        }
    }

    override fun getTheme(): Int = 2132017167
}
