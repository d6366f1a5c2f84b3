package viewstate

import app.core.HomeListItem

/** The empty list state of app.core under the name the shelves observers use. */
val EmptyState: HomeListItem
    get() = app.core.EmptyState.INSTANCE
