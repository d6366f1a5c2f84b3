package app.usecase

import app.repository.LoginRepository
import com.selsanex.core.datamodels.LocationDataModel
import retrofit2.Response

/**
 * The gateway call for one location, as a value the repository's execute runs.
 */
class FetchLocationUseCase(
    private val repository: LoginRepository,
    private val locationId: String
) : suspend () -> Response<LocationDataModel> {
    override suspend fun invoke(): Response<LocationDataModel> = repository.libraryApi.getLocations(locationId)
}
