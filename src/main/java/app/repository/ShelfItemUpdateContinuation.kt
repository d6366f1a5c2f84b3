/*
 * Renames or re-flags a shelf item. It sends a PUT to shelfName/shelfItemId with the stored user
 * id, updatedName as the shelf and wishList as privateItem, and a null wishList is passed through
 * unchanged.
 */
package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.BibShelfInfo
import com.selsanex.core.datamodels.ShelvesRequest

suspend fun LoginRepository.updateShelfItem(
    shelfName: String,
    shelfItemId: String,
    updatedName: String,
    wishList: Boolean?
): Response<BibShelfInfo> {
    val userId = sharedPreferences.getUserId().toString()
    return libraryApi.updateShelfItem(
        shelfName = shelfName,
        shelfItemId = shelfItemId,
        request = ShelvesRequest(userId = userId, shelf = updatedName, privateItem = wishList)
    )
}
