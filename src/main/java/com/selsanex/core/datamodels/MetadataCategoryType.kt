/*
 * Metadata category types, each paired with its lowercase string value.
 */
package com.selsanex.core.datamodels

enum class MetadataCategoryType(val value: String) {
    BIBLIOGRAPHIC_DETAILS_TITLE("bibliographic_details_title"),
    BROWSE("browse")
}
