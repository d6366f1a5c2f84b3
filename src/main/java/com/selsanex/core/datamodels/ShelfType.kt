/*
 * Pairs each shelf category with the string identifier used for it.
 */
package com.selsanex.core.datamodels

enum class ShelfType(val identifier: String) {
    FOR_LATER("for_later"),
    COMPLETED("completed")
}
