/*
 * Shows the checked-out items as a dialog and keeps the list current. The fragment lazily builds
 * its own component holder and wrapped context before any view model is used. onCreateView binds
 * the layout and sets up the toolbar's accounts item. onViewCreated subscribes to many view-model
 * streams, each of which reruns updateItems, which publishes rows to displayItems; that observer
 * then installs a fresh adapter. On pause the fragment posts a CHECKEDOUT_ITEMS result to its
 * parent and closes any open user-switch sheet.
 */
package app.checkout

import com.selsanex.R
import app.databinding.ListScreenBinding
import app.barcode.internal.ArgumentChecks
import app.barcode.internal.ContextUtils
import app.barcode.internal.FragmentViewModelHelper
import app.common.MenuItemUtils
import app.common.ToolbarUtils
import app.support2.StringCaseUtils
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.CheckedOutDisplayItemFactory
import app.userswitch.HiltUserSwitchSheet
import app.userswitch.UserSwitchSheet
import app.barcode.internal.GeneratedComponentHolder
import app.base2.AnalyticsViewModel
import app.librarycard.AccountState
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as ViewComponentManager
import solvonia.CheckoutViewModel as SolvoNiaViewModel

class CheckedOutFragment : DialogFragment(), GeneratedComponentHolder {
    /**
     * Scoped to the parent fragment, so the parent and this dialog share one instance;
     * requireParentFragment throws if the dialog is not hosted by a fragment.
     */
    private val itemsViewModel: BarcodeScannerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val viewModel: CheckoutViewModel by viewModels()
    /**
     * Also parent-scoped; its checkedOutItems are the source in updateItems when solvoNiaEnabled
     * is true.
     */
    private val holdsViewModel: SolvoNiaViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val tasksViewModel: AccountState by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Context wrapper built once by ensureContext and returned by getContext in place of the base
     * context.
     */
    var componentManager: ContextWrapper? = null
    /**
     * Set from ContextUtils.isHiltContext on the base context; it lets getContext return the
     * wrapper even when super.getContext() is null.
     */
    var contextReady = false
    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null

    var binding: ListScreenBinding? = null
    var bottomSheet: UserSwitchSheet? = null
    var dialogFragment: HiltUserSwitchSheet? = null


    /**
     * Makes the component lookup run once, even though both onAttach overloads may be called.
     */
    var injected = false
    val componentLock = Object()

    override fun onAttach(parent: Activity) {
        super.onAttach(parent)
        val wrapper = componentManager
        // Passes on the first attach, when no wrapper exists yet, or when the fragment is attached
        // again to the same activity; any other activity fails the check.
        val check = wrapper == null || FragmentComponentManager.findActivity(wrapper) == parent
        ArgumentChecks.check(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CheckedOutFragmentInjector).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        if (!injected) {
            injected = true
            (generatedComponent() as CheckedOutFragmentInjector).javaClass
        }
    }

    /**
     * Creates the component manager at most once: the first null test skips the lock on later
     * calls, and the second test inside the lock stops two threads from creating two managers.
     */
    override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return FragmentViewModelHelper.createFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ): View {
        val b = ListScreenBinding.inflate(inflater, parent, false)
        binding = b
        b.lifecycleOwner = getViewLifecycleOwner()
        b.setViewModel(this@CheckedOutFragment.viewModel)
        // creates the shared scanner view model together with the view
        itemsViewModel
        b.toolbar.setNavigationOnClickListener { dismiss() }
        val tb = b.toolbar
        val item = findMenuItem(tb)
        // This is cast to a non-null Boolean, so multipleAccountsEnabled must already hold a value
        // when the view is created.
        val multipleAccountsEnabled = viewModel.multipleAccountsEnabled.value as Boolean
        item.isVisible = multipleAccountsEnabled
        val textView = TextView::class.java.cast(findActionTextView(tb))
        // 0 and 8 are View.VISIBLE and View.GONE, so the account label shows only when multiple
        // accounts are enabled, matching the menu item.
        val textViewVisible = if (multipleAccountsEnabled) 0 else 8
        textView?.visibility = textViewVisible
        ToolbarUtils.applyAccessibility(tb)
        findMenuItem(tb).setTitle(viewModel.buildAccessibilityText())
        val menuItem = findMenuItem(tb)
        MenuItemUtils.applyAccessibility(menuItem, viewModel.buildAccessibilityText())
        val actionView = findMenuItem(tb).actionView
        // Each tap creates and shows a new UserSwitchSheet in the parent's fragment manager; the
        // field keeps the latest one so onPause and the sheetState observer can dismiss it.
        actionView?.setOnClickListener {
            bottomSheet = UserSwitchSheet().also { sheet -> sheet.show(parentFragmentManager, null) }
        }
        val button = TextView::class.java.cast(findActionTextView(tb))
        button?.text = StringCaseUtils.upperFirst(viewModel.accountName.value as String)
        val buildAccessibilityText = viewModel.buildAccessibilityText()
        button?.contentDescription = buildAccessibilityText
        val root = b.root
        return root
    }

    override fun getTheme(): Int {
        return 2132017167
    }



    /**
     * Before attach, with no base context and contextReady false, this returns null; otherwise it
     * makes sure the wrapper exists and returns that instead of the base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureContext()
        return componentManager
    }

    fun ensureContext() {
        if (componentManager == null) {
            componentManager = ViewComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = ContextUtils.isHiltContext(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ViewComponentManager.createContextWrapper(inflater, this))
    }

    override fun onPause() {
        // The result is sent before super.onPause on every pause, not only on dismissal, always
        // with isDismissed true.
        parentFragmentManager.setFragmentResult("CHECKEDOUT_ITEMS", bundleOf("isDismissed" to true))
        super.onPause()
        bottomSheet?.dismiss()
        dialogFragment?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackPageView(AnalyticsScreenName.CHECKEDOUT_LIST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateItems()
        // These two observers use the fragment rather than the view lifecycle as owner, so they
        // stay registered across view recreation.
        viewModel.stateAlias.observe(this) {
            updateItems()
        }
        itemsViewModel.checkedOutItems.observe(this) {
            updateItems()
        }
        viewModel.mappedLoadingState.observe(getViewLifecycleOwner()) {
            viewModel.updateEmptyFilterText(it)
        }
        val displayTitle = viewModel.displayTitle
        displayTitle.observe(getViewLifecycleOwner()) {
            updateItems()
        }
        val displayEnabled = viewModel.displayEnabled
        displayEnabled.observe(getViewLifecycleOwner()) {
            updateItems()
        }
        tasksViewModel.tasksState.observe(getViewLifecycleOwner()) {
            updateItems()
        }
        tasksViewModel.tasksEvents.observe(getViewLifecycleOwner()) {
            updateItems()
        }
        analyticsViewModel.signedInTextLive.observe(getViewLifecycleOwner()) {
            updateItems()
        }
        tasksViewModel.navigationLive.observe(getViewLifecycleOwner()) {
            updateItems()
        }
        // Any sheetState change dismisses the user-switch sheet opened from the toolbar.
        viewModel.sheetState.observe(getViewLifecycleOwner()) {
            bottomSheet?.dismiss()
        }
        // Each new list of rows gets its adapter.
        viewModel.displayItems.observe(getViewLifecycleOwner()) { items ->
            binding?.itemList?.adapter = CheckedOutItemsAdapter(items)
        }
    }

    /**
     * Rebuilds displayItems from one of two sources. With solvoNiaEnabled true, three
     * holdsViewModel items give a count text of 3 and those same items as rows. Otherwise the
     * scanner items are stored in viewModel.items and each becomes a row through
     * CheckedOutDisplayItemFactory, so five items give five rows. A missing list counts as empty
     * and gives zero rows.
     */
    fun updateItems() {
        val viewModel = viewModel
        val rfidEnabled = viewModel.solvoNiaEnabled.value as Boolean

        if (rfidEnabled) {
            val items = holdsViewModel.checkedOutItems.value ?: emptyList()
            val list = items.toList()
            viewModel.updateItemCountText(list.size)
            viewModel.displayItems.value = list
        } else {
            val items = itemsViewModel.checkedOutItems.value ?: emptyList()
            viewModel.items = items
            viewModel.updateItemCountText(items.size)
            val factory = CheckedOutDisplayItemFactory(
                viewModel.localeProvider,
                viewModel
            )
            viewModel.displayItems.value = viewModel.items.map {
                factory.createCheckedOutDisplayItem(it)
            }
        }
    }

    companion object {
        /**
         * Looks up the item with the R.id.menu_accounts id; the toolbar's menu must contain it,
         * because the result is returned as non-null.
         */
        fun findMenuItem(toolbarList: Toolbar): MenuItem {
            val menuItem = toolbarList.menu.findItem(R.id.menu_accounts)
            return menuItem
        }

        /**
         * Returns null when the accounts item has no action view or that view has no
         * R.id.action_text_view child.
         */
        fun findActionTextView(toolbarList: Toolbar): TextView? {
            val actionView = findMenuItem(toolbarList).getActionView()
            return actionView?.findViewById<TextView>(R.id.action_text_view)
        }
    }
}
