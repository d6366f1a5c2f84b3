package observers

/** The app's function-backed LiveData observer, under the name the sheets use. */
typealias CallbackObserver = app.ui.actions.ObserverFunctionAdapter
