/*
 * Deletes one saved search, identified by searchId, and returns only the status.
 */
package app.repository

import retrofit2.Response

suspend fun LoginRepository.deleteSavedSearch(searchId: Long): Response<Unit> {
    return libraryApi.deleteSavedSearch(searchId)
}
