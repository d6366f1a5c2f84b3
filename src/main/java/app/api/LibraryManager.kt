package app.api

import app.analytics2.LocalizableError
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SystemMessageDataModel
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest

/**
 * The library's locations, the account's preferred locations and the system messages.
 */
interface LibraryManager {
    suspend fun getLocationData(): Outcome<LocationDataModel, LocalizableError>
    suspend fun updatePreferredLocationIdentifiers(locationIds: List<String>): Outcome<Unit, LocalizableError>
    suspend fun getSystemMessages(): Outcome<SystemMessageDataModel, LocalizableError>
    suspend fun submitFeedback(request: FeedbackRequest): Outcome<Unit, LocalizableError>
}
