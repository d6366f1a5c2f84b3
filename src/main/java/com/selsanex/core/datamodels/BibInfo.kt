/*
 * Pairs one Bib with its BibEntities, and neither of them may be null.
 */
package com.selsanex.core.datamodels

data class BibInfo(val bib: Bib, val entities: BibEntities)
