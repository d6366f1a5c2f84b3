package events

/** The start and finish marks of an analytics trace, under the name the events filter imports. */
typealias Filter = app.analytics.TraceAction
