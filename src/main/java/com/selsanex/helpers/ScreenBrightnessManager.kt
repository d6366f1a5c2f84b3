package com.selsanex.helpers

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.f
import androidx.lifecycle.u
import java.lang.ref.WeakReference

/**
 * Forces full screen brightness between the two lifecycle callbacks and then restores the window's
 * previous value. The window is held weakly.
 */
class ScreenBrightnessManager(private val windowRef: WeakReference<Window?>) :
    f {
    private var originalBrightness: Float? = null
    private val targetBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL

    override fun d(owner: u) {
        // Saved before overriding so that k can put it back; stays null if the window is already
        // gone.
        originalBrightness = windowRef.get()?.attributes?.screenBrightness
        windowRef.get()?.apply {
            // The attributes are reassigned, not just mutated, so the window applies the change.
            attributes = attributes.apply {
                screenBrightness = targetBrightness
            }
        }
    }

    override fun k(owner: u) {
        // Restores only when a value was saved, so a k without a matching d leaves brightness
        // untouched.
        originalBrightness?.let { savedBrightness ->
            windowRef.get()?.apply {
                attributes = attributes.apply {
                    screenBrightness = savedBrightness
                }
            }
        }
        // Cleared so a later k cannot restore a stale value.
        originalBrightness = null
    }
}
