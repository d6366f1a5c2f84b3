/*
 * Maps each message id to its message data; the map may be null.
 */
package com.selsanex.core.datamodels

data class SystemMessagesEntitiesModel(
    val systemMessages: Map<Long, SystemMessageData>?,
)
