/*
 * A filter field with its options, a has-more flag and an identifier.
 */
package com.selsanex.core.datamodels

data class Field(
        val fieldFilters: List<FieldFilter>?,
        val hasMore: Boolean?,
        val id: String?
)
