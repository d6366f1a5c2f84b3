package app.usecase

import app.repository.LoginRepository
import com.selsanex.core.datamodels.DashboardDataModel
import retrofit2.Response

/**
 * The gateway call for the events of the given locations, as a value the repository's execute
 * runs.
 */
class FetchDashboardUseCase(
    private val locationIds: List<String>,
    private val repository: LoginRepository
) : suspend () -> Response<DashboardDataModel> {
    override suspend fun invoke(): Response<DashboardDataModel> =
        repository.libraryApi.searchEvents(locationIds.joinToString(","))
}
