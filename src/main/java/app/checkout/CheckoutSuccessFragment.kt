package app.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.barcode.internal.EventLogger
import app.base2.AnalyticsViewModel
import app.analytics.AnalyticsEvent
import app.ui.binding2.SingleTextBinding
import com.selsanex.core.datamodels.AnalyticsScreenName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutSuccessFragment : DialogFragment() {

  /**
   * Assigned in onCreateView, which runs before onViewCreated, so the delayed dismiss posted on
   * its root never meets an uninitialised binding.
   */
  private lateinit var binding: SingleTextBinding

  private val checkoutViewModel by viewModels<BarcodeScannerViewModel>(ownerProducer = { requireParentFragment() })
  private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Close the success dialog on its own after a short delay
    binding.root.postDelayed({ dismiss() }, 1500L)
    EventLogger.logEvent(AnalyticsEvent.CHECKOUT_SUCCESS, requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding: SingleTextBinding = SingleTextBinding.inflate(
      inflater, container, false
    )
      this.binding = binding
      // Ties data binding updates to the view's lifecycle, so observers stop when the view is
      // destroyed while the fragment lives on.
      binding.lifecycleOwner = viewLifecycleOwner
      binding.itemModel = checkoutViewModel
    return binding.root
  }

  /**
   * The timed close can come after the state is saved (the app went to the background) or once the
   * fragment is gone: it then closes without the state check, or not at all.
   */
  override fun dismiss() {
    if (isAdded) dismissAllowingStateLoss()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Turns scanning back on however the dialog closes, whether by the timed dismiss or by the
    // user.
    checkoutViewModel.enableScanner(true)
  }

  override fun onDestroy() {
    // Sent from onDestroy so the parent hears the "isDismissed" result once the fragment is gone
    // for good, not on every dialog close.
    parentFragmentManager.setFragmentResult("CHECKOUT_SUCCESS", bundleOf(Pair("isDismissed", true)))
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    analyticsViewModel.trackScreen(AnalyticsScreenName.CHECKOUT)
  }
}
