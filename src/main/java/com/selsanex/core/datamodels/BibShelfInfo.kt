package com.selsanex.core.datamodels

/**
Used for providing a view into compound shelf information: the shelved bibs
and their entities.
*/
data class BibShelfInfo(
        val shelves: ShelvedBibs?,
        val entities: ShelvedBibEntities?
)
