/*
 * Eighteen constants, seventeen prefixed BC_ plus PAGE_VIEW, each printing as its lowercased name.
 */
package com.selsanex.core.datamodels

import java.util.Locale

enum class AnalyticsEventNameOneOf {
    BC_SIGNUP_FLOW,
    BC_USER_LOGIN,
    BC_HOLD_PLACE,
    BC_HOLD_CANCEL,
    BC_HOLD_PAUSE,
    BC_CHECKOUT_PLACE,
    BC_CHECKOUT_RENEW,
    BC_CHECKOUT_DOWNLOAD,
    BC_HOLDINGS_VIEW,
    BC_HOLDINGS_FULFILLMENT,
    BC_USER_RECORDS_ADD,
    BC_USER_RECORDS_VIEW,
    BC_CONTENT_PUBLISH,
    BC_CONTENT_CLICK,
    BC_CONTENT_COLLECTION_ADD,
    BC_CONTENT_DRAFT,
    BC_CONTENT_EXPLORE,
    PAGE_VIEW;

    /**
     * Default-locale lowercasing turns BC_HOLD_PLACE into bc_hold_place, keeping the prefix and
     * underscores.
     */
    override fun toString(): String = name.lowercase(Locale.getDefault())
}
