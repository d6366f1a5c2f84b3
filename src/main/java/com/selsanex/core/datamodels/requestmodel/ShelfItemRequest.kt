/*
 * Carries the identifiers and optional private flag for a shelf item request.
 */
package com.selsanex.core.datamodels.requestmodel

data class ShelfItemRequest(
    val userId: String,
    val shelfItemId: String,
    val shelf: String,
    val privateItem: Boolean?
)
