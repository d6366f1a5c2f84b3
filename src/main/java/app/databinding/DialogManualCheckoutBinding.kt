package app.databinding

/** The manual checkout dialog's binding (fragment_manual_checkout) under the name ManualCheckoutDialog imports. */
typealias DialogManualCheckoutBinding = app.ui.binding2.ToolbarFormBinding
