package app.librarycard

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCardsCoroutine(private val viewModel: AccountState) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form AccountState launches: the completion argument is unused.
    constructor(viewModel: AccountState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /**
     * Loads all cards on a background dispatcher, then picks the default card
     * from the current list of library cards.
     */
    suspend fun load() {
        // The repository call runs on the given dispatcher, and the result is handed to
        // cardsLiveData from the caller's context.
        viewModel.cardsLiveData.setValue(
            withContext(Dispatchers.IO) {
                viewModel.cardRepository.getAllCards()
            },
        )

        // Reads libraryCardsLiveData, not the cardsLiveData just set. The result is null when the
        // list is null or holds no default card.
        viewModel.defaultCard = (
            viewModel.libraryCardsLiveData.value
                ?.find { it.isDefaultCard }
            )
    }
}
