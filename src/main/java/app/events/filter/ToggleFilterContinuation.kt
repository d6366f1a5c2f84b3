/*
 * Toggles one filter on the current data model and reloads the dashboard with preferences built
 * from the new state; a missing model or a rejected toggle sets a generic Error and fetches
 * nothing.
 */
package app.events.filter

import app.analytics.TraceAction
import com.selsanex.core.datamodels.EventsFilterCategory
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.Outcome
import common.ErrorMapper

suspend fun EventsFilterViewModel.toggleFilterContinuation(
    filterId: String,
    preferredFilter: EventsFilterCategory
) {
    val dataModel = filterDataModel

    if (dataModel == null || !dataModel.toggleFilter(filterId, preferredFilter)) {
        mutableResult.setValue(Error(genericErrorMessage()))
        return
    }

    mutableResult.setValue(Idle.INSTANCE)
    // Built after the toggle, so the fetch uses the new selection.
    val preferences = EventsFilterPreferences.from(dataModel)

    when (val result = dashboardManager.fetchDashboard(preferences)) {
        is Outcome.Success -> {
            onDashboardLoaded(result.value, preferences)
            trackFilterAnalytics(TraceAction.FINISH)
        }
        is Outcome.Error -> {
            // Revert the toggle on failure
            dataModel.toggleFilter(filterId, preferredFilter)
            // The error is set only after the model has been restored.
            mutableResult.setValue(Error(ErrorMapper.toMessage(result.value, this)))
            trackFilterAnalytics(TraceAction.FINISH)
        }
    }
}
