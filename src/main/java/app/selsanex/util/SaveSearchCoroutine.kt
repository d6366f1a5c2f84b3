package app.selsanex.util

import com.selsanex.core.datamodels.Outcome
import app.analytics2.LocalizableError

internal suspend fun SavedSearchViewModel.saveSearch(savedSearchId: Long){
    when (
        val outcome = bibManager.deleteSavedSearch(savedSearchId)
    ) {

        is Outcome.SuccessWithNoResponseBody -> {
            // A response with no body only sets the flag. Success reloads page 1 before setting
            // it.
            requestSucceededMutable.value = true
        }

        is Outcome.Success -> {
            refresh(1)
            requestSucceededMutable.value = true
        }

        is Outcome.Error -> {
            requestSucceededMutable.value = false
            // The error value must be a LocalizableError, or this cast throws.
            errorMessageMutable.value = (outcome.value as LocalizableError).toMessage(this)
        }
    }
}
