/*
 * Lifecycle observer that hides the soft keyboard for a view whenever its owner pauses.
 */
package com.selsanex.helpers

import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import extensions.hideKeyboard
import java.lang.ref.WeakReference

class KeyboardListener(
    private val activityRef: WeakReference<Activity?>,
    private val viewRef: WeakReference<View?>
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        // Either weak reference may be cleared by then, so the call is skipped rather than
        // failing.
        val activity = activityRef.get() ?: return
        val view = viewRef.get() ?: return
        activity.hideKeyboard(view)
    }
}
