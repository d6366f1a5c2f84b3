/*
 * Shows the borrowing screen: a list of rows from the activity-wide list view model, under a
 * toolbar whose account toggle shows the user name and opens a user-switch sheet. The view is
 * inflated and bound in onCreateView, then onViewCreated builds the adapter, registers the
 * observers and starts the first load. A second view model, owned by the parent fragment, reports
 * card switches, which reload the list, and sign-ins, which show a success message. The Hilt code
 * wraps the context, builds the component once and injects on attach, before any view exists.
 */
package com.selsanex.ui.fragments.mainfragments.borrowing

import app.librarycard.AccountState
import app.search.sheet.SavedSearchesAdapter
import app.base2.AnalyticsViewModel
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.ArgumentChecks
import app.barcode.internal.ContextUtils
import app.barcode.internal.FragmentViewModelHelper
import common.setupMenu
import components.TargetFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.ui.binding2.ListScreenBinding as FragmentMyBorrowingBinding
import de.hdodenhof.circleimageview.CircleImageView
import intention.ViewModelEntryIntention
import items.SavedSearchesListRowItem
import app.support2.StringCaseUtils
import loans.BorrowingFragmentArgs
import loans.BorrowingFragment_GeneratedInjector
import app.borrowing.BorrowingListDataModel
import app.core.SuccessState
import app.borrowing.LabelData
import app.borrowing.LabelTextData
import app.borrowing.ListViewModel
import app.borrowing.BorrowingCallbacks
import app.ui.binding.ItemTypeBinder
import app.ui2.screen.ValueHolder
import app.librarycard.cardSwitched
import app.librarycard.cardLoggedIn
import app.view.util.Severity
import app.view.util.showMessage
import app.borrowing.ToWebFragmentArgs
import app.userswitch.HiltUserSwitchSheet
import app.userswitch.UserSwitchSheet
import views.RecyclerViewHelper

class BorrowingFragment : Fragment(), TargetFragment {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * loaded results.
     */
    private val viewModel by activityViewModels<ListViewModel>()
    val analyticsViewModel by activityViewModels<AnalyticsViewModel> ()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment has no
     * parent; siblings under that parent see the same instance.
     */
    val listViewModel by viewModels<AccountState>(
        ownerProducer = { requireParentFragment() }
        // Built by this fragment's (Hilt) factory: the navigation host that owns it has none.
        , factoryProducer = { defaultViewModelProviderFactory }
    )

    // The resulting class reference is not used further
    init {
        BorrowingFragmentArgs::class
    }

    /**
     * Set in onCreateView; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyBorrowingBinding

    /**
     * Created in onViewCreated before any observer that fills it is registered.
     */
    private lateinit var listAdapter: SavedSearchesAdapter

    var userSwitchSheet: UserSwitchSheet? = null
    /**
     * Only the most recent sheet opened from the toggle is held, and only that one is dismissed
     * when the view goes away.
     */
    var userSwitchDialog: HiltUserSwitchSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, which onGetLayoutInflater wraps with the Hilt
        // context, rather than the inflater parameter; the view lifecycle owner stops binding
        // updates once the view is destroyed.
        binding = FragmentMyBorrowingBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BorrowingFragment.viewModel
        }
        // Reads the current value once; later changes reach only the menu item, through the
        // expandMenuLiveData observer.
        binding.toolbar.findMenuItem().setVisible(viewModel.showAddressCardLiveData.value)
        binding.toolbar.findTitleView()?.visibility = if (viewModel.showAddressCardLiveData.value) View.VISIBLE else View.GONE
        binding.toolbar.setupMenu()

        binding.toolbar.findMenuItem().actionView?.also {
            // Each click makes a new sheet backed by BorrowingCallbacks for this fragment and
            // shows it on the child fragment manager.
            it.setOnClickListener { userSwitchDialog = HiltUserSwitchSheet().also { sheet -> sheet.viewModelFactory = BorrowingCallbacks(this); sheet.show(childFragmentManager, null) } }
        }

        binding.toolbar.findTitleView()?.apply {
            // Title and its accessibility text are taken once, when the view is created.
            text = StringCaseUtils.capitalize(viewModel.titleLiveData.value)
            contentDescription = viewModel.getAccessibility()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Safe calls make this a no-op when no sheet was ever opened.
        super.onDestroyView()
        userSwitchSheet?.dismissSheet()
        userSwitchDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reports the screen again.
        analyticsViewModel.sendAnalytics(AnalyticsScreenName.BORROWING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both row data types open their target: header rows through ValueHolder, status rows
        // through BorrowingCallbacks.
        val viewCheckMap = mapOf(
            Pair(LabelData::class.java, ItemTypeBinder(LabelData::class.java, ValueHolder(12, this)::onModelUpdate, 25)),
            Pair(LabelTextData::class.java, ItemTypeBinder(LabelTextData::class.java, BorrowingCallbacks(this), 26))
        )
        // Each row class in the map is paired with its own ItemTypeBinder.
        listAdapter = SavedSearchesAdapter(viewCheckMap)

        binding.toolbar.setupMenu()

        // Populate the list
        binding.listView.adapter = listAdapter
        RecyclerViewHelper.setUp(binding.listView)

        // LiveData
        viewModel.expandMenuLiveData.observe(viewLifecycleOwner) { expand -> binding.toolbar.findMenuItem().isVisible = expand }
        // The loaded sections (checked out, holds, account rows) go to the list; the binding shows
        // the loading and error states of the same results.
        viewModel.results.observe(viewLifecycleOwner) { if (it is SuccessState) listAdapter.setItems((it.result as BorrowingListDataModel).items) }
        // A card chosen in the account toggle's sheet signs in with it: its rows are loaded.
        listViewModel.cardSwitched.observe(viewLifecycleOwner) { viewModel.loadBorrowingSummary() }
        // Signed in with that card: the card-activated message shows, and the screens of the other
        // tabs hear that the account changed (home loads again for it).
        listViewModel.cardLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                binding.root.showMessage(listViewModel.closingMessage, Severity.SUCCESS)
                analyticsViewModel.signedInTextLive.value = true
            }
        }

        // Called after the observers are registered, so the results of this first load reach the
        // adapter.
        viewModel.initWithFamilyAccountIntention(ViewModelEntryIntention.START)
        viewModel.loadBorrowingSummary()
    }

    companion object {
        /**
         * findItem gives null when the menu has no account toggle; the non-null return type then
         * makes this throw a NullPointerException.
         */
        fun Toolbar.findMenuItem(): MenuItem = menu.findItem(R.id.rbs_account_toggle)

        /**
         * Finds the avatar image view inside the account toggle's action view
         */
        fun Toolbar.findAvatarView(): CircleImageView? =
            findMenuItem().actionView?.findViewById<CircleImageView>(R.id.user_avatar)

        /**
         * Finds the user name text view inside the account toggle's action view
         */
        fun Toolbar.findTitleView(): TextView? =
            findMenuItem().actionView?.findViewById<TextView>(R.id.user_name)
    }

    // HILT

    private var componentContext: Context? = null
    /**
     * When true, getContext returns the Hilt wrapper even if the base context is null.
     */
    private var hasHiltContext = false
    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully set value from
     * other threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentLock = Any()
    /**
     * Both onAttach overloads call inject, and Fragment.onAttach(Context) also calls
     * onAttach(Activity) when an activity is present; this flag keeps injection to once.
     */
    private var componentInjected = false

    private fun initComponent() {
        // The wrapper is built on the first call and reused afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasHiltContext = ContextUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext

        // A fragment re-attached to a different activity than its wrapper was built for fails here
        // with the given message.
        ArgumentChecks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        initComponent()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponent()
        inject()
    }

    override fun getContext(): Context? {
        // Before attach the base context is null, so callers get null unless hasHiltContext was
        // set.
        return if (super.getContext() == null && !hasHiltContext) {
            null
        } else {
            initComponent()
            componentContext
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context that can reach the fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Checked again under the lock so two threads racing past the first check still build
            // only one manager.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so view models created through viewModels with this factory
        // get Hilt injection.
        return FragmentViewModelHelper.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    private fun inject() {
        if (!componentInjected) {
            componentInjected = true
            (generatedComponent() as BorrowingFragment_GeneratedInjector).injectFragment(this)
        }
    }

    fun onItemClicked(item: SavedSearchesListRowItem) {
        // Rows without a navigation target are ignored; the link's url, flow and title key go to
        // the web screen under the MY_BORROWING presenter.
        item.navigationTarget?.let {
            val link = it.link
            Presenter.MY_BORROWING.also {
                ActionDispatcher.navigate(this, ToWebFragmentArgs(link.url, it, link.flow, link.titleKey, true, false))
            }
        }
    }
}
