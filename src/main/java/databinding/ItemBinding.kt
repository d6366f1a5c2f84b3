package databinding

/** The home card row binding (dashboard_card_item). */
typealias ItemBinding = app.ui.items.ItemBinding
