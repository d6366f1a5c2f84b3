/*
 * Adds items to a named shelf by posting a ShelvesRequest that carries the stored user id as a
 * string.
 */
package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.BibShelfInfo
import com.selsanex.core.datamodels.ShelvesRequest

suspend fun LoginRepository.addItemsToShelf(itemIds: String, shelfName: String): Response<BibShelfInfo> {
    val userId = sharedPreferences.getUserId().toString()
    // The itemIds string is sent as one list element, without being split.
    val itemIdsList = listOf(itemIds)
    return libraryApi.createShelf(
        ShelvesRequest(
            userId = userId,
            shelfName = shelfName,
            metadataIds = itemIdsList
        )
    )
}
