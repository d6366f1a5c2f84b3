package app.search.filter

import app.analytics2.LocalizableError
import app.download.DialogMessage
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterPreferences

/**
 * The form the filter coroutines search in: the view model's fetchResults with the filters and the
 * sort to keep, typed as the outcome it returns.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SearchFilterViewModel.fetchResults(
    preferences: SearchFilterPreferences?,
    lastQuery: String?,
): Outcome<BibSearchResponse, LocalizableError> =
    fetchResults(preferences, lastQuery) as Outcome<BibSearchResponse, LocalizableError>

/** The dialog the filter screen shows when a filter cannot be applied: the unknown load error. */
fun SearchFilterViewModel.defaultErrorMessage(): DialogMessage =
    SearchFilterViewModel.unknownLoadErrorDialog(this)
