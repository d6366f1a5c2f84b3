/*
 * Ordered list of system message ids that are looked up in the entities map.
 */
package com.selsanex.core.datamodels

data class SystemMessageListModel(
    val items: List<Long>?,
)
