/*
 * Wraps a nullable, mutable list of Suggestion entries.
 */
package com.selsanex.core.datamodels

data class SuggestionDataModel(val suggestions: MutableList<Suggestion>?)
