/*
 * Pairs a two-level, string-keyed map of ShelfItem values with an optional BibUgc.
 */
package com.selsanex.core.datamodels

data class ShelvedBibEntities(
    val shelves: Map<String, Map<String, ShelfItem>>?,
    val ugc: BibUgc?
    )
