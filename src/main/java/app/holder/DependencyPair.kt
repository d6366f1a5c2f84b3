package app.holder

/** Two dependencies handed over together. */
typealias DependencyPair = Pair<Any?, Any?>
