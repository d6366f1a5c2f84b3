/*
 * Wraps optional borrowing summaries in a single data holder.
 */
package com.selsanex.core.datamodels

data class Borrowing(
    val summaries: Summaries?,
)
