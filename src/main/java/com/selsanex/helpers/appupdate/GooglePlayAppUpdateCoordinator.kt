/*
 * Runs a Google Play in-app update check and reports its progress to a LibraryViewModel as view
 * state. checkForUpdate first publishes the checking state, then asks the AppUpdateManager for
 * update info and passes success and failure to callback objects built around this coordinator.
 * startUpdate launches an immediate update for given info, and handleUpdateState turns each state
 * into a view-model action. The view model and host activity are held weakly, so once either is
 * collected its steps are dropped or reported as a failure.
 */
package com.selsanex.helpers.appupdate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import app.ui.actions.CallbackRouter
import actions.CheckoutState
import app.analytics2.ErrorMessage
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.availability.AvailabilityReason
import app.availability.Failed
import app.availability.SimpleState
import com.selsanex.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import java.lang.ref.WeakReference
import app.support2.State as RatingListener
import support.formatString
import app.common.ContextHelper as AppInfo
import uistate.EmptyState
import uistate.ErrorState
import app.core.ResultCallback as ListenerAdapter
import app.mironix.LibraryViewModel

class GooglePlayAppUpdateCoordinator(
    stateListener: LibraryViewModel,
    hostActivity: Activity,
    private val appUpdateManager: AppUpdateManager
) : LifecycleObserver, DefaultLifecycleObserver {

    /**
     * Weak so the coordinator never keeps the view model alive; every handleUpdateState call is
     * silently skipped once it is gone.
     */
    private val stateListenerRef = WeakReference(stateListener)
    private val activityRef = WeakReference(hostActivity)

    fun checkForUpdate() {
        handleUpdateState(SimpleState.checking)

        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        val completeListener = CallbackRouter(8, this).let { callback ->
            ListenerAdapter(1, callback)
        }
        // A success and a failure listener are registered on the task, both run on the main
        // thread.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, completeListener)
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, CheckoutState(7, this))
    }

    fun startUpdate(appUpdateInfo: AppUpdateInfo?) {
        val activity = activityRef.get()
        // Without a live activity the update screen cannot be shown, so this reports
        // REQUIRED_UI_UNAVAILABLE, which handleUpdateState routes to loadLibraryInfo.
        if (activity == null) {
            handleUpdateState(Failed(AvailabilityReason.REQUIRED_UI_UNAVAILABLE))
        } else {
            // IMMEDIATE requests Play's blocking update flow; a null info below starts nothing and
            // publishes no state.
            val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            // The manager starts the update intent at most once per info object.
            appUpdateInfo?.let {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    activity,
                    options,
                    GOOGLE_PLAY_APP_UPDATE_REQUEST_CODE,
                )
            }
        }
    }

    fun handleUpdateState(state: RatingListener) {
        stateListenerRef.get()?.let { stateListener ->
            when (state) {
                SimpleState.checking ->
                    stateListener.viewState.setValue(EmptyState)

                SimpleState.done, SimpleState.skipped ->
                    stateListener.loadLibraryInfo()

                is Failed ->
                    if (state.error == AvailabilityReason.UPDATE_PREVENTED) {
                        val message = stateListener.formatString(
                            ErrorMessage.APP_UPDATE_REQUIRED.key, mapOf(
                                "appName" to (stateListener.appInfo as AppInfo).appName,
                            )
                        )
                        stateListener.viewState.setValue(
                            ErrorState(
                                message = message,
                                iconRes = R.drawable.ic_generic_error,
                            )
                        )
                    } else {
                        stateListener.loadLibraryInfo()
                    }
            }
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        if (SimpleState.checking != null) return
        checkForUpdate()
    }

    companion object {
        /**
         * Passed to startUpdateFlowForResult; the update outcome comes back in the activity's
         * result callback under this code.
         */
        private const val GOOGLE_PLAY_APP_UPDATE_REQUEST_CODE = 100
    }
}
