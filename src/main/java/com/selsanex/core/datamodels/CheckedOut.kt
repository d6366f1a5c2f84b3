/*
 * Holds a nullable status, next-due value, total and quota list as a plain value class with no
 * behaviour of its own.
 */
package com.selsanex.core.datamodels

data class CheckedOut(
    val status: ItemStatus?,
    val nextDue: NextDue?,
    val total: Int?,
    val quotas: List<Quota>?
)
