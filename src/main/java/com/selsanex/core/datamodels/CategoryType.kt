/*
 * Pairs each category kind with its lowercase string value.
 */
package com.selsanex.core.datamodels

enum class CategoryType(val value: String) {
    SEARCH("search"),
    EXTERNAL_BROWSER("external_browser"),
    WEBVIEW("webview")
}
