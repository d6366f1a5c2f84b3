/*
 * Shows a search sheet whose edit field is bound to a SearchViewModel. A close button dismisses
 * the sheet, and a save button hands the fragment to a ClickListener. onCreateView sets binding,
 * which onViewCreated then reads, and a query passed in the arguments prefills the field.
 */
package app.search.sheet

import app.fragments.BackNavigationFragment
import app.ui.binding2.EditFieldBinding
import app.view.util.setOnClickAction
import app.search.SearchFragmentHolder
import app.search.SearchViewModel
import app.support2.StringCaseUtils
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.EventLogger
import app.analytics.AnalyticsEvent
import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

class SearchSheetFragment : BackNavigationFragment() {
    private val viewModel by viewModels<SearchViewModel>()

    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    lateinit var binding: EditFieldBinding

    lateinit var factory: SearchFragmentHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditFieldBinding.inflate(
            layoutInflater, container, false
        ).apply {
            // Ties the binding's observers to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchSheetFragment.viewModel
        }

        AnalyticsTracker.track(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventLogger.logEvent(AnalyticsEvent.ACTION_SHEET_OPENED, requireContext())

        val fragment = this

        binding.closeButton.setOnClickAction {
            dismiss()
        }

        binding.saveSearchButton.setOnClickAction {
            ClickListener(fragment, 1).invoke(it)
        }

        // The field is prefilled only when StringCaseUtils.hasText accepts the argument; otherwise
        // it keeps the text the layout gives it.
        val query = arguments?.getString("query")
        if (StringCaseUtils.hasText(query)) binding.queryInput.setText(query)
    }
}
