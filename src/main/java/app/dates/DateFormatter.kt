package app.dates

/** The date and time rewriter under the name the branch screen uses. */
typealias DateFormatter = dateutil.DateFormatter
