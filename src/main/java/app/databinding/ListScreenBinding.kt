package app.databinding

/** The checked-out items screen's binding (fragment_display_checked_out_items) under the name CheckedOutFragment imports. */
typealias ListScreenBinding = app.ui.binding2.ListScreenBinding2
