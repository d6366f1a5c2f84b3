package listitems

/** The separator row the shelves list adds after each shelf (the screen maps it as SpacerItem). */
typealias Divider = app.ui.binding.DefaultBinding
