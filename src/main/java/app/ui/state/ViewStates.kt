package app.ui.state

import app.core.HomeListItem

/** The screen states of app.core (see app.util.ViewStates) under the names the checkout files import. */
typealias SuccessState = app.core.SuccessState
typealias ErrorState = app.core.ErrorState

val LoadingState: HomeListItem
  get() = app.core.LoadingState.INSTANCE

val EmptyState: HomeListItem
  get() = app.core.EmptyState.INSTANCE

/** An error screen with a title and an icon. */
fun ErrorState(title: String?, icon: Int?): app.core.ErrorState =
  app.core.ErrorState(title, icon, null, null, null, null, 60)

/** An error screen with a message, an icon and the retry button's label (none when null). */
fun ErrorState(message: String?, iconRes: Int?, retryText: String?): app.core.ErrorState =
  app.core.ErrorState(message, iconRes, null, retryText, null, null, 52)
