package app.barcode.internal

/** Hilt's generated-component holder, under the name the checked-out sheet imports. */
typealias GeneratedComponentHolder = components.GeneratedComponentHolder
