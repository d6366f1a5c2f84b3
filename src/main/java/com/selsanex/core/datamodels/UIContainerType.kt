/*
 * UI container types with their string value; only carousel exists.
 */
package com.selsanex.core.datamodels

enum class UIContainerType(val value: String) {
    CAROUSEL("carousel"),
}
