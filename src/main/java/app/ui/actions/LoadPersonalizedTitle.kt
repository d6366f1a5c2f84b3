/*
 * Builds the dashboard's personalized title from the stored card's name, capitalized for the
 * current locale, and publishes it to refreshCountState. FetchDashboardJob wraps that work as a
 * coroutine block.
 */
package app.ui.actions

import app.analytics2.HomeStringKey
import repository.CardRepository
import app.cards.LoadDefaultCard
import app.support2.StringCaseUtils
import app.support2.StringFormatter
import com.selsanex.database.entities.LibraryCard
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun DashboardViewModel.LoadPersonalizedTitle() {
    val repository = cardsStorage as CardRepository
    // A null card sends the name to the stored display name, and a missing display name gives an
    // empty string.
    val card: LibraryCard? = repository.get()
    // Falls back to the stored display name when the card has no name
    val name = card?.fullName ?: sharedPreferenceStorage.getUserDisplayName2().orEmpty()
    // The provider's locale, or else the device default, is used only to capitalize the name.
    val locale = localeProvider.getLocale() ?: Locale.getDefault()
    // The title string is looked up by key, and its one "name" placeholder is filled with the
    // capitalized name.
    refreshCountState.setValue(StringFormatter.getString(this, HomeStringKey.PERSONALIZED_TITLE.key,
            hashMapOf(*arrayOf(Pair("name", StringCaseUtils.capitalize(name, locale)))))
    )
}

/**
 * The coroutine DashboardViewModel.fetchDashboard launches: fills the personalized title from
 * the default card.
 */
class FetchDashboardJob(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * Runs load on the caller's thread with no dispatch, returning COROUTINE_SUSPENDED if it
     * suspends and its result otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() = viewModel.LoadPersonalizedTitle()
}
