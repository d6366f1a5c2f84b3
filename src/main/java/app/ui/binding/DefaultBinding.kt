package app.ui.binding

/**
 * The separator row of the filter and branch lists: ItemTypeBinder's no-argument form (view type 1)
 * shows it as a static divider that never changes.
 */
object DefaultBinding {
    override fun toString() = "DefaultBinding"
}

/** The separator row under the name the search filter list adds it by. */
typealias EventBinding = DefaultBinding
