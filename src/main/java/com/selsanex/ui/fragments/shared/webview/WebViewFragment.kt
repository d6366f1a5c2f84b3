/*
 * Shows a web page under a toolbar and connects the navigation args, the view models and a
 * configured WebView. onCreateView builds the binding and toolbar items once, and onViewCreated
 * starts the page load through the view model, then observes its LiveData to drive the WebView and
 * the toolbar. WebViewSetup receives listeners that send page events back into this fragment, and
 * web actions arrive through onResult. System back, the toolbar arrow, close events and forced
 * dismissals all go through goBack. The download receiver is created in onViewCreated, then
 * registered in each onResume and unregistered in each onPause.
 */
package com.selsanex.ui.fragments.shared.webview

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.binding2.ActionBarBinding
import com.selsanex.R
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import dialogs.ConfirmationDialogFragment
import dialogs.PageBottomSheetFragment
import app.barcode.internal.ActionDispatcher
import app.barcode.internal.SearchArgsFactory
import web.WebViewSetup
import extensions.applyAccessibilityToNavigationButtons
import extensions.downloadFile
import extensions.hasPermission
import extensions.setContentDescriptionCompat
import kotlinx.coroutines.launch
import localization.StringKey
import app.navigation4.NavigationViewModel
import state.ScreenState
import utils.DirectionsFactory
import app.support2.StringCaseUtils
import viewmodels.SharedViewModel
import webclient.WebViewAction
import webclient.WebViewActionHandler
import deeplink.ResultCallback as WebViewCallback

@AndroidEntryPoint
class WebViewFragment :
    Hilt_WebViewFragment(),
    WebViewCallback<WebViewAction> {

    val viewModel: WebViewViewModel by viewModels()

    /**
     * Scoped to this fragment by viewModels(), unlike navigationViewModel, which is taken from the
     * activity through activityViewModels().
     */
    val sharedViewModel: SharedViewModel by viewModels()

    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: WebViewFragmentArgs by navArgs()
    /**
     * Kept across view recreation: onCreateView reuses it when it is non-null, so the same
     * WebView, with its history, is returned again.
     */
    private var binding: ActionBarBinding? = null
    /**
     * Assigned in onViewCreated, which runs before onResume, so it is set by the time onResume
     * registers it.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    private var confirmationDialog: ConfirmationDialogFragment? = null
    private var pageTracker: PageBottomSheetFragment? = null
    /**
     * Holds the URL between startDownload and the permission result, so the launcher callback can
     * still download it after the user grants access.
     */
    private var pendingDownloadUrl: String? = null
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created; when permission is denied, nothing is downloaded.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
            pendingDownloadUrl?.let { requireContext().downloadFile(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle and enabled from the start, so every system back
        // press goes through goBack instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            },
        )
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration in onResume; the sheet and dialog are dismissed here so
        // neither is left showing after the fragment pauses.
        requireActivity().unregisterReceiver(downloadReceiver)
        pageTracker?.dismiss()
        confirmationDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE).also { intentFilter ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(
                    downloadReceiver,
                    intentFilter,
                )
            } else {
                requireActivity().registerReceiver(
                    downloadReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflation and toolbar setup run only the first time; later calls skip straight to
        // returning the stored root.
        if (binding == null) {
            val newBinding = ActionBarBinding.inflate(layoutInflater, container, false)
            newBinding.viewModel = viewModel
            newBinding.setLifecycleOwner(viewLifecycleOwner)
            val toolbar = newBinding.toolbar

            // The account item is hidden for signed-out users and for flows that show their own pages
            val accountMenuItem = getAccountMenuItem(toolbar)
            // For example, a signed-in user in the WEB_CONTENT flow gets a hidden item, while a
            // signed-in user in a flow not in this list sees it.
            accountMenuItem.isVisible = viewModel.isLoggedIn() &&
                listOf(
                    NavigationFlow.LEARN_MORE,
                    NavigationFlow.BIB_AVAILABILITY,
                    NavigationFlow.WEB_CONTENT,
                ).none { it == args.navigationFlow }

            val avatarLabel = getAvatarLabel(toolbar)
            avatarLabel?.isVisible = viewModel.isLoggedIn()

            toolbar.setNavigationOnClickListener {
                goBack()
            }

            // Share starts hidden, and onShareablePageStateChanged shows it once the page reports
            // it can be shared; a click sends the current URL as plain text and is reported as
            // handled even when there is no URL.
            toolbar.menu.findItem(R.id.menu_share).apply {
                title = viewModel.localize(StringKey.SHARE_TITLE.key)
                setContentDescriptionCompat(null)
                isVisible = false
                setOnMenuItemClickListener {
                    binding?.webView?.url?.let { url ->
                        val shareIntent = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, url)
                        startActivity(Intent.createChooser(shareIntent, null))
                    }
                    true
                }
            }

            accountMenuItem.apply {
                title = viewModel.userName.value
                setContentDescriptionCompat(null)
                // A tap on the account view finishes the host activity whenever its context is an
                // Activity.
                actionView?.apply {
                    setOnClickListener {
                        (context as? Activity)?.finish()
                    }
                }
            }

            // Later replaced by the avatarInitials observer whenever the view model publishes
            // initials.
            avatarLabel?.text = StringCaseUtils.capitalize(viewModel.userName.value)

            toolbar.applyAccessibilityToNavigationButtons()
            binding = newBinding
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is configured before loadPage; the URL it then publishes reaches the
        // WebView through the pageUrl observer below.
        with(viewModel) {
            setup(args.showTitle)
            setNavigation(args.navigationFlow, args.arguments)
            loadPage(args.url, args.arguments?.title)
        }

        viewModel.pageUrl.observe(viewLifecycleOwner) { url ->
            binding?.webView?.loadUrl(url)
        }

        sharedViewModel.apply {
            accountChanged.observe(viewLifecycleOwner) {
                viewModel.loadAccount()
            }

            // The avatar image is shown only while the shared avatar URL is non-null.
            avatarUrl.observe(viewLifecycleOwner) { avatar ->
                binding?.toolbar?.let { toolbar ->
                    getAvatarImage(toolbar)?.isVisible = avatar != null
                }
            }

            localeChanged.observe(viewLifecycleOwner) {
                binding?.webView?.reload()
            }

            // Sign-out leaves the screen directly, without stepping back through the web history
            // as goBack would.
            signedOut.observe(viewLifecycleOwner) {
                if (it) {
                    ActionDispatcher.navigateBack(this@WebViewFragment)
                }
            }
        }

        with(viewModel) {
            pageTitle.observe(viewLifecycleOwner) {
                binding?.toolbar?.title = it
            }

            isAccountVisible.observe(viewLifecycleOwner) { visible ->
                binding?.toolbar?.let { toolbar ->
                    getAccountMenuItem(toolbar).isVisible = visible
                }
            }

            avatarInitials.observe(viewLifecycleOwner) { initials ->
                binding?.toolbar?.let { toolbar ->
                    getAvatarLabel(toolbar)?.text = initials
                }
            }

            closeEvent.observe(viewLifecycleOwner) {
                if (it) {
                    goBack()
                }
            }
        }

        // The handler gets this fragment as its callback, so the actions it raises arrive in
        // onResult; the other listeners route page events into the private methods below.
        binding?.webView?.apply {
            WebViewSetup.setup(
                this,
                pageLoadStateListener = viewModel::onPageLoadStateChanged,
                callback = WebViewActionHandler(
                    viewModel.userSession,
                    this@WebViewFragment,
                    viewModel.libraryRepository,
                    viewModel.libraryInfo,
                    args.allowExternalLinks,
                ),
                sharedPageStateListener = ::onShareablePageStateChanged,
                downloadListener = ::downloadResource,
                dismissListener = ::onDismissListener,
                userLibrariesArgs = viewModel,
                isBibPageListener = ::isBibPage,
                unsecurePageListener = ::onUnsecurePage,
            )
        }

        // The toast appears for every download-complete broadcast received while resumed, without
        // checking which download finished.
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Toast.makeText(requireContext(), R.string.webview_download_complete, Toast.LENGTH_SHORT).show()
            }
        }

        // The account is loaded once here and again each time the shared account change event
        // fires.
        viewModel.loadAccount()
    }

    /**
     * The screen state is reset to START before each action; Refresh runs in viewModelScope, so it
     * continues even if the view goes away.
     */
    override fun onResult(action: WebViewAction) {
        viewModel.setScreenState(ScreenState.START)
        when (action) {
            WebViewAction.Refresh -> {
                with(viewModel) {
                    viewModelScope.launch { refresh() }
                }
            }
            is WebViewAction.Search -> {
                ActionDispatcher.navigate(this, SearchArgsFactory.create(action.query, Presenter.WEBVIEW))
            }
            is WebViewAction.OpenItem -> {
                ActionDispatcher.navigate(this, DirectionsFactory.create(Presenter.WEBVIEW, action.id))
            }
        }
    }

    /**
     * When the WebView has history, it steps back one page and also asks the view model to load
     * args.url with no title; otherwise it resets the screen state and leaves the fragment.
     */
    fun goBack() {
        if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
            viewModel.loadPage(args.url, null)
        } else {
            viewModel.setScreenState(ScreenState.START)
            ActionDispatcher.navigateBack(this)
        }
    }

    private fun getAccountMenuItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.menu_account)

    private fun getAvatarImage(toolbar: Toolbar) = getAccountMenuItem(toolbar).actionView
        ?.findViewById<CircleImageView>(R.id.action_bar_avatar)

    private fun getAvatarLabel(toolbar: Toolbar) = getAccountMenuItem(toolbar).actionView
        ?.findViewById<TextView>(R.id.action_bar_avatar_label)

    /**
     * On Android 13 and later it downloads at once without asking; earlier versions need
     * WRITE_EXTERNAL_STORAGE, and a null context or a missing permission launches the request,
     * whose callback reads pendingDownloadUrl.
     */
    fun startDownload(url: String?) {
        pendingDownloadUrl = url
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            url?.let { requireContext().downloadFile(it) }
        } else {
            when (
                context?.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                true -> pendingDownloadUrl?.let { requireContext().downloadFile(it) }
                else -> {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    /**
     * Only a forced dismissal leaves the page; a non-forced one is ignored.
     */
    private fun onDismissListener(force: Boolean) {
        if (force) {
            goBack()
        }
    }

    /**
     * Each call shows a new dialog and keeps only the latest reference, which onPause uses to
     * dismiss it.
     */
    private fun onUnsecurePage(url: String) {
        confirmationDialog = ConfirmationDialogFragment(url).also {
            it.show(childFragmentManager, null)
        }
    }

    private fun isBibPage(isBib: Boolean) {
        viewModel.isBibPage(isBib)
    }

    private fun downloadResource(url: String) {
        startDownload(url)
    }

    /**
     * Does nothing when there is no binding or no share item.
     */
    private fun onShareablePageStateChanged(show: Boolean) {
        binding?.toolbar?.menu?.findItem(R.id.menu_share)?.isVisible = show
    }
}
