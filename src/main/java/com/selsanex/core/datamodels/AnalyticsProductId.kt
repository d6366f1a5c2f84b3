/*
 * Maps each of two constants to a fixed lowercase string exposed through value.
 */
package com.selsanex.core.datamodels

enum class AnalyticsProductId(val value: String) {
    APPS_IOS("apps_ios"),
    APPS_ANDROID("apps_android")
}
