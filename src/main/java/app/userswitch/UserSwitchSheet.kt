/*
 * Shows the saved cards from UserSwitchViewModel in a sheet built on HiltBaseFragment. The binding
 * is inflated in onCreateView and must exist before onViewCreated wires the close button, the list
 * and the two observers. mutableActiveCard feeds the adapter's items, and any value on activeCard
 * dismisses the sheet.
 */
package app.userswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.EventLogger
import app.barcode.internal.ViewAccessibility as ViewHelper
import app.base2.AnalyticsViewModel
import app.search.sheet.userswitch.SavedSearchesAdapter
import app.ui.binding2.ActionListBinding

class UserSwitchSheet : HiltBaseFragment() {

    // Handed to the list adapter together with the view model; may be null.
    var viewModelFactory: LibraryCardListener? = null

    val viewModel: UserSwitchViewModel by viewModels()

    // Created with the sheet but never read here.
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    lateinit var binding: ActionListBinding
    lateinit var userSwitchAdapter: SavedSearchesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionListBinding.inflate(layoutInflater, container, false)
        // Read once at inflation, so later changes to closeLabel do not update the title.
        binding.title = viewModel.closeLabel.value
        AnalyticsTracker.track(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventLogger.logSheetStateToStructuredLog(AnalyticsEvent.ACTION_SHEET_OPENED, requireActivity())

        val actionButton = binding.actionButton
        // Applied to the button before its click listener is set.
        ViewHelper.configure(actionButton)
        actionButton.setOnClickListener { dismiss() }

        // Built here and not in onCreateView, so each new view gets a fresh adapter.
        userSwitchAdapter = SavedSearchesAdapter(
            viewModel = viewModel,
            viewModelFactory = viewModelFactory
        )

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = userSwitchAdapter
        // The saved cards are listed as the view model loads them.
        viewModel.mutableActiveCard.observe(viewLifecycleOwner, Observer<Any?> { userSwitchAdapter.setItems(it as List<*>) })

        // Any emitted value closes the sheet; the value itself is unused.
        viewModel.activeCard.observe(
            viewLifecycleOwner,
            Observer<Any?> {
                // Allowing state loss avoids the exception a plain dismiss throws once the
                // activity state is saved.
                dismissAllowingStateLoss()
            }
        )
    }

    /**
     * Plain dismiss, so unlike the observer above it throws if called after the state is saved.
     */
    fun dismissSheet() = dismiss()
}
