/*
 * Holds the emoji that prefixes analytics log lines.
 */
package com.bc.analytics.helpers

/**
 * Rebuilt on each read; the code point is above 0xFFFF, so toChars returns a surrogate pair.
 */
val analyticsEmoji: String
    get() = String(Character.toChars(0x1F4CA))
