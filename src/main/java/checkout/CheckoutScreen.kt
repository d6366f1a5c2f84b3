package checkout

/** The checkout input modes (scanner, manual, RFID) under the name the RFID checkout screen imports. */
typealias CheckoutScreen = app.checkout.InputMode
