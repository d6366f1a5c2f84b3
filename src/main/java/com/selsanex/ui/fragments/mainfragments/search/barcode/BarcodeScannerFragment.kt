/*
 * Shows a camera preview that scans barcodes, with its toolbar, analytics and results shaped by
 * the presenter and transition in the navigation arguments. onCreateView inflates the binding and
 * gives the transition to the view model. onViewCreated runs after it because it reads that
 * binding: it wires the view model's message and barcode LiveData, sizes the preview, and starts
 * the camera or asks for permission. Messages become snackbars, and the first detected UPC barcode
 * is passed to closeScanner. onResume logs a page view, and onPause posts a dismissal result for
 * the login and search presenters.
 */
package com.selsanex.ui.fragments.mainfragments.search.barcode

import com.selsanex.R
import app.analytics2.SignInSource
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selsanex.ui.fragments.mainfragments.search.barcode.ScannerMessageAction as BarcodeScannerCallback
import barcodescanner.BarcodeScannerFragmentArgs
import barcodescanner.BarcodeScannerViewModel
import barcodescanner.CameraStartRunnable
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.CameraPreviewBinding
import de.hdodenhof.circleimageview.CircleImageView
import display.DisplayUtils
import app.barcode.internal.AnalyticsTracker
import utils.hasPermission
import utils.makeSnackbar
import utils.setTitleText
import app.base2.AnalyticsViewModel
import views.ManualCheckoutBinder

/**
 * The fragment responsible for performing the barcode scanning.
 */
@AndroidEntryPoint
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment() {

    /**
     * The presenter and transition in these arguments choose the visible toolbar items, the
     * analytics source and the fragment result key.
     */
    private val args by navArgs<BarcodeScannerFragmentArgs>()
    private val viewModel by viewModels<BarcodeScannerViewModel>()
    private val analytics by activityViewModels<AnalyticsViewModel>()

    /**
     * Assigned in onCreateView, so onViewCreated and the permission callback can only read it
     * after that.
     */
    private lateinit var binding: CameraPreviewBinding
    /**
     * Built in onViewCreated before the message observer is wired, because displayMessage draws
     * its snackbars through it.
     */
    private lateinit var scannerView: ManualCheckoutBinder

    /**
     * Requests the camera permission and hands the result to [onRequestPermissionResult].
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onRequestPermissionResult(isGranted)
        }

    /**
     * DialogFragment reads this theme when it creates its dialog.
     */
    override fun getTheme(): Int = 2132017166

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.navigationTransition = args.transition
        binding = CameraPreviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Giving the layout a lifecycle owner and the view model lets its LiveData expressions
            // update while the view is alive.
            viewModel = this@BarcodeScannerFragment.viewModel
            // Toolbar
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            toolbar.menu.findItem(R.id.toolbar_barcode_profile).apply {
                // The profile item, its text and its image share one rule: hidden for LOGIN and
                // SEARCH and shown for any other presenter, for example LIBRARY_CARD.
                isVisible = args.presenter != Presenter.LOGIN && args.presenter != Presenter.SEARCH
                actionView?.findViewById<TextView>(R.id.holdshelf_toolbar_menu_items)?.isVisible =
                    args.presenter != Presenter.LOGIN && args.presenter != Presenter.SEARCH
                actionView?.findViewById<CircleImageView>(R.id.holdshelf_drawer_user_image)?.isVisible =
                    args.presenter != Presenter.LOGIN && args.presenter != Presenter.SEARCH
            }
            toolbar.menu.findItem(R.id.toolbar_barcode_flash).apply {
                // Clicking toggles the flashlight in the view model, and returning true marks the
                // click as handled.
                setTitleText(this@BarcodeScannerFragment.viewModel.flashlightOnText.value as String)
                setOnMenuItemClickListener { this@BarcodeScannerFragment.viewModel.toggleFlashlight(); true }
            }
            // The search and mic items are hidden for every presenter.
            toolbar.menu.findItem(R.id.toolbar_barcode_search).isVisible = false
            toolbar.menu.findItem(R.id.toolbar_barcode_mic).isVisible = false
        }
        AnalyticsTracker.attach(this)
        return binding.root
    }

    override fun onPause() {
        // Every pause posts isDismissed = true, under a separate key for LOGIN and for SEARCH,
        // before super.onPause; other presenters post nothing.
        when (args.presenter) {
            Presenter.LOGIN -> setFragmentResult(
                "BARCODE_SCANNER_LOGIN",
                bundleOf(Pair("isDismissed", true))
            )

            Presenter.SEARCH -> setFragmentResult(
                "BARCODE_SCANNER_SEARCH",
                bundleOf(Pair("isDismissed", true))
            )

            else -> {}
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        when (args.presenter) {
            // For the login presenter the transition picks the sign-in source: onboarding, library
            // cards, or other for any remaining transition.
            Presenter.LOGIN -> when (args.transition) {
                NavigationTransition.FROM_ONBOARDING -> analytics.trackPageView(
                    AnalyticsScreenName.LOGIN_BARCODE,
                    source = SignInSource.FROM_ONBOARDING
                )

                NavigationTransition.FROM_LIBRARY_CARD -> analytics.trackPageView(
                    AnalyticsScreenName.LOGIN_BARCODE,
                    source = SignInSource.FROM_LIBRARY_CARDS
                )

                else -> analytics.trackPageView(
                    AnalyticsScreenName.LOGIN_BARCODE,
                    source = SignInSource.FROM_OTHER
                )
            }
            // LIBRARY_CARD logs the same login barcode screen with the library cards source.
            Presenter.LIBRARY_CARD -> analytics.trackPageView(
                AnalyticsScreenName.LOGIN_BARCODE,
                source = SignInSource.FROM_LIBRARY_CARDS
            )
            // SEARCH and BARCODE_CHECKOUT log their own screen names with no source, and other
            // presenters log nothing; since this runs on every resume, returning to the screen
            // logs again.
            Presenter.SEARCH -> analytics.trackPageView(screenName = AnalyticsScreenName.SEARCH_BARCODE)
            Presenter.BARCODE_CHECKOUT -> analytics.trackPageView(screenName = AnalyticsScreenName.CHECKOUT)
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must come before the observers below, because a message delivered right away would
        // need scannerView.
        scannerView = binding.root.makeSnackbar()

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so no callback
        // touches a stale binding.
        viewModel.messagesView.observe(viewLifecycleOwner, this::displayMessage)
        viewModel.barcodeValuesView.observe(viewLifecycleOwner, this::displayBarcodeValues)

        // The preview takes half of the smaller display dimension
        val activity = requireActivity()
        // For example, a 1080 × 2340 display gives min 1080 / 2 = 540 px; integer division means a
        // width of 1081 also gives 540.
        binding.previewView.layoutParams.height = minOf(
            DisplayUtils.helper.displaySize(activity).width,
            DisplayUtils.helper.displaySize(requireActivity()).height
        ) / 2

        // The flash item is shown only when the device reports a camera flash; a null context
        // compares as not true, so the item stays hidden.
        binding.toolbar.menu.findItem(R.id.toolbar_barcode_flash).isVisible =
            context?.packageManager?.hasSystemFeature(FEATURE_CAMERA_FLASH) == true

        // With the permission granted, the camera start is posted to the preview's queue so that
        // it runs later on the UI thread; with no context or no permission, the request goes out
        // and its answer reaches onRequestPermissionResult.
        context?.takeIf { it.hasPermission(Manifest.permission.CAMERA) }?.let {
            binding.previewView.post(CameraStartRunnable(this))
        } ?: run {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * A callback for a permission request that was launched.
     *
     * @param isPermissionGranted
     * `true` if the permission was granted, `false` if it was not.
     */
    private fun onRequestPermissionResult(isPermissionGranted: Boolean) {
        // A grant takes the same posted start path as onViewCreated; a denial publishes a long
        // snackbar through the view model instead.
        if (isPermissionGranted) {
            binding.previewView.post(CameraStartRunnable(this))
        } else {
            viewModel.publishMessage(
                MessageTypeData(
                    Snackbar.LENGTH_LONG,
                    R.string.barcode_cameraPermissionDenied,
                    null,
                    BarcodeScannerCallback(this, 2)
                )
            )
        }
    }

    /**
     * Shows a [Snackbar] instance with a custom duration and message.
     *
     * @param messageType
     * A [MessageTypeData] instance holding information about the type of the message being displayed.
     */
    private fun displayMessage(messageType: MessageTypeData) {
        // A non-null messageString wins; otherwise messageResourceId is resolved, so every message
        // must carry one of the two.
        scannerView.showAsSnackbar(
            messageType.durationLength,
            if (messageType.messageString != null) {
                messageType.messageString.orEmpty()
            } else {
                requireContext().getString(messageType.messageResourceId)
            },
            messageType.actionLabel,
            messageType.onActionClick
        )
    }

    /**
     * Handles barcode detection results.
     *
     * @param barcodeValues
     * A [BarcodeValues] instance holding the latest detection results.
     */
    private fun displayBarcodeValues(barcodeValues: BarcodeValues) {
        // Only the first detected value is used; an empty list returns without doing anything.
        val value = barcodeValues.values.firstOrNull() ?: return

        when (val type = value.format) {
            // UPC-A and UPC-E values go to closeScanner on whatever Intents returns for the
            // activity; if that lookup gives null, the barcode is dropped without a message.
            Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E -> {
                Intents[requireActivity()]?.closeScanner(value)
            }
            else -> viewModel.publishMessage(
                MessageTypeData(
                    Snackbar.LENGTH_LONG,
                    null,
                    getString(R.string.barcode_invalidBarcodeFormatError, type),
                    BarcodeScannerCallback(this, 1)
                )
            )
        }
    }

    // The view model's messages and barcodes as its LiveData hands them on (untyped in the view model).
    private fun displayMessage(messageType: Any?) = displayMessage(messageType as MessageTypeData)
    private fun displayBarcodeValues(barcodeValues: Any?) = displayBarcodeValues(barcodeValues as BarcodeValues)

    /** The screen's binding, for the camera binder (barcodescanner.BarcodeCameraBinder). */
    fun getBinding(): CameraPreviewBinding = binding

    private companion object {

        /**
         * The same string as PackageManager.FEATURE_CAMERA_FLASH, checked when deciding whether
         * the flash item is visible.
         */
        const val FEATURE_CAMERA_FLASH: String = "android.hardware.camera.flash"
    }
}
