/*
 * Holds an optional map of library entities keyed by Long IDs.
 */
package com.selsanex.core.datamodels

data class Entities(
    val libraries: Map<Long, LibraryEntityData>?
)
