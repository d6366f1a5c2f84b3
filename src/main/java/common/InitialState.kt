package common

import app.core.HomeListItem

/** The state of a list screen before anything has happened on it: neither loading, empty nor failed. */
object InitialState : HomeListItem()
