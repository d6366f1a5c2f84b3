/*
 * Kinds of content an analytics action is reported on, with NONE.
 */
package com.selsanex.core.datamodels

enum class AnalyticsActionEventOn {
    BIB,
    EVENT,
    LIST,
    WEB_CONTENT,
    IMAGE,
    SEARCH_AND_BROWSE,
    FOR_LATER_SAVE,
    NONE;
}
