package app.api

import app.analytics2.LocalizableError
import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.Outcome

/**
 * The events dashboard (filtered by the given preferences, or unfiltered when null) and the
 * account's dashboard.
 */
interface WebContentDataSource {
    suspend fun fetchDashboard(preferences: EventsFilterPreferences?): Outcome<DashboardDataModel, LocalizableError>
    suspend fun fetchAccountDashboard(): Outcome<AccountDashboard, LocalizableError>
}
