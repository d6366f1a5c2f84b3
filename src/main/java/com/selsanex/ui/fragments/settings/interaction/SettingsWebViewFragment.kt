/*
 * Shows a web page with a toolbar account item that opens an account-switch bottom sheet.
 * onCreateView fills the view model's title and url from navigation arguments and sets up the
 * toolbar. onViewCreated connects the WebView to its client, to a JavaScript bridge and to the
 * LiveData of both view models, then loads the page. Account switches reported through
 * updateStatus are recorded in companion fields. onStop writes the switched username into the
 * current credential and publishes both values as a fragment result. Bottom-sheet outcomes arrive
 * in onResult, and back navigation walks the WebView history before leaving.
 */
package com.selsanex.ui.fragments.settings.interaction

import app.librarycard.AccountState
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import bottomsheet.AccountSwitchBottomSheet
import bottomsheet.AccountSwitchBottomSheetFragment
import com.selsanex.R
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentSettingsWebviewBinding
import de.hdodenhof.circleimageview.CircleImageView
import extensions.applyContentDescription
import extensions.config
import extensions.navigateTo
import extensions.navigateUp
import extensions.setup
import extensions.trackAnalyticsEvent
import kotlinx.coroutines.launch
import preferences.AccountCredential
import utils.WebViewRoutes
import app.support2.hasText
import utils.toNameCase
import webclient.AccountBottomSheetCallback
import webclient.AccountSwitchBottomSheetEffect
import webclient.AppWebViewClient
import webview.SettingSwitcher
import webview.SettingsViewFragmentDirections
import webview.SettingsWebViewArgs
import webview.SettingsWebViewBackDialog
import app.navigation2.WebViewModel

@AndroidEntryPoint
class SettingsWebViewFragment : Hilt_SettingsWebViewFragment(), AccountBottomSheetCallback<AccountSwitchBottomSheetEffect> {

    /**
     * Companion fields are shared by all instances and outlive any one fragment; this class sets
     * them but never resets them, so a recorded switch is reported again by later stops.
     */
    companion object {
        @JvmField
        var accountSettingSwitched = false
        @JvmField
        var switchedUsername: String? = ""
        /**
         * Passed to WebViewRoutes.all when a bottom-sheet Route effect is handled.
         */
        val presenter = Presenter.SETTINGS_WEBVIEW

        /**
         * The account item's action view holds the avatar and the account title; the two finders
         * below return null when the item has no action view.
         */
        fun findSettingsMenuItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.item_menu_account)

        fun findAvatarView(toolbar: Toolbar) =
            findSettingsMenuItem(toolbar).actionView?.findViewById<CircleImageView>(R.id.avatar)

        fun findTitleView(toolbar: Toolbar) =
            findSettingsMenuItem(toolbar).actionView?.findViewById<TextView>(R.id.accountTitle)
    }

    private val webViewModel: WebViewModel by viewModels()
    val accountViewModel: AccountState by viewModels()

    private val args: SettingsWebViewArgs by navArgs()

    private lateinit var binding: FragmentSettingsWebviewBinding
    /**
     * Dismissed in onStop when set.
     */
    @JvmField var accountDialog: AccountSwitchBottomSheet? = null

    @JvmField var dialogFragment: AccountSwitchBottomSheetFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val settingsBinding = FragmentSettingsWebviewBinding.inflate(layoutInflater, container, false)
        val viewModel = webViewModel
        // The title is only overwritten when the argument is non-null.
        args.title?.let { viewModel.title.value = it }
        val path = args.path
        val url = args.url
        // A full url wins over a path that still has to be resolved
        if (url != null) {
            viewModel.url.value = url
        } else if (path != null) {
            viewModel.url.value = viewModel.buildUrl(path)
        }
        viewModel.setRequiresLogin(args.requiresLogin)
        settingsBinding.viewModel = viewModel
        settingsBinding.lifecycleOwner = viewLifecycleOwner
        val toolbar = settingsBinding.toolbar
        // Read once when the view is created: the menu item needs both a logged-in WebView and
        // showIcon, while the title view needs only the login.
        findSettingsMenuItem(toolbar).isVisible =
            webViewModel.isWebViewLoggedIn.value && args.showIcon
        findTitleView(toolbar)?.isVisible = webViewModel.isWebViewLoggedIn.value
        toolbar.setNavigationOnClickListener {
            navigateBack()
        }
        toolbar.config()
        // Clicks go to the action view, not the menu item, and open the account bottom sheet.
        findSettingsMenuItem(toolbar).run {
            title = webViewModel.originalTitle.value
            applyContentDescription(null)
            actionView?.setOnClickListener {
                navigateTo(SettingsViewFragmentDirections.actionSettingFragmentToAccountBottomSheetFragment())
            }
        }
        findTitleView(toolbar)?.text = webViewModel.originalTitle.value.toNameCase()
        // The field is assigned only here, so no code above may read binding.
        binding = settingsBinding
        trackAnalyticsEvent()
        return binding.root
    }

    override fun onStop() {
        // Replaces the current credential with the switched username and keeps the previous pin,
        // or a null pin when there was no current account.
        if (switchedUsername.hasText()) {
            val accountManager = webViewModel.accountManager
            switchedUsername?.let { username ->
                accountManager.currentAccount = AccountCredential(
                    username,
                    accountManager.currentAccount?.pin
                )
            }
        }
        // Published on every stop, even with no switch, so listeners get false and an empty
        // username in that case.
        parentFragmentManager.setFragmentResult(
            "accountSettingSwitched",
            bundleOf(
                "accountSettingSwitched" to accountSettingSwitched,
                "accountUsernameSwitched" to switchedUsername
            )
        )
        super.onStop()
        // The account dialogs are closed after super.onStop so they do not outlive the screen.
        accountDialog?.dismiss()
        dialogFragment?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The WebView reports loading through isPageLoading and dismissal through
        // onDismissListener; this fragment is passed to AppWebViewClient, and its onResult handles
        // the bottom-sheet effects.
        binding.webView.setup(
            isPageLoading = ::isPageLoading,
            webViewClient = AppWebViewClient(
                webViewModel.accountStore,
                this,
                webViewModel.whitelistProvider,
                webViewModel.libraryInfo,
                false
            ),
            onDismiss = ::onDismissListener,
            viewModel = webViewModel
        )
        // Pages loaded in the WebView can call SettingSwitcher under the name AccountSwitch.
        binding.webView.addJavascriptInterface(SettingSwitcher(), "AccountSwitch")
        // A successful update reloads the page and records the switch that onStop later reports.
        accountViewModel.updateStatus.observe(viewLifecycleOwner) { status ->
            if (status.updateSuccessful == true) {
                webViewModel.reloadWebView()
                accountSettingSwitched = true
                switchedUsername = status.username
            }
        }
        accountViewModel.showOnBoarding.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                webViewModel.reloadWebView()
            }
        }
        accountViewModel.shouldLoadSignInWithDifferentLibrary.observe(viewLifecycleOwner) { load ->
            if (load == true) {
                navigateUp()
            }
        }
        accountViewModel.switchToUserId.observe(viewLifecycleOwner) { userId ->
            if (userId != null) {
                accountViewModel.refreshMainPage()
            }
        }
        // Null or empty profile lists are ignored; otherwise the account list is fetched.
        webViewModel.sharedProfiles.observe(viewLifecycleOwner) { profiles ->
            if (!profiles.isNullOrEmpty()) {
                accountViewModel.getAccountList()
            }
        }
        webViewModel.blockAccess.observe(viewLifecycleOwner) { blocked ->
            if (blocked == true) {
                navigateUp()
            }
        }
        webViewModel.evLoading.observe(viewLifecycleOwner) { loading ->
            isPageLoading(loading == true)
        }
        webViewModel.loginState.observe(viewLifecycleOwner) {
            // Makes the binding re-evaluate all its expressions whenever the login state changes.
            binding.invalidateAll()
        }
        // Called after every observer is registered, so the first loading and blocking states are
        // not missed.
        webViewModel.loadPage()
    }

    private fun isPageLoading(isLoading: Boolean) {
        webViewModel.setPageLoading(isLoading)
    }

    private fun onDismissListener(dismiss: Boolean) {
        if (dismiss) {
            navigateBack()
        }
    }

    fun navigateBack() {
        // Steps back through the WebView history first and leaves the screen only when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            navigateUp()
        }
    }

    override fun onResult(action: AccountSwitchBottomSheetEffect) {
        when (action) {
            AccountSwitchBottomSheetEffect.LoadSignIn -> {
                val viewModel = webViewModel
                // Runs in the view model's scope, so the refresh continues until the view model is
                // cleared, even if the view goes away.
                viewModel.viewModelScope.launch {
                    viewModel.refreshMainPageUrl()
                }
            }
            is AccountSwitchBottomSheetEffect.ToSearchView -> {
                navigateTo(
                    SettingsViewFragmentDirections.actionSettingFragmentToHome(
                        action.query,
                        from = NavigatedFrom.OTHER,
                        presenter = Presenter.SEARCH,
                        autoComplete = null
                    )
                )
            }
            is AccountSwitchBottomSheetEffect.Route -> {
                // Builds the route from the companion presenter and the URL carried by the effect.
                navigateTo(WebViewRoutes.all(presenter, action.url))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses SettingsWebViewBackDialog instead of a plain dialog, with this fragment passed in.
        return SettingsWebViewBackDialog(this, requireContext())
    }

}
