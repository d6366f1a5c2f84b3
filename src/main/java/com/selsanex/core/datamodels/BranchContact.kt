/*
 * Holds one labelled branch contact value with an optional link.
 */
package com.selsanex.core.datamodels

data class BranchContact(
    val title: String,
    val value: String,
    val linkUrl: String? = null
)
