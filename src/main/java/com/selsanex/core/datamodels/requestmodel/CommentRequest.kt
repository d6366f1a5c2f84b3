package com.selsanex.core.datamodels.requestmodel

/**
 * Request body that stores the information needed to post a comment
 */
data class CommentRequest(
    val metadataId: String,
    val userId: String,
    val comment: String?
)
