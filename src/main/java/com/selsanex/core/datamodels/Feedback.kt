/*
 * Optional feedback categories and a map of named link strings.
 */
package com.selsanex.core.datamodels

data class Feedback(
    val categories: List<String>?,
    val links: Map<String, String>?
)
