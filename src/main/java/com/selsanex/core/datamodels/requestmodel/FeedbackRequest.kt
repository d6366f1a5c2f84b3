package com.selsanex.core.datamodels.requestmodel

/**
 * Request body that stores the information needed to post feedback
 */
data class FeedbackRequest (
    val category: String,
    val comment: String,
    val userAgent : String,
    val screenResolution: String,
    val viewportSize: String,
    val referer: String,
    val feeling: String?,
    val optIn: Boolean?
)
