/*
 * Loads the dashboard without filter preferences, setting Idle first and then, on success, passing
 * the dashboard and default preferences to onDashboardLoaded or, on error, setting a mapped Error;
 * the FINISH trace is recorded in both cases. The class below lets a coroutine builder start that
 * suspend extension.
 */
package app.events.filter

import app.analytics.TraceAction
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.Outcome
import common.ErrorMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun EventsFilterViewModel.loadDashboardContinuation() {
    mutableResult.setValue(Idle.INSTANCE)
    when (val result = dashboardManager.fetchDashboard(null)) {
        is Outcome.Success -> {
            val defaultPreferences = EventsFilterPreferences()
            onDashboardLoaded(result.value, defaultPreferences)
            trackFilterAnalytics(TraceAction.FINISH)
        }
        is Outcome.Error -> {
            mutableResult.setValue(Error(ErrorMapper.toMessage(result.value, this)))
            trackFilterAnalytics(TraceAction.FINISH)
        }
    }
}

/** The form EventsFilterViewModel.loadEvents launches [loadDashboardContinuation] in. */
class LoadDashboardContinuation(
    private val viewModel: EventsFilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * Completion arrives as Continuation<*>, hence the unchecked cast; the call returns
     * COROUTINE_SUSPENDED or the finished result unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        viewModel::loadDashboardContinuation.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
