/*
 * Pairs each UI component type with its lowercase hyphenated string value.
 */
package com.selsanex.core.datamodels

enum class UIComponentType(val value: String) {
    LINK_CARD("link-card"),
    LINK_BUTTON("link-button"),
}
