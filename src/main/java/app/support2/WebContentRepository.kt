package app.support2

import app.analytics2.LocalizableError
import app.api.DashboardManager
import app.api.WebContentDataSource
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType

/** Web content posts from the gateway, one page at a time (pages count from 1). */
object WebContentRepository {
    @JvmStatic
    suspend fun fetchWebContent(
        source: WebContentDataSource,
        postType: WebContentPostType,
        sortingOrder: SortingOrder,
        page: Int = 1
    ): Outcome<WebContentModel, LocalizableError> = source.fetchWebContent(postType, sortingOrder, page)

    /**
     * The dashboard's form: DashboardManager's calls are reached through the repository that
     * implements it, which is also the WebContentDataSource.
     */
    @JvmStatic
    suspend fun fetchWebContent(
        manager: DashboardManager,
        postType: WebContentPostType,
        sortingOrder: SortingOrder,
        page: Int = 1
    ): Outcome<WebContentModel, LocalizableError> = fetchWebContent(manager as WebContentDataSource, postType, sortingOrder, page)
}
