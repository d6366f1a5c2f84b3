/*
 * A dialog that lets the user edit a location filter selection and hands the result to a view
 * model shared with the activity. When the view is created, it builds the list adapter from its
 * own view model and binds the layout. It then observes that view model's state to report
 * performance traces, and to apply the selection and close once the state is completed. Last, it
 * seeds its view model with the shared factory and current selection. handleFilterAction toggles
 * parts of the selection, and the remaining members supply Hilt component and context wrapping,
 * with injection running once.
 */
package app.locationfilter

import com.selsanex.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.TraceAction
import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.ArgumentChecks
import app.barcode.internal.ContextUtils
import app.barcode.internal.FilterAction
import app.barcode.internal.FragmentViewModelHelper
import app.locations.LocationsViewModel
import app.ui.binding2.EventsFilterBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import animation.FilterItemAnimator

class LocationFilterFragment : DialogFragment(), GeneratedComponentManager<Any> {
    @JvmField
    var filterAction: FilterAction? = null
    lateinit var listAdapter: FilterListAdapter
    lateinit var binding: EventsFilterBinding

    /**
     * The Lazy delegate is kept as a value, so the view model is created on the first read of the
     * viewModel getter below.
     */
    val locationViewModel = viewModels<LocationFilterViewModel>()
    val sharedViewModel by activityViewModels<LocationsViewModel>()

    override fun getTheme(): Int = R.style.AppTheme_LocationsDetails

    val viewModel: LocationFilterViewModel
        get() = locationViewModel.value

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails when the fragment is attached again to an activity other than the one its existing
        // context wrapper was built from.
        ArgumentChecks.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initComponentManager()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Resolved through the overridden getContext, so the tint is null whenever that returns
        // null.
        val iconTint = context?.let { ContextCompat.getColor(it, R.color.text_tertiary) }

        // Header text and resource id are read once here, so later changes to those values reach
        // the adapter only if it observes them itself.
        listAdapter = FilterListAdapter(
            viewModel,
            viewModel.headerText.value,
            viewModel.headerResId.value,
            iconTint,
            this,
        )

        binding = EventsFilterBinding.inflate(inflater, container, false)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LocationFilterFragment.viewModel
            recyclerView.adapter = listAdapter
            recyclerView.itemAnimator = FilterItemAnimator(
                FilterCallback(this@LocationFilterFragment, 0)
            )
        }
        // Tied to the view lifecycle, so a recreated view registers a fresh observer instead of
        // stacking on the old one.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                DataModelState.Uninitialized -> {
                    // START is reported while uninitialized, and END is reported by either the
                    // ready or the failed branch.
                    viewModel.reportPerformance(TraceAction.START)
                }

                is DataModelReady -> {
                    viewModel.reportPerformance(TraceAction.END)
                }

                is InitializationFailed -> {
                    viewModel.reportPerformance(TraceAction.END)
                }

                // Applied: the locations screen takes the selection and the dialog closes.
                is CompletedState -> {
                    // The selection is handed to the shared model before dismiss, so the locations
                    // screen holds it by the time the dialog closes.
                    sharedViewModel.applyFilter(it.dataModel.selectionInput)
                    dismiss()
                }
            }
        }

        // The rows show the data model of each selection applied.
        viewModel.dataModel.observe(viewLifecycleOwner) { it?.let(listAdapter::submit) }

        // Take the filter factory and the current selection from the shared view model.
        viewModel.setFactory(sharedViewModel.locationFilterFactory)
        viewModel.applySelection(sharedViewModel.selectedFilterInput.value)

        AnalyticsTracker.trackFragment(this)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        // Layouts inflated by this fragment get the component context wrapper instead of the plain
        // host context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = FragmentViewModelHelper.wrapFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    /**
     * Lazily creates the [FragmentComponentManager] and returns its component.
     */
    override fun generatedComponent(): Any {
        // Double-checked locking on the volatile field means at most one manager is created, even
        // under concurrent calls.
        if (_componentManager == null) {
            synchronized(lock) {
                if (_componentManager == null) {
                    _componentManager = FragmentComponentManager(this)
                }
            }
        }
        return _componentManager!!.generatedComponent()
    }

    @Volatile
    var _componentManager: FragmentComponentManager? = null
    val lock = Any()

    // Need to use boolean check to ensure inject() is idempotent, see inject()
    var hasInjected: Boolean = false

    // When true, getContext() returns the wrapper even while super.getContext() is null.
    var contextReady: Boolean = false

    // Context wrapper returned by getContext(), created from super.getContext().
    var componentManager: ViewComponentManager.FragmentContextWrapper? = null

    override fun getContext(): Context? {
        // Returns null only when the fragment has no base context and the wrapper was not built
        // over a Hilt context.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    private fun initComponentManager() {
        if (componentManager == null) {
            // The wrapper is built once over the base context available at that moment, and
            // contextReady records whether that base was a Hilt context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            contextReady = ContextUtils.isHiltContext(super.getContext())
        }
    }

    /**
     * Runs the injection only once.
     */
    fun inject() {
        if (!hasInjected) {
            // The flag is set before the component lookup, so the second onAttach overload or a
            // repeated attach skips injection.
            hasInjected = true
            // The component is only fetched and cast; the result is not kept.
            generatedComponent() as LocationFilterFragment_GeneratedInjector
        }
    }

    fun handleFilterAction(action: FilterAction) {
        // Stored even when the branch below has no selection to change.
        filterAction = action
        when (action) {
            is OpenNowFilter -> {
                val model = viewModel
                // Nothing is toggled when the data model or its selection is still null.
                model.dataModel.value?.selectionInput?.let {
                    model.applySelection(it.toggleOpenNow())
                }
            }
            is TypeFilter -> {
                val model = viewModel
                model.dataModel.value?.selectionInput?.let {
                    model.applySelection(it.toggleFacility(action.typeId))
                }
            }
        }
        // A START trace follows every action, and the state observer later closes it with END once
        // the data is ready or fails.
        viewModel.reportPerformance(TraceAction.START)
    }
}
