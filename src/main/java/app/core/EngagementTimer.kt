package app.core

import app.storage.SharedPreferenceStorage
import java.util.Date

/** Counts the engagement time again from now, carrying over the time saved in [preferences]. */
fun CardTicket.resume(preferences: SharedPreferenceStorage) {
    startTime = Date()
    accumulatedMillis = preferences.getLastEngagementTime()
}
