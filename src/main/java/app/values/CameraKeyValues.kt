package app.values

import app.analytics2.LocalizableError
import app.api.LibraryApi
import app.repository.LoginRepository
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import retrofit2.Retrofit

/**
 * Base of the session's gateway managers: their calls go through [retrofit], which also reads the
 * gateway's error bodies, and failures are mapped to the error the screens show.
 */
abstract class CameraKeyValues(@JvmField val retrofit: Retrofit) {

    /**
     * Sends [request] with [api]. The gateway answers a stored feedback with no content (204), which
     * is the success the form waits for.
     */
    suspend fun sendFeedback(api: LibraryApi, request: FeedbackRequest): Outcome<Unit, LocalizableError> =
        when (val outcome = LoginRepository(retrofit, api).safeCall { api.submitFeedback(request) }) {
            is Outcome.Error -> outcome
            else -> Outcome.Success(Unit)
        }
}
