package app.ui.actions

import app.analytics2.LocalizableError
import app.repository.CompletedShelvesContinuation
import app.repository.LoginRepository
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.ShelvesInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun DashboardViewModel.loadShelvesSection(languageCode: Pair<Long, Float>?, sections: ArrayList<DashboardSection>, onComplete: (() -> Unit)?, refresh: Boolean, onError: ((String) -> Unit)?) {

    val repository = shelvesManager as LoginRepository
    val response = repository.sendRequestSuspend(CompletedShelvesContinuation(repository, null), repository.sessionManager)
    when (response) {
        is Outcome.Success -> {
            val value = response.value as ShelvesInfo
            // Shelves are added only when validToDisplay passes for this language pair; otherwise
            // the dashboard is built without them.
            if (value.validToDisplay(sharedPreferenceStorage, languageCode)) {
                sections.add((response.value as ShelvesInfo).createDashboardSection(sharedPreferenceStorage, languageCode))
            }
            // Building here finishes the section chain, so onComplete runs only after the list is
            // built.
            buildSections(sections)
            onComplete?.invoke()
        }
        is Outcome.Error -> {
            // On a first load the error shows a refresh card and stops loading. On refresh the
            // sections gathered so far are still built, without shelves.
            when (refresh) {
                false -> {
                    dashboardState.setValue(buildRefreshCard(response.value as LocalizableError))
                    loadingState.setValue(false)
                }
                else -> {
                    buildSections(sections)
                }
            }
            // onError runs after either error branch, with the error as text; onComplete never
            // runs on failure.
            onError?.invoke((response.value as LocalizableError).toString())
        }
    }
}

/**
 * The coroutine DashboardViewModel.loadRatingShelf launches: one pass of loadShelvesSection with
 * the rating update (item id and rating, or null) and the callbacks it was given.
 */
class RatingShelfJob(
    private val viewModel: DashboardViewModel,
    private val ratingUpdate: Pair<Long, Float>?,
    private val sections: ArrayList<DashboardSection>,
    private val onComplete: (() -> Unit)?,
    private val refresh: Boolean,
    private val onResult: ((String) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() = viewModel.loadShelvesSection(ratingUpdate, sections, onComplete, refresh, onResult)
}

/**
 * Adds the for-later shelf from the account dashboard, then hands off to loadOnlineResources.
 * The shelf is the user's own: when it cannot be loaded it is left out and the chain goes on as
 * when the shelf is hidden (with refresh set to true).
 */
internal suspend fun DashboardViewModel.loadForLaterShelfSection(sections: ArrayList<DashboardSection>, refresh: Boolean) {
    val repository = dashboardManager as LoginRepository
    when (val outcome = repository.fetchAccountDashboard()) {
        is Outcome.Success -> {
            outcome.value.mapToData()?.let { sections.add(it) }
            loadOnlineResources(sections, refresh)
        }
        is Outcome.SuccessWithNoResponseBody -> loadOnlineResources(sections, refresh)
        is Outcome.Error -> loadOnlineResources(sections, true)
    }
}

/** The coroutine DashboardViewModel.loadForLaterShelf launches: one loadForLaterShelfSection. */
class ForLaterShelfJob(
    private val viewModel: DashboardViewModel,
    private val sections: ArrayList<DashboardSection>,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() = viewModel.loadForLaterShelfSection(sections, refresh)
}
