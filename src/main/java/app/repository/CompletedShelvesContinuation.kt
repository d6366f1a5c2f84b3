package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.ShelvesInfo

/**
 * Reads the user id from preferences on every call rather than caching it.
 */
suspend fun LoginRepository.getCompletedShelves(): Response<ShelvesInfo> {
    val userId = sharedPreferences.getUserId()
    return libraryApi.getCompletedShelves(userId)
}
