package app.librarycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.LocalizableError
import app.api.AccountErrorResult
import app.api.ServerErrorResult
import app.cards.CardsStorage
import app.login.CardLoginRepository
import app.storage.SharedPreferenceStorage
import com.selsanex.database.entities.LibraryCard

// AccountState's holders under the names its Kotlin coroutines (LoadCardsCoroutine,
// loginWithCard) use. The card screen observes the same holders: cards (its list),
// mutableDismiss (the list refresh after a switch), mutableRemoveDone (the switch done: message,
// then close; hideDialog resets it), mutableError (dialogs and message bars).

@Suppress("UNCHECKED_CAST")
val AccountState.cardsLiveData: MutableLiveData<List<LibraryCard>>
    get() = mutableCards as MutableLiveData<List<LibraryCard>>

@Suppress("UNCHECKED_CAST")
val AccountState.libraryCardsLiveData: LiveData<List<LibraryCard>>
    get() = cards as LiveData<List<LibraryCard>>

val AccountState.cardRepository: CardsStorage
    get() = cardsStorage

/** The default card: the one the patron is signed in with. */
var AccountState.defaultCard: LibraryCard?
    get() = selectedCard
    set(value) {
        selectedCard = value
    }

val AccountState.cardLoginRepository: CardLoginRepository
    get() = userSession

val AccountState.sharedPreferenceStorage: SharedPreferenceStorage
    get() = sharedPrefs

/** The card list is to be shown again (the default card changed). */
@Suppress("UNCHECKED_CAST")
val AccountState.cardSwitched: MutableLiveData<Boolean>
    get() = mutableDismiss as MutableLiveData<Boolean>

@Suppress("UNCHECKED_CAST")
val AccountState.switchInProgress: MutableLiveData<Boolean>
    get() = mutableRemoving as MutableLiveData<Boolean>

/** Signed in with the chosen card: the screen shows the activated message and closes. */
@Suppress("UNCHECKED_CAST")
val AccountState.cardLoggedIn: MutableLiveData<Boolean>
    get() = mutableRemoveDone as MutableLiveData<Boolean>

@Suppress("UNCHECKED_CAST")
val AccountState.loginInProgress: MutableLiveData<Boolean>
    get() = mutableLoading as MutableLiveData<Boolean>

var AccountState.cardSwitchedFlag: Boolean
    get() = cardRemoved
    set(value) {
        cardRemoved = value
    }

@Suppress("UNCHECKED_CAST")
val AccountState.uiEvents: MutableLiveData<UiEvent>
    get() = mutableError as MutableLiveData<UiEvent>

val LibraryCard.isDefaultCard: Boolean
    get() = isDefault

/** The error the gateway answered a login with. */
val ServerErrorResult.message: LocalizableError
    get() = error

/** The error a login was refused with. */
val AccountErrorResult.message: LocalizableError
    get() = error

/** The error's code: its text key. */
val LocalizableError.apiCode: String
    get() = key
