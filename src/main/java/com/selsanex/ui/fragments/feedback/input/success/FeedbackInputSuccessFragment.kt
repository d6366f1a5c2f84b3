/*
 * Shows a confirmation dialog after feedback has been submitted, with a data-bound layout backed
 * by a LibraryViewModel. The done button pops the back stack, and each resume records the
 * FEEDBACK_FINISH screen. Every destroy posts an "isDismissed" result under
 * "FEEDBACK_INPUT_SUCCESS" for listeners. The dialog itself comes from BackPressDialog, not the
 * default factory.
 */
package com.selsanex.ui.fragments.feedback.input.success

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base2.AnalyticsViewModel
import app.navigation2.BackPressDialog
import app.ui.LibraryViewModel
import app.ui.binding2.ButtonTextsBinding as FragmentFeedbackInputSuccessBinding
import app.view.util.setOnClickAction
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackInputSuccessFragment : Hilt_FeedbackInputSuccessFragment() {

    /**
     * Set in onCreateView before onViewCreated reads it for the done button.
     */
    private lateinit var binding: FragmentFeedbackInputSuccessBinding

    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    /**
     * Scoped to this fragment, so it is recreated with each new instance of the dialog.
     */
    private val viewModel by viewModels<LibraryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackInputSuccessBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FeedbackInputSuccessFragment.viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to the dialog logs the screen
        // again.
        analyticsViewModel.trackScreen(AnalyticsScreenName.FEEDBACK_FINISH)
    }

    override fun onDestroy() {
        // The result is posted before super.onDestroy, while the fragment manager is still
        // attached.
        setFragmentResult("FEEDBACK_INPUT_SUCCESS", bundleOf("isDismissed" to true))
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            doneButton.setOnClickAction {
                findNavController().popBackStack()
            }
        }
    }

    // Dialog theme style resource
    override fun getTheme(): Int {
        return 2132017166
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with a BackPressDialog given this fragment, the host
        // activity and 3.
        return BackPressDialog(this, requireActivity(), 3)
    }
}
