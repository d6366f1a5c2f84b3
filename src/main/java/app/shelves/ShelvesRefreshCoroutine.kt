/*
 * Fetches shelves info through the view model's bib manager. Success stores the info and starts
 * the dashboard refresh. Error publishes an error state with a drawable and an optional refresh
 * button. A response with no body does nothing. It can run as a function of a coroutine scope,
 * which it ignores, or be called directly.
 */
package app.shelves

import app.analytics2.ErrorMessage
import app.analytics2.LocalizableError
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.ShelvesInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import viewstate.ErrorState

class ShelvesRefreshCoroutine(
    private val viewModel: ShelvesViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form ShelvesViewModel.onClose launches it in (view model, no completion yet). */
    constructor(viewModel: ShelvesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (val outcome = viewModel.getBibManager().fetchShelvesInfo()) {
            is Outcome.Success -> {
                viewModel.setShelvesInfo(outcome.value as ShelvesInfo)
                // Shelves info is stored before the dashboard refresh launches, so that refresh
                // can republish it as the success state.
                viewModel.viewModelScope.launch { DashboardRefreshCoroutine(viewModel)() }
            }
            is Outcome.SuccessWithNoResponseBody -> Unit
            is Outcome.Error -> {
                val value = outcome.value as LocalizableError
                viewModel.getSourceState().value =
                    ErrorState(
                        resolveDescription = LocalizableError.resolveDescription(value, viewModel),
                        drawable = 2131230908,
                        buttonTwoText = if (!value.isUnderMaintenance()) {
                            viewModel.getStringOrDebugKey(ErrorMessage.REFRESH_BUTTON.getKey())
                        } else {
                            null
                        }
                    )
            }
        }
    }
}
