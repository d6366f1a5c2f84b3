/*
 * Shows feedback options as a dialog list of section headers, input categories and links, each
 * drawn by an ItemTypeBinder that SavedSearchesAdapter looks up by the item's class. Taps on
 * categories and links go to viewModel.onItemClicked. Navigation that the view model emits is
 * handled by FeedbackListActionHandler. A bundle returned under "FEEDBACK_INPUT" is handed to
 * postFeedback, and stopping the screen posts a "FEEDBACK_LIST" result flagged as dismissed.
 */
package com.selsanex.ui.fragments.feedback.list

import app.search.sheet.SavedSearchesAdapter
import app.base2.AnalyticsViewModel
import app.ui.binding.ItemTypeBinder
import com.selsanex.core.datamodels.AnalyticsScreenName
import app.core.SingleEventObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.ToolbarRecyclerBinding
import feedback2.FeedbackInputCategory
import feedback2.FeedbackItem
import feedback2.FeedbackLink
import feedback2.FeedbackListActionHandler
import feedback2.FeedbackListViewModel
import feedback2.FeedbackSectionHeader
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.barcode.internal.AnalyticsTracker
import util.fadeOutTitle
import views.addInsetDivider

@AndroidEntryPoint(DialogFragment::class)
class FeedbackListFragment : Hilt_FeedbackListFragment() {

    private val viewModel by viewModels<FeedbackListViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private lateinit var binding: ToolbarRecyclerBinding
    /**
     * Built in onCreateView and only attached to the RecyclerView in onViewCreated, which Android
     * runs afterwards, so the adapter is always set by then.
     */
    lateinit var listAdapter: SavedSearchesAdapter

    // Dialog style resource.
    override fun getTheme(): Int = 2132017166

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Input categories and links share one binder.
        val itemBinder = ItemTypeBinder(FeedbackItem::class.java, viewModel::onItemClicked)
        // Headers get a binder with no click handler, so only categories and links react to taps;
        // an item whose class is not a key in this map has no binder.
        listAdapter = SavedSearchesAdapter(
            mapOf(
                FeedbackSectionHeader::class.java to ItemTypeBinder(FeedbackSectionHeader::class.java),
                FeedbackInputCategory::class.java to itemBinder,
                FeedbackLink::class.java to itemBinder
            )
        )

        binding = ToolbarRecyclerBinding.inflate(layoutInflater, container, false)
        // Lets LiveData used in the layout's bindings update only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.fadeOutTitle()
        AnalyticsTracker.trackScreen(this)
        return binding.root
    }


    override fun onStop() {
        // Sent before super.onStop and on every stop, so the parent also receives it when the app
        // goes to the background, not only when the dialog closes.
        parentFragmentManager.setFragmentResult("FEEDBACK_LIST", bundleOf("isDismissed" to true))
        super.onStop()
    }


    override fun onResume() {
        super.onResume()
        // Logged on each resume, so coming back to the dialog counts as a new page view.
        analyticsViewModel.trackPageView(screenName = AnalyticsScreenName.SHARE_FEEDBACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { dismiss() }
        setFragmentResultListener("FEEDBACK_INPUT") { _, bundle ->
            viewModel.postFeedback(bundle)
        }

        // Both streams go to FeedbackListActionHandler, told apart by kind 0 or 1; the event
        // stream is observed against the fragment's own lifecycle rather than the view's.
        viewModel.navigateData.observe(viewLifecycleOwner, Observer(FeedbackListActionHandler(this, 0)))
        viewModel.eventNavigateData.observe(this, SingleEventObserver(FeedbackListActionHandler(this, 1)))

        binding.recyclerView.apply {
            adapter = listAdapter
            addInsetDivider()
        }
    }


}
