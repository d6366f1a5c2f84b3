package app.userswitch

import app.cards.CardsStorage
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the cards from the view model's storage into its active card.
 */
internal fun loadUser(viewModel: UserSwitchViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.mutableActiveCard.value = viewModel.cardsStorage.loadAllCards()
}

/** All saved cards, under the name the sheet's loader reads them by. */
internal suspend fun CardsStorage.loadAllCards() = getAllCards()
