/*
 * Holds an optional interlibrary loan total, null when not provided.
 */
package com.selsanex.core.datamodels

data class InterlibraryLoans(
    val total: Int?
)
