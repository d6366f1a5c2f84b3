package app.ui.actions

import app.analytics2.LocalizableError
import app.support2.WebContentRepository
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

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

/**
 * The coroutine DashboardViewModel.loadOnlineResources launches in the view model's scope: one
 * pass of loadOnlineResourcesSection.
 */
class OnlineResourcesJob(
    private val viewModel: DashboardViewModel,
    private val sections: ArrayList<DashboardSection>,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() = viewModel.loadOnlineResourcesSection(sections, refresh)
}

/**
 * Builds the news section, then hands off to loadBlogPosts, so one step in the dashboard chain
 * (the same steps as loadOnlineResourcesSection).
 */
internal suspend fun DashboardViewModel.loadNewsSection(sections: ArrayList<DashboardSection>, refresh: Boolean) {

    val outcome = WebContentRepository.fetchWebContent(dashboardManager, WebContentPostType.NEWS, SortingOrder.FEATURED)
    when (outcome) {
        is Outcome.Success -> {
            val section = (outcome.value as WebContentModel).createDashboardSection(WebContentPostType.NEWS)
            // An empty section is left out so the dashboard shows no blank card.
            if (!section.list.isEmpty()) sections.add(section)
            loadBlogPosts(sections, refresh)
        }
        is Outcome.Error -> {
            // On a first load the error replaces the dashboard with a refresh card and stops
            // loading. On refresh the section is skipped and blog posts still load.
            when (refresh) {
                false -> {
                    dashboardState.setValue(buildRefreshCard(outcome.value as LocalizableError))
                    loadingState.setValue(false)
                }
                else -> loadBlogPosts(sections, true)
            }
        }
    }
}

/** The coroutine DashboardViewModel.loadNews launches: one pass of loadNewsSection. */
class NewsJob(
    private val viewModel: DashboardViewModel,
    private val sections: ArrayList<DashboardSection>,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() = viewModel.loadNewsSection(sections, refresh)
}

/**
 * Builds the blog posts section, then hands off to the rating shelf (with no rating update or
 * callbacks), so one step in the dashboard chain (the same steps as loadOnlineResourcesSection).
 */
internal suspend fun DashboardViewModel.loadBlogPostsSection(sections: ArrayList<DashboardSection>, refresh: Boolean) {

    val outcome = WebContentRepository.fetchWebContent(dashboardManager, WebContentPostType.BLOGS, SortingOrder.FEATURED)
    when (outcome) {
        is Outcome.Success -> {
            val section = (outcome.value as WebContentModel).createDashboardSection(WebContentPostType.BLOGS)
            // An empty section is left out so the dashboard shows no blank card.
            if (!section.list.isEmpty()) sections.add(section)
            loadRatingShelf(sections, refresh, null, null, null)
        }
        is Outcome.Error -> {
            // On a first load the error replaces the dashboard with a refresh card and stops
            // loading. On refresh the section is skipped and the rating shelf still loads.
            when (refresh) {
                false -> {
                    dashboardState.setValue(buildRefreshCard(outcome.value as LocalizableError))
                    loadingState.setValue(false)
                }
                else -> loadRatingShelf(sections, true, null, null, null)
            }
        }
    }
}

/** The coroutine DashboardViewModel.loadBlogPosts launches: one pass of loadBlogPostsSection. */
class BlogPostsJob(
    private val viewModel: DashboardViewModel,
    private val sections: ArrayList<DashboardSection>,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun load() = viewModel.loadBlogPostsSection(sections, refresh)
}
