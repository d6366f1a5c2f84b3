/*
 * Acts as the app's launch screen. It shows a progress overlay bound to LibraryViewModel, turns
 * the view model's navigation and rooted-device outputs into NavigationFlowHandler calls, and
 * starts an in-app update check. onCreate assigns appUpdateCoordinator, and onActivityResult later
 * hands the update flow's outcome back to that same coordinator as a SimpleState or a Failed
 * reason.
 */
package com.selsanex.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import app.availability.AvailabilityReason
import app.availability.Failed
import app.availability.SimpleState
import com.selsanex.R
import com.selsanex.helpers.appupdate.GooglePlayAppUpdateCoordinator
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.core.SingleEventObserver as EventObserver
import app.mironix.MironixPreDrawListener
import app.mironix.NavigationFlowHandler
import app.mironix.LibraryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ProgressOverlayBinding2 as ProgressOverlayBinding

@AndroidEntryPoint
class CustomInitialActivity : Hilt_CustomInitialActivity() {

    /**
     * This is assigned only in onCreate, so reading it before then throws.
     */
    lateinit var appUpdateCoordinator: GooglePlayAppUpdateCoordinator

    val splashViewModel: LibraryViewModel by viewModels()

    companion object {
        /** The static value the splash's Java listeners read (and ignore) first. */
        @JvmField
        val initMarker = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val manager = appUpdateCoordinator

        when (requestCode) {
            // Only request code 100 is handled here. RESULT_OK maps to done, a cancel or
            // RESULT_FIRST_USER maps to UPDATE_PREVENTED, and any other code maps to UNKNOWN.
            100 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        manager.handleUpdateState(SimpleState.done)
                    }
                    RESULT_CANCELED, RESULT_FIRST_USER -> {
                        manager.handleUpdateState(
                            Failed(
                                AvailabilityReason.UPDATE_PREVENTED
                            )
                        )
                    }
                    else -> {
                        manager.handleUpdateState(Failed(AvailabilityReason.UNKNOWN))
                    }
                }
            }
            else -> {
                // Other request codes go to the default handling.
                super.onActivityResult(requestCode, resultCode, data)
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen()

        // Setting the theme before super.onCreate lets the theme apply when the views are created.
        setTheme(R.style.GridSplashTheme)

        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ProgressOverlayBinding>(
            this, R.layout.progress_overlay,
        ).apply {
            this.lifecycleOwner = this@CustomInitialActivity
            this.viewModel = splashViewModel
        }

        // Both observers use NavigationFlowHandler, with 0 here and 1 below.
        splashViewModel.navigationEvents.observe(this, EventObserver(NavigationFlowHandler(this, 0)))

        // True (a rooted device) shows the device-not-compliant dialog, whose button closes the app.
        splashViewModel.jailbrokenStateView.observe(this) { NavigationFlowHandler(this, 1).invoke(it) }

        appUpdateCoordinator = GooglePlayAppUpdateCoordinator(
            splashViewModel,
            this,
            AppUpdateManagerFactory.create(this)
        ).apply {
            // Registered as a lifecycle observer so it gets this activity's lifecycle callbacks.
            // The update check starts right away.
            lifecycle.addObserver(this)
            checkForUpdate()
        }

        findViewById<View>(android.R.id.content).apply {
            // A pre-draw listener on the content view runs before each frame and can hold drawing
            // back.
            viewTreeObserver.addOnPreDrawListener(MironixPreDrawListener(this@CustomInitialActivity, this))
        }
    }
}
