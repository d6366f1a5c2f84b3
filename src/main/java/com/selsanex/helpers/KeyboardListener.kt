package com.selsanex.helpers

import android.app.Activity
import android.view.View
import androidx.lifecycle.f
import androidx.lifecycle.u
import extensions.hideKeyboard
import java.lang.ref.WeakReference

/**
 * Holds weak references so a lifecycle observer never keeps the activity or view alive.
 */
class KeyboardListener(
    private val activityRef: WeakReference<Activity?>,
    private val viewRef: WeakReference<View?>
) : f {
    /**
     * Hides the keyboard on this lifecycle callback; does nothing once either reference has been
     * cleared.
     */
    override fun k(owner: u) {
        val activity = activityRef.get() ?: return
        val view = viewRef.get() ?: return
        activity.hideKeyboard(view)
    }
}
