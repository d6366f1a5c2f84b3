/*
 * Wraps a single saved-search Long id in a data class.
 */
package com.selsanex.core.datamodels

data class SavedSearchId(val id: Long)
