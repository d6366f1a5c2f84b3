package app.api

import app.analytics2.LocalizableError
import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType

/**
 * The events dashboard (filtered by the given preferences, or unfiltered when null) and the
 * account's dashboard.
 */
interface WebContentDataSource {
    suspend fun fetchDashboard(preferences: EventsFilterPreferences?): Outcome<DashboardDataModel, LocalizableError>
    suspend fun fetchAccountDashboard(): Outcome<AccountDashboard, LocalizableError>

    /** One page (from 1) of a post type's web content, in the given order; the gateway's page size. */
    suspend fun fetchWebContent(postType: WebContentPostType, sortingOrder: SortingOrder, page: Int): Outcome<WebContentModel, LocalizableError>
}
