package common

/** The observer that hands each event's content on once, under the name the location detail screen uses. */
typealias EventObserver = app.core.SingleEventObserver
