/*
 * Shows a full-screen dialog after checkout with a count of checked-out items and two buttons,
 * both of which only dismiss it. It uses its own LibraryInfoViewModel for the layout,
 * BarcodeScannerViewModel and CheckoutViewModel taken from the parent fragment, and
 * AnalyticsViewModel from the activity. Each time it pauses, it posts "CHECKOUT_FINISH" with
 * isDismissed true to the parent fragment manager.
 */
package app.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selsanex.R
import app.base2.AnalyticsViewModel
import app.databinding.DialogureCheckoutDoneBinding
import app.localization.CountCategory
import solvonia.CheckoutViewModel
import app.navigation2.BackPressDialog
import app.analytics2.CheckoutLabel as StringKey
import app.view.util.setOnClickAction
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutDoneFragment : Hilt_CheckoutDoneFragment() {
    private val checkoutViewModel by viewModels<LibraryInfoViewModel>()
    /**
     * Scoped to the parent fragment, so this reads the same instance the parent uses;
     * requireParentFragment throws if the dialog has no parent fragment.
     */
    private val checkoutScreenViewModel by viewModels<BarcodeScannerViewModel>(ownerProducer = { requireParentFragment() })
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private val itemCountViewModel by viewModels<CheckoutViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Assigned in onCreateView and read in onViewCreated, which relies on that call order.
     */
    private lateinit var binding: DialogureCheckoutDoneBinding

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return BackPressDialog(this, context, 2)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogureCheckoutDoneBinding.inflate(inflater, container, false).apply {
            // Ties the layout's LiveData bindings to the view lifecycle, so they update while the
            // view exists and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = checkoutViewModel
        }
        return binding.root
    }

    override fun onPause() {
        // Dismissing removes the fragment, which runs onPause, so both buttons post this result;
        // merely leaving the foreground posts it as well.
        parentFragmentManager.setFragmentResult("CHECKOUT_FINISH", bundleOf("isDismissed" to true))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.CHECKEDOUT_FINISH)
    }

    /**
     * The count falls back in order: itemCount, then the total size of every list in
     * checkedOutMapLive, then 0. For example, a null itemCount with groups {A: [x, y], B: [z]}
     * gives 3, formatted with the ONE/OTHER keys.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewItemsButton.setOnClickAction {
            dismiss()
        }

        binding.doneButton.setOnClickAction {
            dismiss()
        }

        // Prefer the checkout's own count, else count every checked-out item across all groups
        checkoutViewModel.statusLiveData.value = checkoutViewModel.formatCount(
            mapOf(
                CountCategory.ONE to StringKey.CHECKOUT_ITEM_COUNT_ONE.key,
                CountCategory.OTHER to StringKey.CHECKOUT_ITEM_COUNT_MANY.key),
            itemCountViewModel.itemCount.value
                ?: checkoutScreenViewModel.checkedOutMapLive.value?.values?.flatten()?.size
                ?: 0
        )
    }
}
