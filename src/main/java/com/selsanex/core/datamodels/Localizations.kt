/*
 * Carries the available language codes, the current language and an optional map of message
 * strings.
 */
package com.selsanex.core.datamodels

data class Localizations(
        val availableLanguages: List<String>?,
        val currentLanguage: String?,
        val messages: Map<String,String>?
        )
