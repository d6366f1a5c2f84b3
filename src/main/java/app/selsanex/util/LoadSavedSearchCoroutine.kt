package app.selsanex.util

import com.selsanex.core.datamodels.Outcome

internal suspend fun SavedSearchViewModel.loadSavedSearch(savedSearchId: Int) {
    when (
        val outcome = bibManager.getSavedSearch(savedSearchId)
    ) {
        is Outcome.Success -> {
            // The loaded value is mapped before publishing. On error the previous value stays
            // unchanged.
            savedSearchModelMutable.value = outcome.value.mapToData()
        }

        is Outcome.Error -> {

        }
    }
}
