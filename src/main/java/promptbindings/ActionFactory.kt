package promptbindings

/** The view binding of a plain view, and the binding listeners. */
typealias ActionFactory = actions.ActionFactory
