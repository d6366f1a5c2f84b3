/*
 * Describes an event audience with nullable fields; imageId accepts any type.
 */
package com.selsanex.core.datamodels

data class EventAudienceData(
    val description: String?,
    val id: String?,
    val imageId: Any?,
    val isHidden: Boolean?,
    val name: String?
)
