package app.state

/** The list states of app.core under the names BranchViewModel uses (app.state = app.core). */
typealias HomeListItem = app.core.HomeListItem
typealias SuccessState = app.core.SuccessState
typealias ErrorState = app.core.ErrorState

val LoadingState: HomeListItem
  get() = app.core.LoadingState.INSTANCE

/** An error screen with the message, icon and the retry button's label (none when null). */
fun ErrorState(message: String?, iconResId: Int?, actionLabel: String? = null): app.core.ErrorState =
  app.core.ErrorState(message, iconResId, null, actionLabel, null, null, 52)

/** The one-time event wrapper and the location requester under the names BranchViewModel uses. */
typealias ConfirmEvent = app.core.ConfirmEvent
typealias ActionHandler = app.common.ActionHandler
