package callbacks

import app.api.RequestOptions
import app.error.ApiError
import app.repository.LoginRepository
import app.support3.ActionFactory
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.Outcome
import java.util.Locale

/**
 * The library gateway over the repository's library API: asks for the stored library in the
 * repository's locale, or the device's when it has none. The component builds it with kind 22.
 */
class RepositoryCallback(val kind: Int, val repository: LoginRepository) : ActionFactory {
    override suspend fun fetchLibrary(): Outcome<LibraryGatewayData, ApiError> {
        val locale = repository.localeProvider?.getLocale() ?: Locale.getDefault()
        return repository.safeApiCall({ repository.libraryApi.getLibrary(locale.toLanguageTag()) }, RequestOptions())
    }
}
