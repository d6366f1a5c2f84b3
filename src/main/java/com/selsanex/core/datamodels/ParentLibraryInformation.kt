/*
 * Groups a parent's domain, consortium data and nullable multi-account and consortium flags.
 */
package com.selsanex.core.datamodels

data class ParentLibraryInformation(
    val domain: String?,
    val isMultiAccountEnabled: Boolean?,
    val consortium: Consortium?,
    val isConsortium: Boolean?
)
