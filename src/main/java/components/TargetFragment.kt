package components

/** The name the Kotlin Hilt fragments give [GeneratedComponentHolder]. */
typealias TargetFragment = GeneratedComponentHolder
