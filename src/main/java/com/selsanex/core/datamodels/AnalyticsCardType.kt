/*
 * Ten constants, each printing as a lowercase string.
 */
package com.selsanex.core.datamodels

import java.util.Locale

enum class AnalyticsCardType {
    BLOG,
    NEWS,
    EVENT,
    LIST,
    ONLINE_RESOURCES,
    COMMENT,
    QUOTE,
    POLL,
    TWITTER,
    CUSTOM;

    /**
     * Lowercases the name with the default locale, so ONLINE_RESOURCES prints as online_resources.
     */
    override fun toString(): String = name.lowercase(Locale.getDefault())
}
