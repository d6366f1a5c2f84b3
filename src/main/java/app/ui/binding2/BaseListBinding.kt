package app.ui.binding2

/** The selection list screen's binding (fragment_preferred_location_action) under the name its fragment uses. */
typealias BaseListBinding = ToolbarListBinding2
