/*
 * Deletes the ratings for the given metadataIds string and returns only the status.
 */
package app.repository

import retrofit2.Response

suspend fun LoginRepository.deleteRatings(metadataIds: String): Response<Unit> {
    return libraryApi.deleteRatings(metadataIds)
}
