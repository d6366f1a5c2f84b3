package com.selsanex.core.datamodels

/**
 * Represents the type of a bibliographic item.
 */
enum class BibType() {
    /**
     * This is the sole constant, so every BibType value is PHYSICAL.
     */
    PHYSICAL
}
