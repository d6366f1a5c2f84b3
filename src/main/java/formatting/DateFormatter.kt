package formatting

/** The app's date reformatter, under the name the home link cards import. */
typealias DateFormatter = dateutil.DateFormatter
