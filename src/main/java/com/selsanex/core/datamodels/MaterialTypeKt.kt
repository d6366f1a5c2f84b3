/*
 * Totals physical and digital counts, treating null as zero: null and 3 give 3.
 */
package com.selsanex.core.datamodels

fun MaterialType.totalCount(): Int = (PHYSICAL ?: 0) + (DIGITAL ?: 0)
