/*
 * Resets a button's loading state through LoadingButtons when the observed lifecycle reaches
 * onDestroy; the button is held only weakly, so if it has already been collected nothing happens.
 */
package com.selsanex.ui.viewhelpers.bindingadapters

import android.widget.Button
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

internal class LoadingButtonObserver(private val buttonRef: WeakReference<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        val button = buttonRef.get() as Button?
        button?.let { LoadingButtons.resetLoading(it) }
    }
}
