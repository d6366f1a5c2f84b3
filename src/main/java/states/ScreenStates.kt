package states

import app.core.HomeListItem

/** The list states of app.core under the names the shelves screen uses. */
typealias SuccessState = app.core.SuccessState

val EmptyState: HomeListItem
    get() = app.core.EmptyState.INSTANCE
