/*
 * Runs a feedback entry screen whose data-bound layout is driven by FeedbackInputViewModel, with a
 * RecyclerView of feelings filled from that view model. onCreateView must run first because it
 * creates the adapter and binding that onViewCreated then wires up. From there three view-model
 * streams take over: report-issue states show or hide a blocking progress overlay, feelings states
 * fill the adapter or show the error text, and a true submitted value navigates to the success
 * dialog. The title and feedback type come from the navigation arguments, and a fragment result
 * tells listeners when the screen has been destroyed.
 */
package com.selsanex.ui.fragments.feedback.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.bindToolbar
import app.base2.AnalyticsViewModel
import app.mironix.ObserverWrapper
import app.livedata.FunctionObserver
import app.livedata.ItemAnimatorWrapper
import app.ui.binding2.FragmentFeedbackInputBinding
import app.view.util.addInsetDivider
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BCNetworkState
import com.selsanex.ui.navigation.NavDeepLink
import com.selsanex.ui.navigation.navigateSafelyWithDeeplink
import dagger.hilt.android.AndroidEntryPoint
import feedback.FeedbackFeelingAdapter
import feedback.FeedbackInputFragmentArgs
import feedback.FeedbackInputViewModel
import feedback.updatePageTitleAndFeedbackType

@AndroidEntryPoint
class FeedbackInputFragment : Hilt_FeedbackInputFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws an uninitialized-property error.
     */
    lateinit var binding: FragmentFeedbackInputBinding
    /**
     * Scoped to the activity, so it is the same instance any other fragment of that activity gets
     * by asking for it.
     */
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    val viewModel by viewModels<FeedbackInputViewModel>()
    private val navArgs by navArgs<FeedbackInputFragmentArgs>()

    lateinit var feelingsAdapter: FeedbackFeelingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // brandColor.value is read once here, so the adapter keeps the colour as it was at view
        // creation.
        feelingsAdapter = FeedbackFeelingAdapter(viewModel.brandColor.value, viewModel)
        binding = FragmentFeedbackInputBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FeedbackInputFragment.viewModel
            toolbar.bindToolbar()
        }
        AnalyticsTracker.register(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreen(AnalyticsScreenName.FEEDBACK_SUBMIT)
    }

    override fun onDestroy() {
        // Posted from every onDestroy, so listeners on "FEEDBACK_INPUT" see isDismissed = true
        // however the fragment instance goes away.
        setFragmentResult("FEEDBACK_INPUT", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Popping the back stack here leaves this screen without going through the submitted path.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewModel.onReportIssue
            .observe(viewLifecycleOwner, ObserverWrapper { bcNetworkState ->
                when (bcNetworkState) {
                    is BCNetworkState.LOADING -> {
                        binding.progressBarHolder.isVisible = true
                        // Returning true consumes every touch on the overlay, so controls under it
                        // cannot be used while loading.
                        binding.progressBarHolder.setOnTouchListener { _, _ ->
                            true
                        }
                    }
                    is BCNetworkState.ERROR -> {
                        binding.progressBarHolder.isVisible = false
                        // Returning false lets touches pass through again once the overlay is
                        // hidden after an error.
                        binding.progressBarHolder.setOnTouchListener { _, _ ->
                            false
                        }
                    }
                }
            })
        viewModel.onGetFeelings.observe(viewLifecycleOwner, FunctionObserver { bcNetworkState ->
            when (bcNetworkState) {
                is BCNetworkState.LOADING -> {
                }
                is BCNetworkState.ERROR -> {
                    // Shows the throwable's message text, which may be null.
                    Toast.makeText(requireContext(), bcNetworkState.throwable.message, Toast.LENGTH_SHORT).show()
                }
                is BCNetworkState.SUCCESS -> {
                    // A new ArrayList copy is submitted, so the adapter gets a list instance
                    // separate from the state's value.
                    feelingsAdapter.submitList(ArrayList(bcNetworkState.value))
                }
            }
        })
        viewModel.onSubmitted.observe(viewLifecycleOwner, ObserverWrapper { submitted ->
            if (submitted)
                findNavController()
                    .navigateSafelyWithDeeplink(
                        currentDestination = R.id.feedbackInputFragment,
                        NavDeepLink.feedbackInputSuccessDialog
                    )
        })
        binding.recyclerView.apply {
            adapter = feelingsAdapter
            addInsetDivider()
            // The lambda invalidates item decorations, so the inset dividers are recomputed
            // whenever the wrapper calls it during item animations.
            itemAnimator = ItemAnimatorWrapper { binding.recyclerView.invalidateItemDecorations() }
        }

        // Runs after all observers are attached, using the category and title from the navigation
        // arguments.
        viewModel.updatePageTitleAndFeedbackType(
            category = navArgs.category,
            title = navArgs.title
        )
    }

    // Dialog theme style resource
    override fun getTheme(): Int {
        return 2132017167
    }
}
