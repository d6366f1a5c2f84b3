package app.databinding

/** The checkout done screen's binding (fragment_finish_checkout) under the name CheckoutDoneFragment imports. */
typealias DialogureCheckoutDoneBinding = app.ui.binding2.BrandedButtonsBinding2
