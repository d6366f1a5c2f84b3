/*
 * Shows a checkout error as a dialog over its parent fragment, filling its texts from the parent's
 * BarcodeScannerViewModel and choosing what to show and do by the errorType navigation argument.
 * Attaching wraps the context and injects once. onCreateView binds the layout before onViewCreated
 * fills it. Dismissal reaches the caller through fragment results and the previous back stack
 * entry's saved state.
 */
package com.selsanex.ui.fragments.checkout.error

import app.base2.AnalyticsViewModel
import app.checkout2.CheckoutErrorFragmentArgs
import checkouterror.CheckoutErrorFragmentComponent
import components.GeneratedComponentHolder
import app.ui.binding2.HeaderBaseBinding
import app.analytics.AnalyticsEvent as EventType
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.ArgumentChecks
import app.barcode.internal.ContextUtils
import app.barcode.internal.EventLogger
import app.barcode.internal.FragmentViewModelHelper
import app.checkout.BarcodeScannerViewModel
import app.support2.hasText
import views.setOnClickAction
import views.toVisibility

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName

import dagger.hilt.android.internal.managers.FragmentComponentManager

class CheckoutErrorFragment : DialogFragment(), GeneratedComponentHolder {
    /**
     * Scoped to the parent fragment, so this dialog shares the parent's scanner state;
     * requireParentFragment throws if there is no parent when the view model is first used.
     */
    private val stateViewModel by viewModels<BarcodeScannerViewModel>(ownerProducer = { requireParentFragment() })
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val navArgs: CheckoutErrorFragmentArgs by navArgs()
    private lateinit var binding: HeaderBaseBinding

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails if a wrapper already exists for a different activity, so a re-attached instance
        // cannot keep a stale context.
        ArgumentChecks.checkState(
            fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        componentManager()
        // The framework's onAttach(Context) also calls the Activity overload, so this flag keeps
        // injection to one pass.
        if (!injected) {
            injected = true
            (generatedComponent() as CheckoutErrorFragmentComponent).run { }
        }
    }

    override fun getContext(): Context? {
        // Returns null only while there is no base context and contextInitialized is false;
        // otherwise it returns the component wrapper, creating it first if needed.
        return if (super.getContext() == null && !contextInitialized) {
            null
        } else {
            componentManager()
            fragmentComponentManager
        }
    }

    // Inject Logic
    private fun componentManager() {
        // Builds the wrapper once, so getContext and the inflater reuse the same instance.
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        componentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as CheckoutErrorFragmentComponent).run { }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return FragmentViewModelHelper.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    // Create the view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderBaseBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = stateViewModel
            toolbar.setNavigationOnClickListener {
                // Dismissal goes out twice: as a checkoutError fragment result for result
                // listeners, and as isDismissed in the previous entry's saved state, set before
                // navigateUp pops this one.
                setFragmentResult("checkoutError", bundleOf("isDismissed" to true))
                findNavController().previousBackStackEntry?.savedStateHandle?.set("isDismissed", true)
                findNavController().navigateUp()
            }
        }
        AnalyticsTracker.track(this)

        return binding.root
    }

    // Inflated views receive the fragment's component context
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the wrapper gives inflated views the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onPause() {
        // Runs on every pause, not only on dismissal, so backgrounding also emits both results;
        // the flag is true only for the exact string DEACTIVATE_SECURITY.
        val isDeactivateError = navArgs.errorType == "DEACTIVATE_SECURITY"
        parentFragmentManager.setFragmentResult("deactivateError", bundleOf("isDeactivateError" to isDeactivateError))
        parentFragmentManager.setFragmentResult("CHECKOUT_ERROR", bundleOf("isDismissed" to true))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so returning to the dialog records another page view.
        analyticsViewModel.trackPageView(AnalyticsScreenName.CHECKOUT_ERROR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventLogger.logEvent(EventType.CHECKOUT_FAILURE, requireActivity())
        binding.viewErrorButton.setOnClickAction { interaction ->
            when (navArgs.errorType) {
                "DEACTIVATE_SECURITY" -> {
                    // Security errors open a web view at the click interaction's target URL.
                    val action = CheckoutFragmentDirections.actionGlobalWebViewFragment(interaction.targetUrl, "")
                    findNavController().navigate(action)
                }
                else -> {
                    // Other errors post errorDetails to the parent-scoped view model.
                    stateViewModel.postCheckoutError(navArgs.errorDetails)
                }
            }
        }



        if (navArgs.errorType == "DEACTIVATE_SECURITY") {
            binding.viewErrorButton.setVisibility(View.GONE)
            // Each text is read once from the current LiveData value; later changes are not
            // applied here.
            binding.errorTitleView.text = stateViewModel.cardNumber.value
            binding.titleView.text = stateViewModel.libraryHours.value
        } else {
            binding.errorTitleView.text = stateViewModel.accountBarcode.value
            binding.titleView.text = stateViewModel.cardExpiry.value
            // A non-null checkoutSuccessLive value decides alone, and errorDetails decides only
            // when that value is null. For example, a null live value with detailed errorDetails
            // shows the button.
            val showActionButton = stateViewModel.checkoutSuccessLive.value?.hasText() ?: navArgs.errorDetails.hasText()
            binding.viewErrorButton.setVisibility(showActionButton.toVisibility())
        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        // Marks the shared scanner as ready again once this dialog closes.
        stateViewModel.postScannerReady(true)
    }

    // General Dagger Hilt Boilerplate Code
    private var fragmentComponentManager: ContextWrapper? = null
    private var contextInitialized = false
    private val lock = Any()
    private var injected = false

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized(lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return activityComponentManager!!.generatedComponent()
    }

    @Volatile
    private var activityComponentManager: FragmentComponentManager? = null

    override fun getTheme(): Int {
        return R.style.CheckoutFragmentOverlay
    }
}
