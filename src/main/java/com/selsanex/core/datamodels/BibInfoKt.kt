/*
 * Gives the id of the first sort option whose applied flag is true. It is null when sortBys is
 * null or when no option applies.
 */
@file:JvmName("BibInfoKt")

package com.selsanex.core.datamodels

val CatalogSearchData.appliedSortIdentifier: String?
    get() = sortBys?.find { it?.applied == true }?.id
