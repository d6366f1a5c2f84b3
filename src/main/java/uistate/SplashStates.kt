package uistate

import app.core.HomeListItem

/** The splash screen's states of app.core under the names the update coordinator uses. */
val EmptyState: HomeListItem
  get() = app.core.EmptyState.INSTANCE

/** An error screen with only the message and icon. */
fun ErrorState(message: String?, iconRes: Int?): HomeListItem =
  app.core.ErrorState(message, iconRes, null, null, null, null, 60)
