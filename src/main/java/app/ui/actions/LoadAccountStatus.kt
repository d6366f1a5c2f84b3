package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.account.AccountStatusRequest
import app.repository.LoginRepository
import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.analytics.TraceAction
import app.analytics2.DashboardSectionBuilder
import app.core.LibraryInfoProvider

internal suspend fun DashboardViewModel.loadAccountStatus() {
    val repository = dashboardManager as LoginRepository
    val outcome = repository.sendRequestSuspend(AccountStatusRequest(repository, null), repository.sessionManager)
    when (outcome) {
        is Outcome.Success -> {
            accessibilityTriggerState.setValue((outcome.value as AccountStatusModel).mapToData())
            // The events loader starts in both branches, so a failed status request never blocks
            // events.
            viewModelScope.launch(block = EventsDashboardLoader(this, null))
        }
        is Outcome.Error -> {
            // Clears the status so no stale value from an earlier load stays.
            accessibilityTriggerState.setValue(null)
            viewModelScope.launch(block = EventsDashboardLoader(this, null))
        }
    }
}

/**
 * The coroutine DashboardViewModel.reload launches: loads the account status, which then starts
 * the events dashboard and with it the section chain.
 */
class ReloadDashboardJob(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() = viewModel.loadAccountStatus()
}

/**
 * Fetches the dashboard with the preferred event filters, keeps its model (system messages
 * included), builds its sections and starts the section chain with them. A pull to refresh
 * (the spinner is on) runs the chain as a refresh.
 */
internal suspend fun DashboardViewModel.loadEventsDashboard() {
    val repository = dashboardManager as LoginRepository
    val refresh = isRefreshing.value == true
    when (val outcome = repository.fetchDashboard(sharedPreferenceStorage.getPreferredEventFilters())) {
        is Outcome.Success -> {
            // Mapped as the other dashboard readers map it: the system messages list is filled here.
            val model = outcome.value.mapToData()
            dashboardModelState.setValue(model)
            updateSystemMessageCount()
            // Events are built only when the library information says events are enabled, as in
            // updateSections.
            val information = (libraryInformationProvider as LibraryInfoProvider).getLibraryInformation()
            val withEvents = information?.isEventsEnabled ?: false
            val sections = DashboardSectionBuilder(model, this, sharedPreferenceStorage.getPreferredEventFilters(),
                    sharedPreferenceStorage.getHomeCustomizationSettings()).buildSections(withEvents)
            DashboardViewModel.loadForLaterShelf(this, sections, refresh)
        }
        // An empty reply has no dashboard sections; the chain still runs and publishes the rest.
        is Outcome.SuccessWithNoResponseBody -> DashboardViewModel.loadForLaterShelf(this, ArrayList<DashboardSection>(), refresh)
        is Outcome.Error -> {
            // A first load shows the refresh card; a refresh keeps the sections on screen.
            if (!refresh) {
                dashboardState.setValue(buildRefreshCard(outcome.value))
            }
            loadingState.setValue(false)
            logPerformance(TraceAction.FINISH)
        }
    }
}

/** The coroutine loadAccountStatus launches after the account status: one loadEventsDashboard. */
class EventsDashboardLoader(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadEventsDashboard()
}
