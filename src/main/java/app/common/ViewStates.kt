package app.common

import app.core.HomeListItem

/** The list states of app.core under the names LocationsViewModel uses. */
typealias ViewState = app.core.HomeListItem
typealias SuccessState = app.core.SuccessState
typealias ErrorState = app.core.ErrorState

val LoadingState: HomeListItem
  get() = app.core.LoadingState.INSTANCE

val EmptyState: HomeListItem
  get() = app.core.EmptyState.INSTANCE

/** An error screen with the message, icon and the retry button's label (none when null). */
fun ErrorState(message: String?, iconResId: Int?, subtitle: String? = null): app.core.ErrorState =
  app.core.ErrorState(message, iconResId, null, subtitle, null, null, 52)

/** The library information under the name LocationsViewModel uses. */
typealias LibraryInfo = app.core.LibraryInfo
