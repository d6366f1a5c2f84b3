package app.livedata

import androidx.lifecycle.Observer
import app.mironix.ObserverWrapper

/** The app's function-backed LiveData observer, under the name the feedback input screen uses. */
typealias FunctionObserver = app.ui.actions.ObserverFunctionAdapter

/** An observer that hands each value to [function] ([ObserverWrapper]). */
fun <T> FunctionObserver(function: (T) -> Unit): Observer<T> = ObserverWrapper(function)
