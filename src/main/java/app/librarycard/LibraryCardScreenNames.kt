package app.librarycard

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.download.DialogMessage
import com.selsanex.core.datamodels.ConsortiumMember
import com.selsanex.database.entities.LibraryCard
import com.selsanex.helpers.Presenter

// AccountState's holders under the names the card screen (LibraryCardFragment) observes; the
// numbers are the LibraryCardObserver cases they feed.

/** 0: the card list. */
val AccountState.refreshList: LiveData<List<LibraryCard>>
    get() = libraryCardsLiveData

/** 1: the list is to be shown again (a switch changed the default card). */
val AccountState.libraryCard: LiveData<Boolean>
    get() = cardSwitched

/** 2: signed in with the chosen card: message, then the screen closes. */
val AccountState.accFlow: LiveData<Boolean>
    get() = cardLoggedIn

/** 3: a card was removed: (done, how it was removed). */
@Suppress("UNCHECKED_CAST")
val AccountState.cardStatus: LiveData<Pair<Boolean, CardRemovalType>>
    get() = mutableRemoveResult as LiveData<Pair<Boolean, CardRemovalType>>

/** Any other case: dialogs and message bars. */
val AccountState.cardEvent: LiveData<UiEvent>
    get() = uiEvents

/** A card was switched since the screen last stopped (reported as "isCardSwitched"). */
var AccountState.isEdit: Boolean
    get() = cardSwitchedFlag
    set(value) {
        cardSwitchedFlag = value
    }

/** The screen's argument: who opened it. */
val LibraryCardFragmentArgs.bundleArgs: Presenter
    get() = presenter

/** The card a card page shows: LibraryCardPagerAdapter puts it under "libraryCard". */
@Suppress("DEPRECATION")
fun Bundle.getLibraryCardArg(): LibraryCard? = getParcelable("libraryCard")

// LibraryCardViewModel's lazy values under the names the card page (LibraryCardPagerFragment) reads.

/** 18: the library is a consortium (and consortium support is on). */
@Suppress("UNCHECKED_CAST")
val LibraryCardViewModel.consortiumFlagLiveData: Lazy<Boolean>
    get() = mironixEnabledLazy as Lazy<Boolean>

/** 19: the consortium member that is the card's home library. */
@Suppress("UNCHECKED_CAST")
val LibraryCardViewModel.consortiumMemberLiveData: Lazy<ConsortiumMember?>
    get() = homeLibraryMemberLazy as Lazy<ConsortiumMember?>

/** 20: the image CDN's base URL, which the member's logo path follows. */
@Suppress("UNCHECKED_CAST")
val LibraryCardViewModel.consortiumLiveData: Lazy<String?>
    get() = cdnBaseUrlLazy as Lazy<String?>

/** 9: the text shown when the default (activated) card is to be removed. */
@Suppress("UNCHECKED_CAST")
val LibraryCardViewModel.errorMessageLiveData: Lazy<String>
    get() = removeActivatedCardLazy as Lazy<String>

/** 14: the remove-card confirmation dialog. */
@Suppress("UNCHECKED_CAST")
val LibraryCardViewModel.dialogMessage: Lazy<DialogMessage>
    get() = removeCardDialogLazy as Lazy<DialogMessage>
