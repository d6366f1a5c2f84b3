/*
 * Deletes a saved search through bibManager and reports the outcome through the view model's
 * success flag and error message. A function object starts that deletion as a coroutine.
 */
package app.selsanex.util

import com.selsanex.core.datamodels.Outcome
import app.analytics2.LocalizableError
import app.barcode.internal.ErrorMapper
import app.download.DialogMessage
import app.localization.LocalizedText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun SavedSearchViewModel.saveSearch(savedSearchId: Long){
    when (
        val outcome = bibManager.deleteSavedSearch(savedSearchId)
    ) {

        is Outcome.SuccessWithNoResponseBody -> {
            // A success without a body only sets the flag. Unlike a success with a body, it does
            // not call refresh(1) first.
            requestSucceededMutable.value = true
        }

        is Outcome.Success -> {
            refresh(1)
            requestSucceededMutable.value = true
        }

        is Outcome.Error -> {
            requestSucceededMutable.value = false
            // The cast throws ClassCastException for an error value that is not a
            // LocalizableError. The view model itself is the LocalizedText source the description
            // is resolved against.
            errorMessageMutable.value = (outcome.value as LocalizableError).toMessage(this)
        }
    }
}

/** The error's localized description: the text the saved searches screen shows for a failed removal. */
internal fun LocalizableError.toMessage(strings: LocalizedText): String = resolveDescription(strings)

/** The form the remove confirmation launches [saveSearch] in: removes saved search [savedSearchId]. */
class SaveSearchCoroutine(
    private val viewModel: SavedSearchViewModel,
    private val savedSearchId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { viewModel.saveSearch(savedSearchId) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
