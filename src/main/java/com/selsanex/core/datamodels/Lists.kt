/*
 * Holds an optional list of numeric item identifiers as a plain data record.
 */
package com.selsanex.core.datamodels

data class Lists(
    val items: List<Long>?
)
