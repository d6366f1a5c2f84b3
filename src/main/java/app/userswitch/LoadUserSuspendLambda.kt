package app.userswitch

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the cards from the view model's storage into its active card.
 */
internal fun loadUser(viewModel: UserSwitchViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel._activeCard.value = viewModel.cardsStorage.getAllCards()
}
