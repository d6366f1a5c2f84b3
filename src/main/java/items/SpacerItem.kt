package items

/** The separator row between shelves: ItemTypeBinder's static divider row. */
typealias SpacerItem = app.ui.binding.DefaultBinding
