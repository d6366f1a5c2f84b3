package app.checkout

import app.barcode.BarcodeError
import app.barcode.internal.SnackbarUtils
import app.core.HomeListItem
import app.support2.hasText
import com.google.android.material.snackbar.Snackbar

// The names ManualCheckoutDialog uses for the checkout screen's types.

/** The checkout screen's input mode (scanner or manual entry). */
typealias CheckoutScreen = InputMode

/** LoadingState.None: the loading state itself, with nothing loaded. */
val HomeListItem.None: HomeListItem
    get() = app.core.LoadingState.INSTANCE

/**
 * Shows a scan message with its severity; a message without text shows nothing, and one already
 * on screen is not replaced.
 */
fun Snackbar.show(notification: BarcodeError?) {
    if (notification != null && notification.error.hasText() && !isShown) {
        SnackbarUtils.setMessageWithSeverity(this, notification.error, notification.severityLevel)
        show()
    }
}
