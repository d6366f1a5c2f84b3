package app.camera

/** The sheets' view model factory type under the name they import: the app's viewmodel.ViewModelFactory. */
typealias ViewModelFactory = viewmodel.ViewModelFactory
