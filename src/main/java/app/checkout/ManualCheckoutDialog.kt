/*
 * Lets the user type a barcode to check out an item by hand, driving the BarcodeScannerViewModel
 * shared with the parent fragment. On view creation it switches that view model to MANUAL and
 * submits the trimmed text as a successful scan outcome on the keyboard's editor action. It also
 * observes error messages, toasts, notifications and a completion event that dismisses the dialog.
 * When the view model selects an item in MANUAL mode, a read-only availability sheet opens, and
 * its callback sends the chosen format back to the view model. Dismissal restores SCANNER mode and
 * re-enables scanning, and pausing posts "MANUAL_CHECKOUT" to the parent.
 */
package app.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selsanex.R
import app.base2.AnalyticsViewModel
import app.databinding.DialogManualCheckoutBinding
import app.ui.ManualCheckoutBinder
import app.ui.state.LoadingState
import app.util.binder
import app.util.setupDialogWindow
import app.view.util.setOnClickAction
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.BarcodeScannerResponse
import com.selsanex.core.datamodels.Outcome
import app.shelf.AvailabilityBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManualCheckoutDialog : Hilt_ManualCheckoutDialog(), AvailabilityFormatListener {

    private val manualCheckoutViewModel by viewModels<ManualEntryViewModel>()
    /**
     * Parent-fragment scope, so the parent sees the mode, lookups and results this dialog drives.
     */
    private val checkoutScreenViewModel by viewModels<BarcodeScannerViewModel>(ownerProducer = { requireParentFragment() })
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    private lateinit var binding: DialogManualCheckoutBinding
    private lateinit var manualCheckoutBinder: ManualCheckoutBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogManualCheckoutBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            toolbarViewModel = manualCheckoutViewModel
            barcodeScannerViewModel = checkoutScreenViewModel
            toolbar.setNavigationOnClickListener { dismiss() }
        }
        setupDialogWindow()
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogStyle_Manual
    }

    override fun onPause() {
        parentFragmentManager.setFragmentResult("MANUAL_CHECKOUT", bundleOf("isDismissed" to true))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackScreenView(AnalyticsScreenName.MANUAL_BARCODE_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the observers below, because the selectedItem observer opens the sheet only
        // while scanModeData is MANUAL.
        checkoutScreenViewModel.setCheckoutScreen(CheckoutScreen.MANUAL)

        binding.apply {
            closeButton.setOnClickAction {
                // Both buttons create a new ManualCheckoutClickHandler on each click with the
                // binding and this dialog, differing only in the last argument.
                ManualCheckoutClickHandler(this, this@ManualCheckoutDialog, 0).invoke(it)
            }
            itemCountButton.setOnClickAction {
                ManualCheckoutClickHandler(this, this@ManualCheckoutDialog, 1).invoke(it)
            }
            // Every editor action submits, whatever its id, and returning true consumes it.
            textInput.setOnEditorActionListener { _, _, _ ->
                checkoutScreenViewModel.checkoutItem(this@ManualCheckoutDialog)
                true
            }

            // Each emitted string resource id becomes the text field's error message.
            checkoutScreenViewModel.scanMessageRes.observe(this@ManualCheckoutDialog) { messageRes ->
                textInput.error = getString(messageRes)
            }
            checkoutScreenViewModel.toaster.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            checkoutScreenViewModel.manualNotification.observe(viewLifecycleOwner) { notification ->
                manualCheckoutBinder.show(notification)
            }
            // Any emission dismisses the dialog, and the value itself is ignored.
            checkoutScreenViewModel.manualCheckout.observe(viewLifecycleOwner) {
                dismiss()
            }
        }
        // LiveData does not deliver to viewLifecycleOwner before it is started, so this assignment
        // precedes any manualNotification callback; keep it inside onViewCreated.
        manualCheckoutBinder = binding.root.binder()

        // An item found for the typed barcode opens its availability sheet (read-only) over the
        // dialog; the sheet's checkout button calls setAvailabilityFormat.
        checkoutScreenViewModel.selectedItem.observe(viewLifecycleOwner) { found ->
            if (found != null && checkoutScreenViewModel.scanModeData.value == CheckoutScreen.MANUAL) {
                // Shown in childFragmentManager, so the sheet sits over this dialog and is removed
                // with it.
                AvailabilityBottomSheetFragment().apply {
                    arguments = bundleOf("bibData" to found.first, "availabilityData" to found.second)
                    listAdapter = analyticsViewModel
                    dialogCallback = this@ManualCheckoutDialog
                    isReadOnly = true
                }.show(childFragmentManager, null)
            }
        }
    }

    /** The barcode typed in the text field, without surrounding spaces. */
    val enteredBarcode: String
        get() = binding.textInput.text.toString().trim()

    /**
     * The sheet calls this through dialogCallback, and the view model continues the checkout with
     * the chosen format.
     */
    override fun setAvailabilityFormat(bibAvailabilityFormat: BibAvailabilityFormat) {
        checkoutScreenViewModel.selectAvailabilityFormat(bibAvailabilityFormat)
    }

    /**
     * Runs after super, handing the parent back to SCANNER mode with scanning enabled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        checkoutScreenViewModel.setCheckoutScreen(CheckoutScreen.SCANNER)
        checkoutScreenViewModel.setScanningEnabled(true)
    }

    /**
     * Clears availableFormats, items and loading so the next dialog does not open with this
     * lookup's data. It is shown in parentFragmentManager, so it shares this dialog's parent
     * fragment, and its parent-scoped view models resolve to the same instances.
     */
    fun show(dialog: DialogFragment) {
        checkoutScreenViewModel.availableFormats.value = null
        checkoutScreenViewModel.items.value = null
        checkoutScreenViewModel.loading.value = LoadingState.None
        dialog.show(parentFragmentManager, null)
    }

    /** show under the name ManualCheckoutClickHandler calls it by (the done screen or the checked-out list). */
    fun showCheckoutScreen(dialog: DialogFragment) = show(dialog)
}

/** Looks up the barcode typed in the dialog, as a scan of it (no barcode type). */
private fun BarcodeScannerViewModel.checkoutItem(dialog: ManualCheckoutDialog) {
    // Reads enteredBarcode at submit time, so the binding must already exist, and feeds it through
    // the same onScanOutcome path as a scanner result.
    onScanOutcome(Outcome.Success(BarcodeScannerResponse(null, dialog.enteredBarcode)))
}
