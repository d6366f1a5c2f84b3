/*
 * Shows a web page in a dialog and turns the page's navigation requests (login, search, location)
 * into native screen changes. onCreate registers back handling. onCreateView inflates the binding
 * once and sets up the toolbar items. onViewCreated then connects the view models' events and the
 * WebView client callbacks, and calls initialize last. Downloads share one pending URL across
 * downloadResource, the permission launcher and a completion receiver that is registered only from
 * onResume to onPause. The last part of the class sets up Hilt: it wraps the context and creates
 * the fragment component on first use.
 */
package com.selsanex.ui.fragments.shared.webview

import app.librarycard.AccountState
import app.base2.AnalyticsViewModel
import common.LocationArgsFactory
import common.upperFirst
import databinding.WebPageBaseBinding
import navigation.NavigationIcon
import localization.StringKey as HomeSearchRoute
import app.analytics.TraceAction
import userswitch.UserSwitchDialog
import app.userswitch.UserSwitchSheet
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.ArgumentChecks
import app.barcode.internal.ContextUtils
import util.FragmentHelper
import app.barcode.internal.IntentHelper
import util.MenuItemHelper
import utils.SearchArgsFactory
import util.ToolbarHelper
import util.ViewModelFactories
import web.WebViewSetup
import webclient.HomeComponent
import deeplink.LocationRoute
import deeplink.LoginRoute
import deeplink.SearchRoute
import webclient.WebRoute
import deeplink.WebViewRouter
import app.navigation4.DialogWebViewComponent
import app.navigation4.NavigationViewModel
import app.navigation4.WebViewFragmentArgs
import com.selsanex.R
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import de.hdodenhof.circleimageview.CircleImageView
import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch

class DialogWebViewFragment :

    DialogFragment(),

    HomeComponent,

    GeneratedComponentManager<Any>

{

    /**
     * Scoped to this fragment. It supplies the page URL, the title and the close, reload and back
     * events, plus the storage and providers handed to WebViewRouter.
     */
    val webViewModel by viewModels<NavigationViewModel>()

    /**
     * An AccountState scoped to this fragment. Its login, logout and user-switch events reload the
     * page, and a cancelled login behaves like a back press.
     */
    val navigationViewModel by viewModels<AccountState>()

    val accountViewModel by activityViewModels<AnalyticsViewModel>()

    /**
     * Assigned only on the first onCreateView and never reset here, so a recreated view reuses the
     * same hierarchy. All view access goes through null-safe calls on it.
     */
    var binding: WebPageBaseBinding? = null

    /**
     * Written by downloadResource, read by the permission callback and cleared by the completion
     * receiver.
     */
    var pendingDownloadUrl: String? = null

    /**
     * Created in onViewCreated and registered in onResume, so onResume depends on onViewCreated
     * having already run.
     */
    var downloadReceiver: BroadcastReceiver? = null

    /**
     * Keeps the most recently opened sheet so that onPause can dismiss it.
     */
    var webHelper: UserSwitchSheet? = null

    var dialogFragment: UserSwitchDialog? = null

    /**
     * Supplies navigationFlow, values, url and isDismissAvailable, which are read in view setup,
     * back navigation and routing.
     */
    val navigationArgs: WebViewFragmentArgs by navArgs()

    // Retries the pending download once the storage permission is granted.
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // If a finished download cleared the URL before the user granted the permission,
            // nothing is downloaded. A denial leaves the URL pending.
            pendingDownloadUrl?.let {
                IntentHelper.download(requireContext(), it)
            }
        }
    }

    
    /**
     * Configures the view model from the arguments first, then subscribes the WebView and toolbar
     * to its events, and calls initialize only after everything is wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(webViewModel) {
            // The navigation icon is set to close because this screen is dismissed rather than
            // popped.
            setDismissAction(icon = NavigationIcon.CLOSE)
            navigateTo(navigationArgs.navigationFlow, navigationArgs.values)
            // values may be null, in which case the title override passed is null and updateTitle
            // works from the URL alone.
            updateTitle(navigationArgs.url, navigationArgs.values?.title)
        }
        // Every emitted URL is loaded into the WebView; if there is no binding, nothing happens.
        webViewModel.pageUrl.observe(viewLifecycleOwner) { url ->
            binding?.webView?.loadUrl(url)
        }
        with(navigationViewModel) {

            // Login, logout and user switch all reload the current page so it matches the new
            // account.
            loginCompleted.observe(viewLifecycleOwner) { binding?.webView?.reload() }

            logoutCompleted.observe(viewLifecycleOwner) { binding?.webView?.reload() }

            userSwitched.observe(viewLifecycleOwner) { binding?.webView?.reload() }

            // A cancelled login goes back through WebView history first, and leaves the screen
            // only when there is no history.
            loginCancelled.observe(viewLifecycleOwner) { navigateBack() }
        }
        with(webViewModel) {

            closeEvent.observe(viewLifecycleOwner) { dismiss() }

            reloadEvent.observe(viewLifecycleOwner) { binding?.webView?.reload() }

            backEvent.observe(viewLifecycleOwner) { navigateBack() }

            // The emitted value is ignored, and the text is read again from displayName and
            // capitalised with upperFirst.
            displayNameChanged.observe(viewLifecycleOwner) {
                binding?.toolbar?.let { toolbar ->
                    findTitleView(toolbar)?.text = displayName.upperFirst()
                }
            }
        }
        val webView = binding?.webView
        // Passed to the router as isDialog.
        val isDismissAvailable = navigationArgs.isDismissAvailable
        // Each WebView client event is bound to a method here: sharing toggles the share item,
        // downloads go to downloadResource, a dismiss request may close the dialog, bib pages hide
        // the avatar, and external-browser requests open an external app.
        webView?.let { webPage ->
            WebViewSetup.handleUrl(
                view = webPage,
                onPageLoadStateChanged = webViewModel::onPageLoadStateChanged,
                router = WebViewRouter(
                    sharedPreferenceStorage = webViewModel.sharedPreferenceStorage,
                    lifecycleOwner = this,
                    webWhitelistProvider = webViewModel.webWhitelistProvider,
                    libraryInfoProvider = webViewModel.libraryInfoProvider,
                    isDialog = isDismissAvailable
                ),
                onShareablePageStateChanged = ::onShareablePageStateChanged,
                onDownloadRequested = ::downloadResource,
                onDismiss = ::onDismissListener,
                onTokenExpired = webViewModel,
                onBibPage = ::isBibPage,
                onExternalBrowserRequested = ::onUnsecurePage
            )
        }
        // Clears the pending URL on any download-complete broadcast, whichever download finished.
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                pendingDownloadUrl = null
            }
        }
        // Called last so that observers and the web client are already in place when it runs.
        webViewModel.initialize()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The callback is tied to this fragment's lifecycle, is always enabled, and sends back
        // presses to navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View? {
        // Inflation and toolbar setup happen only once; later calls return the existing root.
        if (binding == null) {
            val pageBinding = WebPageBaseBinding.inflate(layoutInflater, group, false)
            pageBinding.viewModel = webViewModel
            pageBinding.lifecycleOwner = viewLifecycleOwner
            val toolbar = pageBinding.toolbar
            // The avatar shows only when logged in and the flow is none of the three listed. For
            // example, a logged-in user in WEB_CONTENT sees no avatar, while the same user in any
            // other flow does.
            findMenuItem(toolbar).let { item ->
                val isNavigationEnabled = webViewModel.isLoggedIn() &&
                    listOf(
                        NavigationFlow.LEARN_MORE,
                        NavigationFlow.BIB_AVAILABILITY,
                        NavigationFlow.WEB_CONTENT
                    ).none { it == navigationArgs.navigationFlow }
                item.isVisible = isNavigationEnabled
            }
            // The title view shows only when the user is logged in.
            findTitleView(toolbar)?.visibility = if (webViewModel.isLoggedIn()) View.VISIBLE else View.GONE
            // The navigation icon closes the dialog directly, skipping WebView history, unlike a
            // back press.
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            // The share item starts hidden and becomes visible through
            // onShareablePageStateChanged.
            val shareItem: MenuItem = toolbar.menu.findItem(R.id.menu_share)
            shareItem.let {
                it.title = webViewModel.localize(HomeSearchRoute.SHARE_TITLE.key)
                MenuItemHelper.setDescription(it, null)
                it.setVisible(false)
                it.setOnMenuItemClickListener {
                    // Shares the current WebView URL as plain text through a chooser; if there is
                    // no URL, nothing is started.
                    binding?.webView?.url?.let { url ->
                        startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND)
                                    .setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, url),
                                null
                            )
                        )
                    }
                    // Always reports the click as handled.
                    true
                }
            }
            findMenuItem(toolbar).apply {
                title = webViewModel.displayName
                MenuItemHelper.setDescription(this, null)
                // Each tap shows a new UserSwitchSheet in the child fragment manager and replaces
                // the stored reference.
                actionView?.setOnClickListener {
                    webHelper = UserSwitchSheet().also { sheet ->
                        sheet.show(childFragmentManager, null)
                    }
                }
            }
            findTitleView(toolbar)?.text = webViewModel.displayName.upperFirst()
            ToolbarHelper.setup(toolbar)
            binding = pageBinding
        }
        // Runs on every onCreateView call, including those that reuse the binding.
        FragmentHelper.setup(this)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // From API 33 the register call must state whether the receiver is exported, so it is
        // registered as not exported.
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE).let { filter ->
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                requireActivity().registerReceiver(downloadReceiver, filter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration in onResume and also dismisses any sheet or dialog that is
        // open.
        requireActivity().unregisterReceiver(downloadReceiver)
        webHelper?.dismiss()
        dialogFragment?.dismiss()
    }

    // Handles navigation requests raised by the web page.
    override fun onResult(result: Any) {
        // A result that is not a WebRoute throws a ClassCastException. Routes that match no branch
        // are ignored, and each matched branch tracks START before acting.
        when (val route = result as WebRoute) {
            LoginRoute -> {
                webViewModel.trackAction(TraceAction.START)
                with(webViewModel) {
                    // login runs in the view model's scope rather than the view's.
                    viewModelScope.launch {
                        login()
                    }
                }
            }

            is SearchRoute -> {
                webViewModel.trackAction(TraceAction.START)
                // Opens search for the page's request, marked as presented from the web view.
                ActionDispatcher.start(
                    fragment = this,
                    args = SearchArgsFactory.create(
                        searchRequest = route.request,
                        presenter = Presenter.WEBVIEW
                    )
                )
            }

            is LocationRoute -> {
                webViewModel.trackAction(TraceAction.START)
                ActionDispatcher.start(
                    fragment = this,
                    args = LocationArgsFactory.create(
                        presenter = Presenter.WEBVIEW,
                        location = route.locationId
                    )
                )
            }
        }
    }

    /**
     * Steps back in WebView history when possible and resets the title from the URL alone. Only
     * when there is no history does it track START and leave through ActionDispatcher.
     */
    fun navigateBack() {
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
            webViewModel.updateTitle(navigationArgs.url, null)
            return
        }
        webViewModel.trackAction(TraceAction.START)
        ActionDispatcher.back(this)
    }

    fun downloadResource(downloadUrl: String?) {
        // Stored before any branch so that the permission callback can download it once the
        // permission is granted.
        pendingDownloadUrl = downloadUrl
        // From API 33 the download starts without requesting a storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadUrl?.let {
                IntentHelper.download(requireContext(), it)
            }
        } else {
            // With no context the check yields null and falls to the else branch, as false does,
            // so the permission is requested.
            when (context?.let {
                IntentHelper.hasPermission(it as FragmentContextWrapper, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }) {
                true -> pendingDownloadUrl?.let {
                    IntentHelper.download(requireContext(), it)
                }

                else -> permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun onShareablePageStateChanged(isShareable: Boolean) {
        // Does nothing while the binding or the item is absent.
        binding?.toolbar?.menu?.findItem(R.id.menu_share)?.isVisible = isShareable
    }

    private fun onDismissListener(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            dismiss()
        }
    }

    /**
     * Hides the avatar on bib pages and when logged out. For example, a logged-in user on a
     * non-bib page sees it, and on a bib page does not.
     */
    private fun isBibPage(isBibPage: Boolean) {
        binding?.toolbar?.let { toolbar ->
            findMenuItem(toolbar).isVisible = !isBibPage && webViewModel.isLoggedIn()
        }
    }

    private fun onUnsecurePage(url: String) {
        // Hands the URL to whatever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Hilt component and context handling for this fragment.
    var componentManager: ContextWrapper? = null

    /**
     * Records whether the base context was attached when the wrapper was created, which lets
     * getContext return the wrapper.
     */
    var contextAttached = false

    /**
     * Guards the double-checked creation in generatedComponent.
     */
    val lock = Any()

    /**
     * Makes injectFragment run once, even though both onAttach overloads may be called.
     */
    var injectionDone = false

    /**
     * Volatile so the unlocked null check sees a component set by another thread.
     */
    @Volatile
    var generatedComponent: FragmentComponentManager? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws if the fragment is attached again to a different activity.
        ArgumentChecks.check(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectContext()
        if (!injectionDone) {
            injectionDone = true
            val component = generatedComponent() as DialogWebViewComponent
            component.injectFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        if (!injectionDone) {
            injectionDone = true
            val component = generatedComponent() as DialogWebViewComponent
            component.injectFragment()
        }
    }

    /**
     * Double-checked locking creates the manager once, and each call returns that manager's
     * component.
     */
    override fun generatedComponent(): Any {
        if (generatedComponent == null) {
            synchronized(lock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    /**
     * Wraps the default factory using ViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * Returns null before attachment; otherwise returns the Hilt wrapper, creating it on demand.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextAttached) {
            null
        } else {
            injectContext()
            componentManager
        }
    }

    override fun getTheme(): Int = R.style.Theme_App_Dialog_WebView

    /**
     * Clones the inflater with the Hilt context wrapper, so views inflated here see that wrapper
     * as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                layoutInflater,
                this
            )
        )
    }

    /**
     * Only the first call creates the wrapper; later calls keep it.
     */
    fun injectContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAttached = ContextUtils.isAttached(super.getContext())
        }
    }

    companion object {

        /**
         * Looks up the avatar item, whose action view holds both the avatar and the title views.
         */
        @JvmStatic
        fun findMenuItem(toolbar: Toolbar): MenuItem =
            toolbar.menu.findItem(R.id.menu_avatar)

        @JvmStatic
        fun findAvatarView(toolbar: Toolbar) =
            findMenuItem(toolbar).actionView?.findViewById<CircleImageView>(R.id.avatarView)

        /**
         * Returns null when the avatar item has no action view.
         */
        @JvmStatic
        fun findTitleView(toolbar: Toolbar) =
            findMenuItem(toolbar).actionView?.findViewById<TextView>(R.id.titleView)
    }
}
