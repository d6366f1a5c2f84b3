/*
 * Identifies a library by an optional numeric id, possibly null.
 */
package com.selsanex.core.datamodels

data class Library(val id: Long?) {}
