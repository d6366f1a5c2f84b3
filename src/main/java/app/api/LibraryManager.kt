package app.api

import app.analytics2.LocalizableError
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SystemMessageDataModel
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import library.LibraryInfoError

/**
 * The library's locations, the account's preferred locations and the system messages.
 */
interface LibraryManager {
    suspend fun getLocationData(): Outcome<LocationDataModel, LocalizableError>
    suspend fun updatePreferredLocationIdentifiers(locationIds: List<String>): Outcome<Unit, LocalizableError>
    suspend fun getSystemMessages(): Outcome<SystemMessageDataModel, LocalizableError>
    suspend fun submitFeedback(request: FeedbackRequest): Outcome<Unit, LocalizableError>

    /** The library is a consortium whose member libraries the user picks from (mironix). */
    val isMironixEnabled: Boolean

    /** The stored selected member is still one of the consortium's members. */
    val isSessionStateEnabled: Boolean

    /** The library's information, fetched again from the gateway. */
    suspend fun loadLibraryInformation(): Outcome<LibraryGatewayData, LibraryInfoError>

    /** The identifier of the library the user has selected now (null before one is chosen). */
    fun currentLibrary(): String?
}
