/*
 * Dialog for commenting on a shelf item: it seeds its view model from navigation arguments,
 * inflates a data-bound form through an inflater whose context is wrapped by a
 * FragmentComponentManager, and wires labels, a linked privacy disclaimer, a switch listener and
 * five LiveData observers. Both onAttach overloads build that wrapper once and request the
 * injector once, so getContext, the inflater and the view-model factory all share it. On each
 * pause the current delete state goes back to the parent fragment manager as a fragment result.
 */
package com.selsanex.ui.viewhelpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import app.barcode.internal.AnalyticsTracker
import app.barcode.internal.ArgumentChecks
import app.barcode.internal.ContextUtils
import app.barcode.internal.FragmentViewModelHelper
import app.barcode.internal.ToolbarHelper
import app.download.FragmentInjector
import app.download.RatingCheckedListener
import app.download.RatingClickListener
import app.download.RatingCommentDialogFragmentArgs
import app.download.RatingCommentViewModel
import app.download.RatingSheetFragment
import app.download.ShelfRatingCallback
import app.checkout.DefaultFactorySupplier
import app.checkout2.StoreOwnerSupplier
import app.mironix.ObserverWrapper
import app.ui.actions.DashboardViewModel
import app.ui.binding2.CommentFormBaseBinding
import app.view.util.CallbackSpan
import app.view.util.Severity
import app.view.util.showMessage
import app.webview.FragmentValueSupplier
import components.GeneratedComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.navigation.NavArgsLazy as LazyInitializer
import producers.OwnerLazyInitializer
import androidx.lifecycle.ViewModelLazy as LazyViewModel

class RatingCommentDialogFragment : DialogFragment(), GeneratedComponentHolder {

    /**
     * Wrapped context built once by initContextIfNeeded and returned by getContext; onAttach
     * compares its activity with the one now attaching.
     */
    private var componentManager: ContextWrapper? = null

    /**
     * Whether the raw context passed ContextUtils.isHiltContext; when true, getContext still
     * returns the wrapper even if the fragment has no raw context.
     */
    private var isHiltContext: Boolean = false

    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null

    private val componentLock: Any = Any()

    /**
     * Set on the first onAttach so the injector request runs once per instance even though both
     * overloads reach it.
     */
    private var injected = false

    /**
     * Resolved on first access with LazyThreadSafetyMode.NONE, so that first read must not race
     * across threads; here onCreateView and onViewCreated read it on the main thread.
     */
    val viewModel: RatingCommentViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OwnerLazyInitializer(FragmentValueSupplier(21, this), 27)
    ).let { ownerLazy ->
        LazyViewModel(
            RatingCommentViewModel::class,
            StoreOwnerSupplier(ownerLazy, 12),
            DefaultFactorySupplier(this, ownerLazy, 21),
            StoreOwnerSupplier(ownerLazy, 13)
        )
    }
    @JvmField val sharedViewModel: Lazy<DashboardViewModel> = LazyViewModel(
        DashboardViewModel::class,
        FragmentValueSupplier(17, this),
        FragmentValueSupplier(19, this),
        FragmentValueSupplier(18, this)
    )
    /**
     * Built lazily from the Bundle the supplier returns, on first access in onViewCreated.
     */
    private val navArgs: RatingCommentDialogFragmentArgs by LazyInitializer(
        RatingCommentDialogFragmentArgs::class,
        FragmentValueSupplier(20, this)
    )

    /**
     * Set in onCreateView; onViewCreated or showMessage before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommentFormBaseBinding
    @JvmField var adapter: RatingSheetFragment? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        var wasNull = true

        // With no wrapper yet the check passes; otherwise the wrapper's activity must be the one
        // now attaching, so an instance reused under a different activity fails checkArgument.
        val contextWrapper = componentManager
        if (contextWrapper != null) {
            wasNull = FragmentComponentManager.findActivity(contextWrapper) === activity
        }

        ArgumentChecks.checkArgument(
            wasNull,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        initContextIfNeeded()
        if (!injected) {
            injected = true
            // The generated component must provide this fragment's injector
            generatedComponent() as FragmentInjector
        }
    }

    /**
     * Same setup as the Activity overload minus the activity check; the injected flag keeps the
     * two overloads from requesting the injector twice.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextIfNeeded()
        if (!injected) {
            injected = true
            // The generated component must provide this fragment's injector
            generatedComponent() as FragmentInjector
        }
    }

    override fun onCreateView(            inflater: LayoutInflater,
                                          container: ViewGroup?,
                                          savedInstanceState: Bundle?
    ): View? {

        // The fragment's own layoutInflater, which passes through onGetLayoutInflater, is used
        // instead of the inflater parameter so inflated views get the wrapped context.
        val activity = layoutInflater

        val binding = CommentFormBaseBinding.inflate(
            activity,
            container,
            false
        )

        // Data-bound LiveData expressions then update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        val vm = viewModel

        binding.viewModel = vm

        val toolbar = binding.toolbar
        ToolbarHelper.setupToolbar(
            toolbar
        )

        toolbar.setNavigationOnClickListener(
        RatingClickListener(this, 1))

        this.binding = binding
        AnalyticsTracker.trackScreen(
            this
        )
        return this.binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone swaps in a context wrapped around this fragment, so views inflated through it
        // see that wrapper instead of the activity's context.
        val cloneInContext = FragmentComponentManager.createContextWrapper(layoutInflater, this)
        return layoutInflater.cloneInContext(
            cloneInContext
        )
    }

    override fun generatedComponent(): Any {
        // The unlocked check skips synchronization once the manager exists; the locked check stops
        // two threads that both saw null from each creating one.
        if (generatedComponentManager == null) {
            synchronized(componentLock)
            {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        FragmentComponentManager(
                            this
                        )
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The superclass factory is wrapped, so view models created by default for this fragment
        // pass through FragmentViewModelHelper.withStore.
        return FragmentViewModelHelper.withStore(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun getTheme(): Int {
        return 2132017166
    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause, not only after a change; the value under "data" is whatever
        // deleteState holds, possibly null, and a later pause replaces any result under
        // "rateCommentList" the parent has not yet consumed.
        val delete = viewModel
            .deleteState
            .value

        val dataPair =
        Pair(
            "data",
            delete
        )
        val dataPairBundle =
        bundleOf(dataPair)

        parentFragmentManager.setFragmentResult(
            "rateCommentList",
            dataPairBundle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navArgs = navArgs
        val vm = viewModel
        val shelfItem = navArgs.shelfRowItem

        // Seeds the view model with the shelf row from navigation arguments before any observer
        // below is registered.
        vm.mutableDeleteState.setValue(shelfItem)

        val startIcon = binding
            .headerLayout
            .startLabel as TextView

        val yoursContent = vm
            .yoursLabel
            .value

        startIcon.setText(
            yoursContent
        )

        startIcon.setOnClickListener(RatingClickListener(
            this,
            0
        ))

        val saveLabel = vm
            .saveCommentLabel
            .value

        binding
            .saveButton
            .setText(
                saveLabel
            )

        val boundViewModel = binding.viewModel

        if (boundViewModel != null) {
            boundViewModel
            .closeLabel
                .value
        }

        val editTextContent = vm
            .commentText
            .value

        binding
            .commentInput
            .setText(
                editTextContent
            )

        val infoButton = binding
            .disclaimerTextView
            .apply {
                // Clickable plus LinkMovementMethod lets taps reach the CallbackSpan set below;
                // without the movement method the span is drawn but never fires.
                this.isClickable = true
                this.movementMethod = LinkMovementMethod.getInstance()
            }

        val privacyText = vm
            .privacyLinkText
            .value

        val disclaimerString = vm
            .disclaimerText
            .value

        val callback = ShelfRatingCallback(this, 1)

        // Only the first occurrence is linked: "Read our privacy policy." with "privacy policy"
        // gives start 9 and end 23; if the phrase is absent, indexOf returns -1 and setSpan
        // throws.
        val startIdx = disclaimerString
            .indexOf(privacyText)
        val startLen = privacyText.length
        val endIdx = startIdx + startLen

        val privacyText2 = SpannableString(disclaimerString)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase out of the
        // link.
        privacyText2
            .setSpan(
                CallbackSpan(
                    callback,
                    true,
                    false
                ),
                startIdx,
                endIdx,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        infoButton.setText(privacyText2)

        val checkedCallback = RatingCheckedListener(this)

        binding
            .privateSwitch
            .setOnCheckedChangeListener(
                checkedCallback
            )

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // a re-created view registers fresh ones.
        vm
            .privateFlag
            .observe(
                viewLifecycleOwner,
                ObserverWrapper(
                    10,
                    ShelfRatingCallback(this, 2)
                )
            )

        vm
            .submitState
            .observe(
                viewLifecycleOwner,
                ObserverWrapper(
                    10,
                    ShelfRatingCallback(this, 3)
                )
            )

        vm
            .statusText
            .observe(
                viewLifecycleOwner,
                ObserverWrapper(
                    10,
                    ShelfRatingCallback(this, 4)
                )
            )

        vm
            .errorState
            .observe(
                viewLifecycleOwner,
                ObserverWrapper(
                    10,
                    ShelfRatingCallback(this, 5)
                )
            )

        vm
            .deleteState
            .observe(
                viewLifecycleOwner,
                ObserverWrapper(
                    10,
                    ShelfRatingCallback(this, 6)
                )
            )
    }

    /**
     * Builds the wrapper once from the raw context; later calls do nothing, so the same wrapper
     * serves every reattach to the same activity.
     */
    fun initContextIfNeeded() {
        if (componentManager == null) {
            componentManager =
                FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
                )
            isHiltContext =
                ContextUtils.isHiltContext(super.getContext())

        }
    }
    /**
     * Returns null only when detached and isHiltContext is false; otherwise returns the wrapper,
     * creating it first if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isHiltContext) {
            return null
        }
        initContextIfNeeded()
        return componentManager
    }
    fun showMessage(messageText: String, state: Severity) {
        binding.root.showMessage(messageText, state)
    }

    /**
     * DialogFragment's dismissal under the name the cancel button calls: allowStateLoss dismisses
     * even after the state is saved; fromOnDismiss (a dismissal the dialog itself reported) needs
     * nothing more here.
     */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
