package app.search

import com.selsanex.core.datamodels.Outcome

class LoadSuggestions(
    private val viewModel: SearchViewModel,
    private val query: String?
) {
    suspend fun run() {
        // Null or empty queries return without making a request.
        if (query.isNullOrEmpty()) {
            return
        }
        when (val result = viewModel.bibManager.keywordSearch(query)) {
            is Outcome.Success -> {
                // True only when suggestions are non-empty and errorData is null or an empty list.
                viewModel.bibsLive.value =
                    !result.value.suggestions.isNullOrEmpty() &&
                        (viewModel.errorData.value == null || viewModel.errorData.value == emptyList<Any>())
                viewModel.errorLive.value =
                    result.value.suggestions ?: emptyList()
            }
            is Outcome.Error -> {
                // On error the list is set to empty.
                viewModel.errorLive.value = emptyList()
            }
            else -> {

            }
        }
    }
}
