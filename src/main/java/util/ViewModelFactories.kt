package util

/** The dialog web view's name for Hilt's view-model factories. */
typealias ViewModelFactories = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
