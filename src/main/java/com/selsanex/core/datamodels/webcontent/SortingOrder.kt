/*
 * Each constant carries its lowercase string in value: "recent" or "featured".
 */
package com.selsanex.core.datamodels.webcontent

enum class SortingOrder(val value: String) {
    RECENT("recent"),
    FEATURED("featured");
}
