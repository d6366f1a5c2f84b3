package databinding

/** The RFID checkout screen's binding (fragment_checkout_rfid) under the name SolvoNiaFragment imports. */
typealias RFIDCheckoutFragmentBinding = app.ui.binding2.CheckedOutDetailBinding
