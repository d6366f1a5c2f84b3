package common

import app.core.HomeListItem

/** The splash screen's states of app.core under the names the splash view model uses. */
typealias SuccessState = app.core.SuccessState
typealias ErrorState = app.core.ErrorState
/**
 * The splash is loading the library's information or signing in. A HomeListItem like the other
 * states, since the splash overlay binding hands the state to its error layout.
 */
object LoadingState : HomeListItem()

val EmptyState: HomeListItem
    get() = app.core.EmptyState.INSTANCE

/** An error screen: message, icon, title, button label and, for a removed member, the select-another-library label. */
fun ErrorState(message: String?, iconResId: Int, title: String?, buttonLabel: String?, wizardButtonText: String? = null): app.core.ErrorState =
    app.core.ErrorState(message, iconResId, title, buttonLabel, wizardButtonText, null, 32)
