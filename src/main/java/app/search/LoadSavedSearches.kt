package app.search

import com.selsanex.core.datamodels.Outcome

class LoadSavedSearches(private val viewModel: SearchViewModel) {
    suspend fun run() {
        when (
            val result = viewModel.bibManager.getSavedSearch(1)
        ) {
            is Outcome.Success -> {
                viewModel.loadingLive.value = result.value.mapToData().savedSearch
            }

            is Outcome.Error -> {
                // On failure the list is cleared to empty rather than left unchanged.
                viewModel.loadingLive.value = emptyList()
            }

            else -> {

            }
        }
    }
}
