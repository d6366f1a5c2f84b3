package app.search.filter

/** The filter list's click receiver under the name the filter fragment implements it by. */
typealias FilterEventListener = FilterOwner
