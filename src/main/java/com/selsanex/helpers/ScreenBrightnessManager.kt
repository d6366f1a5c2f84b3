package com.selsanex.helpers

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Forces full screen brightness between the two lifecycle callbacks and then restores the window's
 * previous value. The window is held weakly.
 */
class ScreenBrightnessManager(private val windowRef: WeakReference<Window?>) :
    DefaultLifecycleObserver {
    private var originalBrightness: Float? = null
    private val targetBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL

    override fun onResume(owner: LifecycleOwner) {
        // Saved before overriding so that onPause can put it back; stays null if the window is already
        // gone.
        originalBrightness = windowRef.get()?.attributes?.screenBrightness
        windowRef.get()?.apply {
            // The attributes are reassigned, not just mutated, so the window applies the change.
            attributes = attributes.apply {
                screenBrightness = targetBrightness
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Restores only when a value was saved, so an onPause without a matching onResume leaves brightness
        // untouched.
        originalBrightness?.let { savedBrightness ->
            windowRef.get()?.apply {
                attributes = attributes.apply {
                    screenBrightness = savedBrightness
                }
            }
        }
        // Cleared so a later onPause cannot restore a stale value.
        originalBrightness = null
    }
}
