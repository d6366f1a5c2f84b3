package uistate

import app.core.HomeListItem

/** The list states of app.core under the names the borrowing loader uses. */
typealias ContentState = app.core.SuccessState

val LoadingState: HomeListItem
  get() = app.core.LoadingState.INSTANCE

/** An error screen with the message, icon and the retry button's label (none when null). */
fun ErrorState(failureMessage: String?, icon: Int?, buttonLabel: String?): HomeListItem =
  app.core.ErrorState(failureMessage, icon, null, buttonLabel, null, null, 52)
