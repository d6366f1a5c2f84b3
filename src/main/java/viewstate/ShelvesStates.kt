package viewstate

import app.core.HomeListItem

/** The list states of app.core under the names the shelves coroutines use. */
typealias SuccessState = app.core.SuccessState

/** An error screen with the message, icon and the retry button's label (none when null). */
fun ErrorState(resolveDescription: String?, drawable: Int?, buttonTwoText: String?): HomeListItem =
    app.core.ErrorState(resolveDescription, drawable, null, buttonTwoText, null, null, 52)
