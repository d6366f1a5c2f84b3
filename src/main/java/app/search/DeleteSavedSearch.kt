package app.search

import com.selsanex.core.datamodels.Outcome

class DeleteSavedSearch(
    private val viewModel: SearchViewModel,
    private val savedSearchId: Long
) {
    suspend fun run() {
        // Success with or without a response body counts as deleted.
        when (val result = viewModel.bibManager.deleteSavedSearch(savedSearchId)) {
            is Outcome.Error ->  {
                // The snackbar flag is false on failure, and the resolved error description goes
                // to resultsLive.
                viewModel.snackbarLive.emit(false)
                viewModel.resultsLive.emit(result.value.resolveDescription(viewModel.stringsDataSource))
            }
            is Outcome.Success, is Outcome.SuccessWithNoResponseBody -> {
                viewModel.snackbarLive.emit(true)
            }
        }
    }
}
