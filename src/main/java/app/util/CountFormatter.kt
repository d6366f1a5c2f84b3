package app.util

/** The filter screen's count formatter: the count with the locale's grouping. */
typealias CountFormatter = app.support2.NumberFormatter
