package com.selsanex.core.datamodels

/**
 * Copies the shared fields into the parent form; the consortium flag stays null when there is no
 * consortium.
 */
fun LibraryInformation.parentInformation(): ParentLibraryInformation = ParentLibraryInformation(domain, isMultipleAccountEnabled, consortium, consortium?.isConsortium)
