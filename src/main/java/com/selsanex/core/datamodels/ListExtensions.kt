package com.selsanex.core.datamodels

/**
 * Wraps a single value in a read-only list of one element.
 */
fun <T> T.singletonList(): List<T> = listOf(this)
