/*
 * Pairs a section title and type with untyped, optional section content.
 */
package com.selsanex.core.datamodels

data class BranchSections(
    val title: String,
    val type: SectionType,
    val sectionData: Any?,
)
