/*
 * Two constants; unlike the other enums here, toString keeps the uppercase name.
 */
package com.selsanex.core.datamodels

enum class AnalyticsEnvironment {
    LIVE,
    DEBUG,
}
