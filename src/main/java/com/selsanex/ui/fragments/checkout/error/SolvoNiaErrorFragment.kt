/*
 * Shows a security or RFID checkout error as a dialog, taking its texts from its own
 * CheckoutErrorViewModel and switching on the errorType navigation argument. Attaching wraps the
 * context and injects once, onCreateView binds the header layout, and onViewCreated fills it.
 * Closing through the toolbar reports dismissal with a SolvoNiaError result and the previous
 * entry's saved state. Every pause posts RFID_CHECKOUT_ERROR and deactivateError results to the
 * parent fragment manager.
 */
package com.selsanex.ui.fragments.checkout.error

import app.base2.AnalyticsViewModel
import app.checkout2.CheckoutErrorViewModel
import app.checkout2.SolvoNiaErrorFragmentArgs
import checkouterror.RFIDCheckoutErrorFragmentComponent
import components.GeneratedComponentHolder
import app.ui.binding2.HeaderBinding
import app.analytics.AnalyticsEvent as EventType
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.ArgumentChecks
import app.barcode.internal.ContextUtils
import app.barcode.internal.EventLogger
import app.barcode.internal.FragmentViewModelHelper
import app.support2.hasText
import views.setOnClickAction
import views.toVisibility

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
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

class SolvoNiaErrorFragment : DialogFragment(), GeneratedComponentHolder {
    /**
     * Scoped to this dialog, not its parent, so it is built through the helper factory below and
     * cleared when the dialog is destroyed.
     */
    private val stateViewModel by viewModels<CheckoutErrorViewModel>()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val navArgs: SolvoNiaErrorFragmentArgs by navArgs()
    private lateinit var binding: HeaderBinding

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Rejects re-attaching this instance to a different activity than the one its wrapper was
        // made for.
        ArgumentChecks.checkState(
            fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        componentManager()
        // Both attach overloads can run for one attach, so this flag keeps injection to a single
        // pass.
        if (!injected) {
            injected = true
            (generatedComponent() as RFIDCheckoutErrorFragmentComponent).run { }
        }
    }

    override fun getContext(): Context? {
        // Returns null only while there is no base context and contextInitialized is false;
        // otherwise it makes sure the wrapper exists and returns it.
        return if (super.getContext() == null && !contextInitialized) {
            null
        } else {
            componentManager()
            fragmentComponentManager
        }
    }

    // Inject Logic
    private fun componentManager() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Evaluated once, together with creating the wrapper, and decides whether getContext
            // may still return the wrapper once the base context is gone.
            contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        componentManager()
        if (!injected) {
            injected = true
            (generatedComponent() as RFIDCheckoutErrorFragmentComponent).run { }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // viewModels() above passes no factory, so CheckoutErrorViewModel is created through this
        // wrapped default factory.
        return FragmentViewModelHelper.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    // Create the view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeaderBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = stateViewModel
            toolbar.setNavigationOnClickListener {
                // This result key differs from the RFID_CHECKOUT_ERROR key used in onPause, so
                // listeners must match the key to the path. The saved-state flag is written before
                // navigateUp, so the previous entry can read it when it returns.
                setFragmentResult("SolvoNiaError", bundleOf("isDismissed" to true))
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
        // Views inflated with this inflater get the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onPause() {
        // True only for DEACTIVATE_SECURITY, and sent on every pause, so backgrounding the app
        // also emits both results.
        val isDeactivateError = navArgs.errorType == "DEACTIVATE_SECURITY"
        parentFragmentManager.setFragmentResult("deactivateError", bundleOf("isDeactivateError" to isDeactivateError))
        parentFragmentManager.setFragmentResult("RFID_CHECKOUT_ERROR", bundleOf("isDismissed" to true))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Page views are recorded under the same screen name as CheckoutErrorFragment.
        analyticsViewModel.trackPageView(AnalyticsScreenName.CHECKOUT_ERROR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventLogger.logEvent(EventType.CHECKOUT_FAILURE, requireActivity())
        binding.viewErrorButton.setOnClickAction { interaction ->
            when (navArgs.errorType) {
                "DEACTIVATE_SECURITY" -> {
                    // Security errors navigate to a web view at the click interaction's target
                    // URL.
                    val action = CheckoutFragmentDirections.actionGlobalWebViewFragment(interaction.targetUrl, "")
                    findNavController().navigate(action)
                }
                else -> {
                }
            }
        }


        // Security errors use the security title and description; other errors use the general
        // title and message. Each is read once from its current LiveData value.
        if (navArgs.errorType == "DEACTIVATE_SECURITY") {
            binding.viewErrorButton.setVisibility(View.GONE)
            binding.errorTitleView.text = stateViewModel.securityErrorTitle.value
            binding.titleView.text = stateViewModel.securityErrorDescription.value
        } else {
            binding.errorTitleView.text = stateViewModel.errorTitle.value
            binding.titleView.text = stateViewModel.errorMessage.value
            // Visibility depends only on errorDetails; no view-model value is checked first.
            val showActionButton = navArgs.errorDetails.hasText()
            binding.viewErrorButton.setVisibility(showActionButton.toVisibility())
        }


    }

    // General Dagger Hilt Boilerplate Code
    private var fragmentComponentManager: ContextWrapper? = null
    private var contextInitialized = false
    private val lock = Any()
    private var injected = false

    override fun generatedComponent(): Any {
        // Double-checked locking on lock with a volatile field builds the FragmentComponentManager
        // at most once, even with concurrent callers.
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
        // Uses the same overlay theme as the barcode checkout error dialog.
        return R.style.CheckoutFragmentOverlay
    }

}
