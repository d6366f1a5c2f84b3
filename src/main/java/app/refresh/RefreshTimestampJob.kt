/*
 * Deletes the current user's account through the binding's session repository, using the stored
 * user id.
 */
package app.refresh

import app.session.SessionStorageBinding
import app.storage.SharedPreferenceStorage

class RefreshTimestampJob(
    private val source: SessionStorageBinding,
) {
    /**
     * The storage must be a SharedPreferenceStorage, or the cast throws.
     */
    suspend fun apply() =
        source.sessionRepository.deleteAccount((source.storage as SharedPreferenceStorage).getCurrentUserId())
}
