/*
 * Five fixed constants naming the places a search was opened from.
 */
package com.selsanex.ui.fragments.mainfragments.search

enum class NavigatedFrom {
    SAVED_SEARCHES,
    HOME,
    BROWSE_CATEGORIES,
    OTHER,
    SEARCH
}
