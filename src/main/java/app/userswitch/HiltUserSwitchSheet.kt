/*
 * Shows a dialog sheet that lists saved cards from UserSwitchViewModel and closes itself when the
 * view model reports an active card. On attach it wraps the host context with
 * FragmentComponentManager and then injects itself once through the fragment component.
 * getContext, onGetLayoutInflater and defaultViewModelProviderFactory all route through that
 * wrapper and component, so views and view models resolve against the same graph. The binding must
 * be inflated in onCreateView before onViewCreated reads it. mutableActiveCard feeds the list
 * adapter, and any value on activeCard dismisses the sheet.
 */
package app.userswitch

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.EventLogger
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as FragmentViewModelHelper
import dagger.hilt.internal.Preconditions as ResultUtils
import dagger.hilt.android.flags.FragmentGetContextFix as ViewUtils2
import app.base2.AnalyticsViewModel
import app.search.sheet.userswitch.SavedSearchesAdapter
import app.ui.binding2.ActionListBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class HiltUserSwitchSheet : DialogFragment(), GeneratedComponentManager<Any> {
    // Handed to the list adapter together with the view model; may be null.
    var viewModelFactory: LibraryCardListener? = null

    val viewModel: UserSwitchViewModel by viewModels()

    // Created with the sheet but never read here.
    private val analyticsViewModel: AnalyticsViewModel by viewModels()
    lateinit var binding: ActionListBinding
    lateinit var userSwitchAdapter: SavedSearchesAdapter
    /**
     * Context wrapper made by FragmentComponentManager around the host context; null until the
     * first injectIfNeeded call, then kept for the fragment's life.
     */
    var componentManager: ContextWrapper? = null
    /**
     * Holds the result of isFragmentGetContextFixDisabled, which getContext reads once
     * super.getContext() has gone null.
     */
    var contextInjected = false
    val componentLock = Any()

    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully built manager without
     * taking componentLock on every call.
     */
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null
    /**
     * Set before injecting so the two onAttach overloads, which can both run for one attach,
     * inject only once.
     */
    var injected = false
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        // The manager is never reset, so repeated calls share one manager.
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Lets the by viewModels() delegates above build their view models through Hilt's fragment
     * factory, with the framework default passed in as the base factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = FragmentViewModelHelper.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    fun injectIfNeeded() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read from the raw host context rather than from the wrapper.
            contextInjected = ViewUtils2.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * After detach, super.getContext() is null: with the flag false this returns null, and with it
     * true it returns the wrapper kept from attach, since injectIfNeeded does not rebuild it.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !contextInjected) null else {
            injectIfNeeded()
            componentManager
        }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A wrapper left over from an earlier attach must belong to this same activity, or
        // checkArgument throws.
        val parentActivity = componentManager
        ResultUtils.checkArgument(
            parentActivity == null || FragmentComponentManager.findActivity(
                parentActivity
            ) === activity,
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        )
        injectIfNeeded()
        if (!injected) {
            injected = true
            (generatedComponent() as HiltUserSwitchSheet_GeneratedInjector).injectUserSwitchSheet(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (!injected) {
            injected = true
            (generatedComponent() as HiltUserSwitchSheet_GeneratedInjector).injectUserSwitchSheet(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionListBinding.inflate(layoutInflater, container, false)
        // Read once at inflation, so later changes to closeLabel do not update the title.
        binding.title = viewModel.closeLabel.value
        AnalyticsTracker.track(this)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context that resolves through this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventLogger.logSheetStateToStructuredLog(AnalyticsEvent.ACTION_SHEET_OPENED, requireActivity())
        binding.actionButton.setOnClickListener { dismiss() }
        userSwitchAdapter = SavedSearchesAdapter(
            viewModel,
            viewModelFactory
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = userSwitchAdapter
        // The saved cards are listed as the view model loads them.
        viewModel.mutableActiveCard.observe(viewLifecycleOwner, Observer<Any?> { userSwitchAdapter.setItems(it as List<*>) })
        // Any emitted value closes the sheet; the value itself is unused.
        viewModel.activeCard.observe(
            viewLifecycleOwner,
            Observer<Any?> {
                // Allowing state loss avoids the exception a plain dismiss throws if the activity
                // state is already saved.
                dismissAllowingStateLoss()
            }
        )
    }
}
