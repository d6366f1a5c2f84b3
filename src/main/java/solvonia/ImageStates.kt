@file:JvmName("ImageStates")

package solvonia

/** The checkout states under the names the scan-window adapters (StateBindingAdapters) compare with. */
val CancelAction: ImageState
    get() = ScanFailedState.INSTANCE

val ErrorState: ImageState
    get() = ScanItemState.INSTANCE

val ShowDialogAction: ImageState
    get() = CompletedState.INSTANCE
