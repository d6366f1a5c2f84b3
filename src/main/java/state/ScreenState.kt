package state

/** The web view screen's name for the trace step it records (TraceAction). */
typealias ScreenState = app.analytics.TraceAction
