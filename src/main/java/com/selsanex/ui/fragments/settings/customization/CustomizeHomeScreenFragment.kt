/*
 * Shows a dialog-styled list of home screen sections that the user can reorder, driven by
 * HomeCustomizationViewModel. Each emission of mutableModels goes through submitCustomizations,
 * which copies the models and sets their up/down movement flags before giving them to the adapter;
 * the adapter delegate calls the same method when an edit finishes. The header sets the toolbar
 * title, errors show a toast, and a confirmEvent of true shows a success message over the main
 * activity and dismisses the dialog.
 */
package com.selsanex.ui.fragments.settings.customization

import adapters.FilterAdapterBase
import app.base2.AnalyticsViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import app.home2.HomeCustomizationViewModel
import app.core.SingleEventObserver
import app.view.util.Severity
import app.view.util.showMessage
import com.selsanex.ui.activities.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.RecyclerToolbarBinding as FragmentHomeCustomizationBinding
import ui.holders.HomeSectionAdapterDelegate
import events.EventObserver
import extensions.config
import extensions.findNavController

@AndroidEntryPoint
class CustomizeHomeScreenFragment : Hilt_CustomizeHomeScreenFragment() {

    /**
     * Set in onCreateView; onViewCreated and submitCustomizations read it, so both must run after
     * onCreateView.
     */
    private lateinit var binding: FragmentHomeCustomizationBinding
    private val homeViewModel: HomeCustomizationViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    /**
     * Stays null until onViewCreated, so a list submitted before then never reaches the recycler
     * view.
     */
    private var adapter: FilterAdapterBase? = null

    override fun getTheme() = R.style.Theme_WhiteDialogAppTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeCustomizationBinding.inflate(layoutInflater, container, false).apply {
            // Ties the bound LiveData to the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = homeViewModel
            toolbar.config()
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when the fragment has no context, in which case the delegate gets no tint.
        val color = context?.let { ContextCompat.getColor(it, R.color.colorPrimary) }
        // Inside run the view model is this, so maxPosition and mutableModels come from
        // homeViewModel; the edit-done callback resubmits the current list, or an empty list when
        // it is null.
        adapter = homeViewModel.run {
            FilterAdapterBase(
                mapOf(
                    HomeCustomizationDataModel::class.java to
                        HomeSectionAdapterDelegate(
                            homeSectionViewModel = this,
                            listMaxPosition = maxPosition,
                            tintColor = color,
                            onEditDoneCallback = {
                                submitCustomizations(mutableModels.value ?: listOf())
                            }
                        )
                )
            )
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because a bare adapter here would name the
            // RecyclerView's own adapter property.
            adapter = this@CustomizeHomeScreenFragment.adapter
        }
        homeViewModel.mutableModels.observe(viewLifecycleOwner) { customizations ->
            submitCustomizations(customizations)
        }
        homeViewModel.header.observe(viewLifecycleOwner) { header ->
            binding.toolbar.title = header
        }
        homeViewModel.error.observe(viewLifecycleOwner, EventObserver<String> { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
        // The confirm button stores the order and sends confirmEvent: the success message shows
        // over the main screen and this screen closes.
        homeViewModel.confirmEvent.observe(viewLifecycleOwner, SingleEventObserver { saved: Any? ->
            if (saved == true) {
                (requireActivity() as MainActivity).binding.root.showMessage(homeViewModel.labelText.value, Severity.SUCCESS)
                dismiss()
            }
        })
    }

    /**
     * Method that submits customizations to underlying adapter and recycler view
     */
    private fun submitCustomizations(customizations: List<HomeCustomizationDataModel>) {
        // Flags are set on copies, not on the items in mutableModels. Example with three items:
        // index 0 gets up=false, down=true; index 1 gets both true; index 2 gets up=true,
        // down=false. A single item gets both false, and an empty list is submitted empty.
        adapter?.submitList(customizations.map { it.copy() }.toMutableList().apply {
            forEachIndexed { index, customization ->
                customization.upwardMovementEnabled = index != 0
                customization.downwardMovementEnabled = index != customizations.size - 1
            }
        }.toMutableList<Any>())
        // getChildAt counts attached child views, not adapter positions, and returns null when the
        // index is out of range, so no focus request is made then.
        binding.recyclerView.getChildAt(homeViewModel.position)?.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog counts as another view.
        analyticsViewModel.trackScreenView(AnalyticsScreenName.CUSTOMIZE)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With inclusive=false, this destination stays on the back stack and only the entries
        // above it are popped.
        findNavController().popBackStack(R.id.customizeHomeScreenFragment, false)
    }

    override fun onStop() {
        // Sent on every stop, not only on dismissal, under the key CUSTOMIZE_HOME_SCREEN with
        // isDismissed=true.
        parentFragmentManager.setFragmentResult(
            "CUSTOMIZE_HOME_SCREEN",
            bundleOf(CUSTOMIZED_HOME_SCREEN_DISMISSED_VALUE to true)
        )
        super.onStop()
    }
    companion object {
        private const val CUSTOMIZED_HOME_SCREEN_DISMISSED_VALUE = "isDismissed"
    }
}
