/*
 * Shows a two-option sheet that switches search between catalog (SearchMode.SEARCH) and events
 * (SearchMode.EVENT), using the SearchViewModel it shares with its parent. onCreateView inflates
 * and binds the layout. onViewCreated logs the opening, sets the radio icons from the current mode
 * and wires the clicks. Every choice goes through setSearchType, which stores the mode in
 * currentTabLive and closes the sheet.
 */
package app.search

import com.selsanex.R
import app.analytics.AnalyticsEvent
import app.barcode.internal.EventLogger
import app.barcode.internal.togglePullBar
import app.sheet.BackNavigationFragment
import app.ui.binding2.DualButtonBinding
import app.view.util.setOnClickAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

class ActionSheetFragment : BackNavigationFragment() {
    /**
     * Scoped to the parent fragment, so this sheet shares SearchViewModel with the hosting screen.
     */
    val viewModel: SearchViewModel by viewModels({ requireParentFragment() })
    /**
     * Assigned in onCreateView, so reading it earlier throws; every use here is in onCreateView or
     * a later callback.
     */
    lateinit var binding: DualButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DualButtonBinding.inflate(layoutInflater, container, false)
        binding.apply {
            // With the view lifecycle as owner, the binding's LiveData expressions update only
            // while the sheet's view exists.
            lifecycleOwner = viewLifecycleOwner
            // The label is needed because inside apply a bare viewModel names the binding's own
            // property, not the fragment's.
            viewModel = this@ActionSheetFragment.viewModel
        }
        togglePullBar(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventLogger.log(AnalyticsEvent.ACTION_SHEET_OPENED, requireContext())
        // SEARCH checks the catalog option; any other value, EVENT or a still-null value, checks
        // the events option.
        if (viewModel.searchModeLive.value == SearchMode.SEARCH) {
            binding.catalogRadioButton.icon = requireActivity().getDrawable(R.drawable.radio_check_on)
            binding.eventsRadioButton.icon = requireActivity().getDrawable(R.drawable.radio_check_off)
        } else {
            binding.catalogRadioButton.icon = requireActivity().getDrawable(R.drawable.radio_check_off)
            binding.eventsRadioButton.icon = requireActivity().getDrawable(R.drawable.radio_check_on)
        }
        binding.closeButton.setOnClickAction { parentFragmentManager.popBackStack() }
        // Each option has a radio button and a label button, and both pick the same mode, so a tap
        // on either part of the row has one effect.
        binding.catalogRadioButton.setOnClickAction { setSearchType(SearchMode.SEARCH) }
        binding.catalogButton.setOnClickAction { setSearchType(SearchMode.SEARCH) }
        binding.eventsRadioButton.setOnClickAction { setSearchType(SearchMode.EVENT) }
        binding.eventsButton.setOnClickAction { setSearchType(SearchMode.EVENT) }
        // Any value emitted by searchModeLive, including the current one on the first observation,
        // goes to SearchFragmentCallback 0, which checks the radio button of the current tab.
        viewModel.searchModeLive.observe(viewLifecycleOwner) { SearchFragmentCallback(this, 0).invoke(it) }
    }

    fun setSearchType(searchType: SearchMode) {
        // The mode is written before dismiss, so it is already set when the sheet goes away.
        viewModel.currentTabLive.value =
            searchType
        dismiss()
    }

    /** setSearchType under the name the sheet's Java callbacks call. */
    fun selectMode(mode: SearchMode) = setSearchType(mode)
}
