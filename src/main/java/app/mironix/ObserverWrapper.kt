package app.mironix

import androidx.lifecycle.Observer
import app.ui.actions.ObserverFunctionAdapter

/** The app's function-backed LiveData observer, under the name the fragments use. */
typealias ObserverWrapper = ObserverFunctionAdapter

/** An observer that hands each value to [function]. */
fun <T> ObserverWrapper(function: (T) -> Unit): Observer<T> = Observer { function(it) }
