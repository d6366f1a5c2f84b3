/*
 * Shows the user's shelves as one list of shelves, section headers, spacers and carousels, under a
 * toolbar whose switch-user item shows the signed-in account name. The activity-scoped
 * ShelvesViewModel holds the data and event streams, while the fragment-scoped AccountState
 * reports sign-in changes. Events and state go to ShelvesUiHandler, and each account change,
 * whether a previous account, a sign-in, a sign-out or an unauthorized session, calls loadData
 * again. The public accessor functions give handlers and listeners this fragment's private models,
 * adapter, binding and companion helpers. The binding is set in onCreateView and the adapter in
 * onViewCreated, so those accessors throw if called earlier.
 */
package com.selsanex.ui.fragments.mainfragments.shelves

import app.librarycard.AccountState
import app.search.sheet.SavedSearchesAdapter
import app.base2.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ItemTypeBinder
import com.selsanex.R
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.helpers.Presenter
import common.ListItem
import common.upperFirst
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ListToolbarBinding
import app.shelves.ConsortiumAdapter
import app.ui.adapters.screen.MultiTypeAdapter
import extensions.navigate
import extensions.setupToolbarNavigation
import items.SpacerItem
import kotlinx.coroutines.launch
import app.shelves.Carousel
import app.shelves.MyShelvesFragmentArgs
import app.shelves.SectionHeader
import app.shelves.Shelf
import app.shelves.ShelvesDialogCardListener
import app.shelves.ShelvesPresenterCardListener
import app.shelves.ShelvesViewModel
import app.shelves.ShelvesUiHandler
import app.shelves.signedInSuccess
import app.librarycard.cardLoggedIn
import app.shelves.sessionUnauthorized
import com.selsanex.ui.fragments.shared.webview.signedOut
import app.shelves.ToWebFragment
import app.shelves.WebViewArgs
import states.EmptyState
import states.SuccessState
import userswitch.UserSwitchDialog
import app.userswitch.UserSwitchSheet

@AndroidEntryPoint
class MyShelvesFragment : Hilt_MyShelvesFragment() {

    /**
     * Activity-scoped, so loaded shelves outlive this fragment's view and are shared with other
     * screens in the activity.
     */
    private val viewModel: ShelvesViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    val stateViewModel: AccountState by viewModels()
    private val args: MyShelvesFragmentArgs by navArgs()

    private lateinit var listAdapter: SavedSearchesAdapter
    private lateinit var binding: ListToolbarBinding

    /**
     * Kept only so onPause can dismiss them; each open replaces the reference, so only the latest
     * instance is dismissed.
     */
    var userSwitchSheet: UserSwitchSheet? = null
    var userSwitchDialog: UserSwitchDialog? = null

    /** The view models and helpers under the names the shelves observers and listeners call. */
    @JvmName("shelvesViewModel")
    fun getViewModel(): ShelvesViewModel = viewModel

    @JvmName("accountState")
    fun getStateViewModel(): AccountState = stateViewModel

    fun analyticsModel(): AnalyticsViewModel = analyticsViewModel

    /**
     * Backed by a lateinit property, so calling this before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    fun shelvesAdapter(): SavedSearchesAdapter = listAdapter

    fun shelvesBinding(): ListToolbarBinding = binding

    /**
     * These wrappers let listeners holding an instance reach the private companion helpers.
     */
    fun findMenuItem(toolbar: Toolbar): MenuItem = Companion.findMenuItem(toolbar)

    fun findMenuActionView(toolbar: Toolbar): TextView? = Companion.findMenuActionView(toolbar)

    fun createNavigationRequest(request: WebViewArgs): ToWebFragment = Companion.createNavigationRequest(request)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListToolbarBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MyShelvesFragment.viewModel
            toolbar.apply {
                // Visibility is read once, at inflation, from the current value and is not
                // observed, so later changes need the view to be created again.
                findMenuItem(this).isVisible = this@MyShelvesFragment.viewModel.multipleAccountsEnabled.value
                findMenuActionView(this)?.apply {
                    visibility = if (this@MyShelvesFragment.viewModel.multipleAccountsEnabled.value) View.VISIBLE else View.GONE
                }
                setupToolbarNavigation()

                // Title, tooltip and the action view's content description all use the same
                // accessibility text, so screen readers and long-press agree.
                findMenuItem(this).apply {
                    title = this@MyShelvesFragment.viewModel.signedInAccessibilityText
                    MenuItemCompat.setTooltipText(this, this@MyShelvesFragment.viewModel.signedInAccessibilityText)
                    actionView?.setOnClickListener {
                        // The sheet goes on childFragmentManager, so it belongs to this fragment,
                        // and is stored so onPause can close it.
                        UserSwitchSheet().also { userSwitchSheet = it; it.viewModelFactory = ShelvesPresenterCardListener(this@MyShelvesFragment) }.show(childFragmentManager, null)
                    }
                }
                findMenuActionView(this)?.run {
                    text = this@MyShelvesFragment.viewModel.accountName.value.upperFirst()
                    contentDescription = this@MyShelvesFragment.viewModel.signedInAccessibilityText
                }
            }
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Safe calls cover the case where neither was ever opened; dismissing here keeps them from
        // staying up over another screen.
        userSwitchSheet?.dismiss()
        userSwitchDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        analyticsViewModel.trackPageView(AnalyticsScreenName.SHELVES)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each item class gets its own binder: shelves, headers bound by their title, spacers, and
        // carousels whose localized messages are read once, here.
        listAdapter = SavedSearchesAdapter(
            mapOf(
                Shelf::class.java to MultiTypeAdapter(viewModel, ShelvesDialogCardListener(this)),
                SectionHeader::class.java to ItemTypeBinder(SectionHeader::class.java) { it.title },
                SpacerItem::class.java to ItemTypeBinder(SpacerItem::class.java),
                Carousel::class.java to ConsortiumAdapter(
                    viewModel = viewModel,
                    localizedMessages = viewModel.localizedMessages.value,
                    clickedAction = ShelvesUiHandler(7, this),
                    cardListener = ShelvesPresenterCardListener(this),
                ),
            ),
        )

        binding.toolbar.apply {
            setupToolbarNavigation()
        }

        binding.recyclerView.run {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.apply {
            // Events
            events.observe(viewLifecycleOwner) { ShelvesUiHandler(0, this@MyShelvesFragment)(it) }
            // State
            state.observe(viewLifecycleOwner) { ShelvesUiHandler(0, this@MyShelvesFragment)(events.value) }

            // A location change only redraws rows and does not reload.
            locationDetails.observe(viewLifecycleOwner) { listAdapter.notifyDataSetChanged() }
            previousAccount.observe(viewLifecycleOwner) { this@MyShelvesFragment.viewModel.loadData() }

            stateViewModel.signedInSuccess.observe(viewLifecycleOwner) { this@MyShelvesFragment.viewModel.loadData() }
            // Signed in with the card chosen in the switch-user sheet: the card-activated message,
            // and the shared signed-in flag that home loads again on.
            stateViewModel.cardLoggedIn.observe(viewLifecycleOwner) { ShelvesUiHandler(3, this@MyShelvesFragment)(it) }
            stateViewModel.signedOut.observe(viewLifecycleOwner) { this@MyShelvesFragment.viewModel.loadData() }
            stateViewModel.sessionUnauthorized.observe(viewLifecycleOwner) { this@MyShelvesFragment.viewModel.loadData() }
            switchAccount.observe(viewLifecycleOwner) {
                userSwitchDialog = UserSwitchDialog().also { it.show(childFragmentManager, null) }
            }
        }

        viewModel.run {
            // Only fall back to the empty state when no shelves were loaded yet
            if (shelvesState.value !is SuccessState) {
                shelvesState.value = EmptyState
            }
            // If accountScope is null the account refresh is skipped; launch returns at once, so
            // loadData never waits for it.
            accountScope?.launch { refreshAccounts() }
            loadData()
        }
    }

    /**
     * Only a Shelf with web view arguments navigates; a shelf without them, carousels, headers and
     * any other type do nothing.
     */
    fun onItemClicked(item: ListItem) {
        when (item) {
            is Carousel, is SectionHeader -> Unit
            is Shelf -> item.webViewArgs?.let { navigate(createNavigationRequest(it)) }
        }
    }

    companion object {

        private fun findMenuItem(toolbar: Toolbar): MenuItem {
            // The menu must contain R.id.switchUser; otherwise findItem yields null and the
            // non-null return type throws NullPointerException.
            return toolbar.menu.findItem(R.id.switchUser)
        }

        private fun findMenuActionView(toolbar: Toolbar): TextView? {
            // Null when the item has no action view or the view lacks that text view.
            return findMenuItem(toolbar).actionView?.findViewById(R.id.tv_switch_button_text)
        }

        private fun createNavigationRequest(request: WebViewArgs): ToWebFragment {
            // The when is an expression with no else, so Search must cover every WebViewArgs
            // subtype.
            return when (request) {
                is WebViewArgs.Search -> request.navArgs.run {
                    // The nav args' values, link and title key go to the web fragment with the
                    // MY_SHELVES presenter and two fixed flags.
                    ToWebFragment(values, Presenter.MY_SHELVES, link, titleKey, true, false)
                }
            }
        }
    }
}
