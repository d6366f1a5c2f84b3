package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.librarycard.AccountState
import app.librarycard.CardRemovalType
import app.librarycard.DialogEvent
import app.librarycard.SnackbarEvent
import kotlin.Pair

// The account messages CheckoutFragment shows in a snackbar, read from AccountState's holders
// (the ones the card screens observe): each posts only when there is something to say.

/** The card-activated text, once a sign-in with a chosen card is done (removeDone true). */
val AccountState.infoMessage: LiveData<String>
    get() = MediatorLiveData<String>().apply {
        addSource(removeDone) { done -> if (done == true) value = closingMessage }
    }

/** The text of a dialog or message-bar event (mutableError). */
val AccountState.errorText: LiveData<String>
    get() = MediatorLiveData<String>().apply {
        addSource(error) { event ->
            val message = when (event) {
                is DialogEvent -> event.message
                is SnackbarEvent -> event.message
                else -> null
            }
            if (message != null) value = message.description ?: message.title
        }
    }

/** The text after a card was removed: the manual or the forced-removal text (removeResult). */
val AccountState.successText: LiveData<String>
    get() = MediatorLiveData<String>().apply {
        addSource(removeResult) { result ->
            val pair = result as? Pair<*, *>
            if (pair?.first == true) value = if (pair.second == CardRemovalType.MANUAL) manualMessage else defaultMessage
        }
    }

// The account holders CheckedOutFragment refreshes its list on (the ones the card screens
// observe): a finished switch of card (removeDone), a dialog or message-bar event (error) and a
// removed card (removeResult).

val AccountState.tasksState: LiveData<*>
    get() = removeDone

val AccountState.tasksEvents: LiveData<*>
    get() = error

val AccountState.navigationLive: LiveData<*>
    get() = removeResult
