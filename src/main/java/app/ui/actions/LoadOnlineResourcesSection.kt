package app.ui.actions

import app.analytics2.LocalizableError
import app.support2.WebContentRepository
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType

/**
 * Builds the online resources section, then hands off to loadNews, so one step in the dashboard
 * chain.
 */
internal suspend fun DashboardViewModel.loadOnlineResourcesSection(sections: ArrayList<DashboardSection>, refresh: Boolean) {

    val outcome = WebContentRepository.fetchWebContent(dashboardManager, WebContentPostType.ONLINE_RESOURCES, SortingOrder.FEATURED)
    when (outcome) {
        is Outcome.Success -> {
            val section = (outcome.value as WebContentModel).createDashboardSection(WebContentPostType.ONLINE_RESOURCES)
            // An empty section is left out so the dashboard shows no blank card.
            if (!section.list.isEmpty()) sections.add(section)
            // News loads only after a success here or a failed refresh; a failed first load ends
            // the chain.
            loadNews(sections, refresh)
        }
        is Outcome.Error -> {
            // On a first load the error replaces the dashboard with a refresh card and stops
            // loading. On refresh the section is skipped and news still loads.
            when (refresh) {
                false -> {
                    dashboardState.setValue(buildRefreshCard(outcome.value as LocalizableError))
                    loadingState.setValue(false)
                }
                else -> loadNews(sections, true)
            }
        }
    }
}
