package dates

/** The date rewriter under the name the borrowing loader uses. */
typealias DateFormatter = dateutil.DateFormatter
