package app.refresh

import app.session.SessionStorageBinding

/**
 * Deletes the account belonging to the user id currently held in storage.
 */
class RefreshTimestampJob(
    private val source: SessionStorageBinding,
) {
    suspend fun apply() =
        source.sessionRepository.deleteAccount(source.storage.getCurrentUserId())
}
