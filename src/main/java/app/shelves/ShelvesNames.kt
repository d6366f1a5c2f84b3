package app.shelves

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download.DialogMessage
import app.librarycard.AccountState
import app.base2.AnalyticsViewModel
import app.search.sheet.SavedSearchesAdapter
import app.ui.binding2.ListToolbarBinding
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment
import app.librarycard.DialogEvent
import app.librarycard.SnackbarEvent
import com.selsanex.core.datamodels.BibsData
import com.selsanex.core.datamodels.BriefInfo
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.shared.webview.accountChanged

// The shelves screen's parts under the names MyShelvesFragment and its observers (ShelvesUiHandler) use.

/** A shelf's page, as the shelves observers build it. */
typealias RatingListener = WebViewArgs.Search

/** The carousel rows' adapter (mode 0) by the names of its arguments. */
fun ConsortiumAdapter(
    viewModel: ShelvesViewModel,
    localizedMessages: Any?,
    clickedAction: ShelvesUiHandler,
    cardListener: ShelvesPresenterCardListener,
): ConsortiumAdapter = ConsortiumAdapter(viewModel, localizedMessages as Map<*, *>?, clickedAction, cardListener)

/** A card switch finished: the patron is signed in with another card. */
val AccountState.signedInSuccess: LiveData<Boolean> get() = accountChanged

/** Nothing in the app reports an expired session to the account state yet; nothing posts here. */
val AccountState.sessionUnauthorized: LiveData<Boolean> get() = MutableLiveData()

/** The card-activated text, shown after a switch succeeded. */
fun AccountState.getOrganization(): String = getSwitchAccountText()

/** The texts after a removal by the patron (MANUAL) or by the app. */
fun AccountState.getGaId(): String = getManualMessage()

fun AccountState.getProduct(): String = getDefaultMessage()

/** Loads the stored cards again. */
fun AccountState.refresh() = clearMessage()

/** The event's message. */
fun DialogEvent.getMessage(): DialogMessage = message

fun SnackbarEvent.getMessage(): DialogMessage = message

/** The bib's brief information (title, id and so on). */
fun BibsData.getBriefInfo(): BriefInfo? = briefInfo

/** Replaces the arguments' values. */
fun Arguments.setHashMap(values: HashMap<String, String>) {
    hashMap = values
}

/** The screen's analytics view model, list adapter and binding. */
val MyShelvesFragment.analyticsViewModel: AnalyticsViewModel get() = analyticsModel()

val MyShelvesFragment.listAdapter: SavedSearchesAdapter get() = shelvesAdapter()

val MyShelvesFragment.binding: ListToolbarBinding get() = shelvesBinding()
