/*
 * Runs a full-screen dialog that scans item barcodes with the camera and hands each result to
 * BarcodeScannerViewModel, which drives what is shown next. Detections go from CameraPreviewBinder
 * through barcodeDetectionResult into the view model. A found item opens an availability sheet
 * whose format choice comes back through setAvailabilityFormat. The resulting checkoutState opens
 * a success or error screen. The view model's scanning flag is the shared state: showDialog turns
 * it off before any screen is shown over the scanner, and fragment results from those screens on
 * the child manager turn it back on or close the scanner. The binding must exist before
 * onViewCreated builds cameraPreviewBinder, and that binder must exist before any camera start is
 * posted.
 */
package com.selsanex.ui.fragments.checkout

import app.ui.binding2.ScannerBaseBinding
import app.barcode.internal.AnalyticsTracker
import J4.ManualCheckoutBinders
import J4.MenuItems
import J4.hasPermission
import K1.screenSizeProvider
import K1.setSafeOnClickListener
import app.support2.StringCaseUtils
import app.ui.state.LoadingState
import app.analytics.TraceAction
import app.base2.AnalyticsViewModel
import app.checkout.CheckoutDoneFragment
import app.checkout.AvailabilityFormatListener
import app.checkout.BarcodeScannerViewModel
import app.checkout.InputMode
import app.barcode.CameraPreviewBinder
import com.google.android.material.snackbar.Snackbar
import app.userswitch.AccountDialog
import app.userswitch.UserSwitchSheet
import app.librarycard.AccountState
import app.checkout.infoMessage
import app.checkout.errorText
import app.checkout.successText
import app.shelf.AvailabilityBottomSheetFragment
import app.checkout.CheckoutSuccessFragment
import app.ui.state.SuccessState
import app.ui.state.ErrorState
import app.checkout.CheckoutAction
import app.checkout.CheckedOutFragment
import app.checkout.ManualCheckoutDialog
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment

import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.Outcome

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import android.Manifest
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), AvailabilityFormatListener {
    /**
     * Scoped to this fragment, so the scanner state lives only as long as this dialog;
     * analyticsViewModel is shared with the activity.
     */
    val barcodeViewModel: BarcodeScannerViewModel by viewModels()
    val libraryCardViewModel: AccountState by viewModels()
    val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; every later use, including the permission callback, relies on that
     * having run first.
     */
    lateinit var binding: ScannerBaseBinding

    lateinit var manualCheckoutBinder: Snackbar
    /**
     * Created in onViewCreated, before either posted startCamera call and before the toolbar
     * actions that use it can run.
     */
    lateinit var cameraPreviewBinder: CameraPreviewBinder

    /**
     * Kept so onStop can dismiss the sheet if it is still open; null until the account action view
     * is tapped.
     */
    var libraryCardSheet: UserSwitchSheet? = null
    /**
     * Dismissed in onStop only when something has assigned it, since this class leaves it null.
     */
    var savedAccountFragment: AccountDialog? = null

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. If permission is denied, the camera never starts, so
     * cameraInitialized never turns scanning on.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Deferred to the preview's message queue so the camera starts after the height
                // set in onViewCreated has been applied.
                binding.preview.post {
                    cameraPreviewBinder.startCamera()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the FINISH call at the end of onViewCreated, so the trace spans inflation
        // through observer setup.
        barcodeViewModel.traceCheckoutRender(TraceAction.START)

        binding = ScannerBaseBinding.inflate(inflater, container, false).apply {
            // Data binding needs a lifecycle owner to follow LiveData used by the layout; the view
            // lifecycle stops those updates when the view is destroyed.
            this.lifecycleOwner = this@CheckoutFragment.viewLifecycleOwner
            this.state = this@CheckoutFragment.barcodeViewModel
            this.toolbar.apply {
                setNavigationOnClickListener {
                    this@CheckoutFragment.dismiss()
                }

                // Action item and counter visibility are read once here from isCounterVisible, not
                // observed.
                findActionItem(this).isVisible = barcodeViewModel.isCounterVisible.value
                getCounterView(this)?.visibility =
                    if (barcodeViewModel.isCounterVisible.value) View.VISIBLE else View.GONE

                with(menu.findItem(R.id.itemFlashlight)) {
                    // The flashlight label is read once when the view is created.
                    MenuItems.setLabel(this, barcodeViewModel.flashlightLabel.value)
                    this.setOnMenuItemClickListener {
                        cameraPreviewBinder.toggleFlashlight()
                        true
                    }
                }
                with(menu.findItem(R.id.itemOrientation)) {
                    MenuItems.setLabel(this, barcodeViewModel.orientationLabel.value)
                    this.setOnMenuItemClickListener {
                        barcodeViewModel.isLandscapeLocked = !barcodeViewModel.isLandscapeLocked
                        // Locked maps to SENSOR_LANDSCAPE and unlocked to UNSPECIFIED. onPause
                        // resets the orientation to UNSPECIFIED and onResume sets PORTRAIT.
                        this@CheckoutFragment.requireActivity().requestedOrientation = if (barcodeViewModel.isLandscapeLocked) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        true
                    }
                }
                with(menu.findItem(R.id.itemAutoCheckout)) {
                    // Shown only when the configuration is landscape at the time the view is
                    // created.
                    this.isVisible = this@CheckoutFragment.requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    MenuItems.setLabel(this, barcodeViewModel.autoCheckoutLabel.value)
                    this.setOnMenuItemClickListener {
                        barcodeViewModel.isAutoCheckout = !barcodeViewModel.isAutoCheckout
                        true
                    }
                }
                // Manual entry: the patron types the item's barcode instead of scanning it.
                menu.findItem(R.id.itemManualCheckout).setOnMenuItemClickListener {
                    // showDialog turns scanning off first, and the dialog's MANUAL_CHECKOUT result
                    // keeps it off.
                    showDialog(ManualCheckoutDialog().apply { arguments = bundleOf("presenter" to Presenter.BARCODE_CHECKOUT) })
                    true
                }

                findActionItem(this).actionView?.setOnClickListener {
                    // The new sheet is stored before it is shown so onStop can dismiss it.
                    showDialog(UserSwitchSheet().also { libraryCardSheet = it })
                }
                val counterView = getCounterView(this)
                if (counterView != null) {
                    // The counter's text and content description are filled once here; later
                    // activeAccount emissions refresh only the text.
                    counterView.text = StringCaseUtils.capitalize(barcodeViewModel.counterText.value)
                    counterView.contentDescription = barcodeViewModel.counterContentDescription()
                }
            }
        }

        AnalyticsTracker.track(this)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        barcodeViewModel.pauseScanning()
        // The orientation is released so the next screen is not held in portrait or landscape;
        // onResume forces portrait again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onStop() {
        super.onStop()
        // Sheets are dismissed on stop so they do not linger over other screens.
        libraryCardSheet?.dismiss()
        savedAccountFragment?.dismiss()

        val barcodeCheckoutResult = bundleOf("isDismissed" to true)
        // Posted to the parent's manager on every stop, including when the app only goes to the
        // background, always with isDismissed set to true.
        parentFragmentManager.setFragmentResult("BARCODE_CHECKOUT", barcodeCheckoutResult)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        analyticsViewModel.logScreenView(AnalyticsScreenName.CHECKOUT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        manualCheckoutBinder = ManualCheckoutBinders.from(binding.root)
        val activity = requireActivity()
        // The camera preview takes half of the shorter screen side
        binding.preview.layoutParams.height = Integer.min(
            screenSizeProvider.getScreenSize(activity).width,
            screenSizeProvider.getScreenSize(requireActivity()).height
        ) / 2

        val currentContext = context
        // Hidden when the fragment has no context or the device reports no camera flash.
        binding.toolbar.menu.findItem(R.id.itemFlashlight).isVisible = currentContext != null &&
            currentContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        // Detections are forwarded to barcodeDetectionResult, and camera readiness to
        // cameraInitialized, which starts scanning.
        cameraPreviewBinder = CameraPreviewBinder(
            requireContext(),
            binding.preview,
            viewLifecycleOwner,
            this::barcodeDetectionResult,
            this::cameraInitialized
        )

        // The selectedItem observer below opens the availability sheet only while scanModeData is
        // SCANNER.
        barcodeViewModel.setCheckoutScreen(InputMode.SCANNER)

        when {
            // The comparison with true is needed because the call on a nullable context yields a
            // nullable Boolean; a null context falls through to the permission request.
            context?.hasPermission(Manifest.permission.CAMERA) == true -> {
                binding.preview.post {
                    cameraPreviewBinder.startCamera()
                }
            }
            else -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        // These go through this class's setFragmentResultListener, so they hear the screens shown
        // in childFragmentManager. Three keys resume scanning, CHECKOUT_FINISH closes the scanner,
        // and MANUAL_CHECKOUT keeps scanning off.
        setFragmentResultListener("CHECKEDOUT_ITEMS") { _, _ ->
            barcodeViewModel.setScanning(true)
        }
        setFragmentResultListener("CHECKOUT_ERROR") { _, _ ->
            barcodeViewModel.setScanning(true)
        }
        setFragmentResultListener("CHECKOUT_SUCCESS") { _, _ ->
            barcodeViewModel.setScanning(true)
        }
        setFragmentResultListener("CHECKOUT_FINISH") { _, _ ->
            dismiss()
        }
        setFragmentResultListener("MANUAL_CHECKOUT") { _, _ ->
            barcodeViewModel.setScanning(false)
        }

        binding.closeButton.setSafeOnClickListener {
            // With items checked out the button reads "Finish checkout" and opens the done screen,
            // whose closing (CHECKOUT_FINISH) dismisses this screen.
            if (barcodeViewModel.getCheckedOutCount() > 0) {
                showDialog(CheckoutDoneFragment().apply { arguments = bundleOf("presenter" to Presenter.BARCODE_CHECKOUT) })
                return@setSafeOnClickListener
            }
            dismiss()
        }

        binding.itemsCountButton.setSafeOnClickListener {
            // Scanning is turned off on every tap, before the checked-out count is tested.
            barcodeViewModel.setScanning(false)
            // With items checked out, the count opens their list; its closing resumes scanning
            // (CHECKEDOUT_ITEMS).
            if (barcodeViewModel.getCheckedOutCount() > 0) showDialog(CheckedOutFragment().apply {
                arguments = bundleOf("presenter" to Presenter.BARCODE_CHECKOUT)
            })
        }

        barcodeViewModel.activeAccount.observe(viewLifecycleOwner) {
            // The text is recomputed from counterText on each emission; the emitted account value
            // itself is not read.
            getCounterView(binding.toolbar)?.text = StringCaseUtils.capitalize(barcodeViewModel.counterText.value)
        }

        barcodeViewModel.cardError.observe(viewLifecycleOwner) { error ->
            Snackbar.make(binding.root, error.toString(), Snackbar.LENGTH_SHORT).show()
        }

        barcodeViewModel.checkoutError.observe(viewLifecycleOwner) { error ->
            Snackbar.make(binding.root, error.toString(), Snackbar.LENGTH_SHORT).show()
        }

        barcodeViewModel.noLibrariesMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }

        barcodeViewModel.availabilityFormats.observe(viewLifecycleOwner, Observer { formats ->
            barcodeViewModel.setScanning(formats.isNullOrEmpty())
        })

        // An item found by the camera opens its availability sheet (read-only); the sheet's
        // checkout button calls setAvailabilityFormat, and closing it without one scans again.
        barcodeViewModel.selectedItem.observe(viewLifecycleOwner) { found ->
            if (found != null && barcodeViewModel.scanModeData.value == InputMode.SCANNER) {
                AvailabilityBottomSheetFragment().apply {
                    // The pair's first element goes in as bibData and the second as
                    // availabilityData. The sheet is shown directly, not through showDialog, so
                    // the scan state is not reset here.
                    arguments = bundleOf("bibData" to found.first, "availabilityData" to found.second)
                    // dialogCallback set to this fragment is how the sheet reaches
                    // setAvailabilityFormat.
                    listAdapter = analyticsViewModel
                    dialogCallback = this@CheckoutFragment
                    isReadOnly = true
                    onResult = { checkedOut -> if (!checkedOut) barcodeViewModel.setScanning(true) }
                }.show(childFragmentManager, null)
            }
        }

        // A finished checkout shows the success screen and a failed one the error screen, with the
        // error's text as its details; closing either resumes scanning (CHECKOUT_SUCCESS,
        // CHECKOUT_ERROR).
        barcodeViewModel.checkoutState.observe(viewLifecycleOwner) { state ->
            if (state is SuccessState) showDialog(CheckoutSuccessFragment())
            // showDialog sets checkoutState back to LoadingState, which re-enters this observer.
            // Neither branch matches that value, so no second screen opens. state.text is read
            // through the ErrorState smart cast.
            if (state is ErrorState) showDialog(CheckoutErrorFragment().apply {
                arguments = bundleOf(
                    "presenter" to Presenter.BARCODE_CHECKOUT,
                    "errorType" to CheckoutAction.CHECKOUT.name,
                    "errorDetails" to state.text
                )
            })
        }

        barcodeViewModel.barcodeDetectedMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }
        barcodeViewModel.manualCheckoutLoadedMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }
        barcodeViewModel.manualCheckoutDisabledMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }
        barcodeViewModel.barcodeCheckoutEnabledMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }

        libraryCardViewModel.infoMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }
        libraryCardViewModel.errorText.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }
        libraryCardViewModel.successText.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }

        analyticsViewModel.snackbarMessage.observe(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_SHORT).show()
        }

        // Closes the render trace begun in onCreateView, after every observer is attached.
        barcodeViewModel.traceCheckoutRender(TraceAction.FINISH)
    }

    private fun barcodeDetectionResult(outcome: Outcome<*, *>) {
        // Camera outcomes of any type pass straight to the view model, which decides what a
        // detection leads to.
        barcodeViewModel.onBarcodeDetected(outcome)
    }

    private fun cameraInitialized() {
        // Scanning starts only once the camera reports it is ready.
        barcodeViewModel.setScanning(true)
    }

    override fun setAvailabilityFormat(bibAvailabilityFormat: BibAvailabilityFormat) {
        // Called by the availability sheet through dialogCallback when a format is chosen for
        // checkout.
        barcodeViewModel.selectFormat(bibAvailabilityFormat)
    }

    /**
     * The same theme is passed to the dialog built in onCreateDialog.
     */
    override fun getTheme(): Int = 2132017166

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun onBackPressed() {
                // Back goes through DialogFragment.dismiss, as the toolbar navigation button does,
                // so the fragment is removed along with its dialog.
                this@CheckoutFragment.dismiss()
            }
        }
    }

    // Clears the current scan state before showing another dialog over the scanner
    fun showDialog(dialog: DialogFragment) {
        // Scanning stops first so no new detection arrives while the state below is being cleared.
        barcodeViewModel.setScanning(false)
        // Setting LiveData values on the main thread notifies active observers at once. The null
        // selectedItem opens no sheet, and LoadingState opens no result screen.
        barcodeViewModel.selectedItem.value = null
        barcodeViewModel.scannedBarcode.value = null
        barcodeViewModel.checkoutState.value = LoadingState
        // Shown in the child manager, which is where this class listens for the screens' results.
        dialog.show(childFragmentManager, null)
    }

    /**
     * The results listened for come from the screens showDialog shows in the child fragment
     * manager, so the listeners are set on that manager (this member is used in place of the
     * fragment-ktx extension, which listens on the parent's manager).
     */
    fun setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
        // With this fragment as lifecycle owner, a result is delivered only while the fragment is
        // at least STARTED, and the listener is removed when it is destroyed.
        childFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
    }

    companion object {
        /**
         * The return type is non-null, so a menu without this item makes the call throw instead of
         * returning null.
         */
        @JvmStatic
        fun findActionItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(2131361879)

        @JvmStatic
        fun findAvatarView(toolbar: Toolbar): CircleImageView? =
            findActionItem(toolbar).actionView?.findViewById(2131361915)

        @JvmStatic
        fun getCounterView(toolbar: Toolbar): TextView? =
            findActionItem(toolbar).actionView?.findViewById(2131362246)
    }
}
