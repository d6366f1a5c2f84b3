/*
 * Records when a message was read; only readTimeStamp is required and mutable.
 */
package com.selsanex.core.datamodels

import java.util.Date

data class ReadMessageData(
    val id: Long?,
    val updatedTimeStamp: Date?,
    var readTimeStamp: Date
)
