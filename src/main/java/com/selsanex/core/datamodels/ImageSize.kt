/*
 * Image size variants whose key strings are matched against SizeData keys.
 */
package com.selsanex.core.datamodels

enum class ImageSize(val key: String) {
    THUMBNAIL("thumbnail"),
    MEDIUM("medium"),
    LARGE("large"),
    FULL("full")
}
