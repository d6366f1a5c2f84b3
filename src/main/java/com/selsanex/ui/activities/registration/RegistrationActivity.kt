/*
 * Shows a registration web page in a WebView and, once registration succeeds, logs in with the
 * credentials it was launched with. onCreate reads the URL, username, password and navigation
 * transition from the intent extras, clears the session cookie for that URL, and stores everything
 * in the shared LoginViewModel before binding the layout. The activity passes itself, as the
 * ResultCallback, to the WebViewRouter. onResult then reads the stored credentials back from the
 * view model, so it depends on onCreate having filled them. Any resultLive value or navigation
 * event closes the activity.
 */
package com.selsanex.ui.activities.registration

import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.network.apicalls.login.NavigationTransition
import app.ui.actions.ParcelableCompat
import app.base2.AnalyticsViewModel
import app.core.SingleEventObserver as EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.WebToolbarBinding
import deeplink.ResultCallback
import deeplink.ResultStatus
import deeplink.WebViewRouter
import app.analytics2.ErrorMessage
import kotlinx.coroutines.launch
import login.flow.LoginViewModel
import app.barcode.internal.LinkResolver
import web.configureWebViewWithDefaults

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity(), ResultCallback<ResultStatus> {

    lateinit var binding: WebToolbarBinding

    val registrationViewModel: LoginViewModel by viewModels()

    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    /**
     * Up in the toolbar behaves like Back; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Only SUCCESS has a branch, so any other status leaves the view model untouched.
     */
    override fun onResult(status: ResultStatus) {
        when (status) {
            ResultStatus.SUCCESS -> {
                with(registrationViewModel) {
                    // isReady is set before the credential check, so it becomes true even when no
                    // login follows.
                    isReady = true

                    val username = this.username

                    val password = this.password

                    // Credentials are null when onCreate found an extra missing; the login is then
                    // skipped.
                    if (username == null || password == null) {
                        return
                    }

                    // A missing or wrongly typed transition extra falls back to NONE.
                    val transition = this.transition ?: NavigationTransition.NONE

                    // The login runs in the view model's coroutine scope rather than one tied to
                    // this activity.
                    viewModelScope.launch {
                        login(username, password, transition)
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is null if its key is absent or the intent has no extras at all.
        val (url, username, password) =
            listOf("REGISTRATION_URL", "USERNAME", "PASSWORD").map { intent.extras?.getString(it) }

        val from = intent.extras?.let {
            // API 33 and above read the transition through ParcelableCompat. Older versions cast
            // the Serializable stored under "FROM", and the safe cast yields null on a type
            // mismatch.
            if (Build.VERSION.SDK_INT >= 33) ParcelableCompat.getNavigationTransition(it) as NavigationTransition? else it.getSerializable("FROM") as? NavigationTransition
        }

        with(registrationViewModel) {
            // All three extras are required; if any is missing, the page is not loaded and an
            // unknown load error is posted instead.
            if (url != null && username != null && password != null) {

                // Reset the session cookie for the registration URL
                if (environmentProvider.get() == Environment.DEMO) {
                    CookieManager.getInstance().setCookie(url, "demo_session_id=")
                } else {
                    CookieManager.getInstance().setCookie(url, "session_id=")
                }

                // The page URL is combined with the view model's organizationId before it is
                // published to the layout.
                this.loginUrlLive.value = LinkResolver.resolve(
                    url,
                    this.organizationId
                )

                this.username = username

                this.password = password

                this.transition = from
            } else {
                errorLive.value =
                    toErrorMessage(ErrorMessage.UNKNOWN_LOAD_ERROR)
            }
        }

        binding =
            WebToolbarBinding.inflate(layoutInflater).apply {
                // A lifecycle owner lets the binding follow the view model's LiveData.
                this.lifecycleOwner = this@RegistrationActivity
                this.viewModel = registrationViewModel
                // Applies the bindings at once, so the first frame already shows the view model's
                // state.
                executePendingBindings()
            }

        setContentView(binding.root)

        registrationViewModel.resultLive.observe(this) { finish() }

        registrationViewModel.navigationLive.observe(this, EventObserver { finish() })

        setSupportActionBar(binding.toolbar)

        // Page load state changes go to the view model, while link handling goes through the
        // router.
        binding.webView.configureWebViewWithDefaults(
            registrationViewModel::onPageLoadStateChanged,
            WebViewRouter(
                this,
                { null },
                registrationViewModel.whitelistEntryProvider,
                registrationViewModel.libraryInformationProvider,
                false
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Counted on every resume, so returning to this screen logs another page view.
        analyticsViewModel.trackPageView(AnalyticsScreenName.REGISTRATION)
    }
}
