package app.arch

/** The plain function a listenable future's value is mapped through (androidx.arch's Function). */
typealias FutureFunction = androidx.arch.core.util.Function<Any?, Any?>
