/*
 * Holds an optional title and subtitle, both defaulting to null.
 */
package com.selsanex.core.datamodels

data class EmptyStateData(val title: String? = null, val subTitle: String? = null)
