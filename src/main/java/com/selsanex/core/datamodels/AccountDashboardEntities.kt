/*
 * Bib records keyed by metadata id, and shelves keyed by user id then item id.
 */
package com.selsanex.core.datamodels

data class AccountDashboardEntities(val bibs: Map<String, BibsData>, val shelves: Map<Long, Map<Long, ShelfItem>>?)
