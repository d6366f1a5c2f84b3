package library

import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import app.api.ApiFailure
import app.api.HttpError
import app.error.ApiError
import app.error.ServerError
import app.error.UnderMaintenanceError
import com.selsanex.core.datamodels.SiteDisabledErrorMetadata

/** Why the library's information could not be had. */
sealed class LibraryInfoError

/** The library has switched the app off; [metadata] names it and its website. */
class SiteDisabledError(val metadata: SiteDisabledErrorMetadata) : LibraryInfoError()

class GenericLibraryError(val value: LocalizableError) : LibraryInfoError()

class LibraryMaintenanceError(val value: LocalizableError) : LibraryInfoError()

/** A sign-in answer given without the user (the stored card signed in again at start); [dependencies] is its error. */
interface AutomatedResponse {
    val dependencies: LocalizableError
}

/** The error of a failed library-information fetch (app.core.LibraryInfoProvider). */
fun ApiError.toLibraryInfoError(): LibraryInfoError = when (this) {
    is UnderMaintenanceError -> LibraryMaintenanceError(LocalizableError(errorKey, null, null))
    is ServerError -> GenericLibraryError(LocalizableError(errorKey, null, null))
    else -> GenericLibraryError(LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.key, null, null))
}

/** The error of a failed library call through the gateway: an error body with site metadata means the site is disabled. */
fun ApiFailure.toLibraryInfoError(): LibraryInfoError {
    val metadata = (this as? HttpError)?.let { SiteDisabledErrorMetadata.from(it.data) }
    return when {
        metadata != null -> SiteDisabledError(metadata)
        this is HttpError && statusCode == 503 -> LibraryMaintenanceError(LocalizableError(ErrorMessage.UNDER_MAINTENANCE_ERROR.key, null, null))
        else -> GenericLibraryError(LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.key, null, null))
    }
}
