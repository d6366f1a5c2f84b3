/*
 * Application entry point for Hilt injection; on startup it triggers a Remote Config fetch and
 * activation.
 */
package com.selsanex

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class BiblioApplication : Hilt_BiblioApplication() {

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    override fun onCreate() {
        super.onCreate()
        // The fetch runs asynchronously, so onCreate does not wait for it.
        firebaseRemoteConfig.fetchAndActivate()
    }
}
