package solvonia

import app.analytics2.CheckoutLabel
import app.analytics2.CommonStrings
import app.download.DialogMessage
import errors.RfidErrorType

/** The RFID checkout view model under the name SolvoNiaFragment imports it by. */
typealias SolvoNiaViewModel = CheckoutViewModel

/**
 * Reports a failed step of the RFID flow in a dialog (it may come from the tag reader's thread).
 * With [coolOff] the reader stops until the user starts a new scan; without it, it keeps reading.
 */
fun CheckoutViewModel.showError(type: RfidErrorType, coolOff: Boolean) {
    if (coolOff) {
        scanEnabled.postValue(false)
    }
    showLoader.postValue(false)
    mutableCheckoutState.postValue(if (deactivating) SecurityDeactivationState.INSTANCE else ScanFailedState.INSTANCE)
    val message = when (type) {
        RfidErrorType.TAG_READING_ERROR -> CheckoutLabel.CHECKOUT_SCAN_ERROR_DIALOG_TEXT.key
    }
    uiErrorError.postValue(
        DialogMessage(
            localize(CheckoutLabel.CHECKOUT_ERROR_TITLE.key),
            localize(message),
            localize(CommonStrings.OKAY.key)
        )
    )
}
