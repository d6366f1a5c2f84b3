/*
 * Counts of digital and physical material, each defaulting to zero but nullable.
 */
package com.selsanex.core.datamodels

data class MaterialType(
    val DIGITAL: Int? = 0,
    val PHYSICAL: Int? = 0,
)
