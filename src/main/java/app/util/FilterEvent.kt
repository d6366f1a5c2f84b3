package app.util

/** A row event of the search filter list (a header or a filter), under the name the filter screen uses. */
typealias FilterEvent = app.support2.FilterEntry
