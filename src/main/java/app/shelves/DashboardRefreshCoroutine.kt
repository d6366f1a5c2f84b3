/*
 * Fetches the account dashboard through the view model's dashboard manager. On success or error it
 * republishes any stored shelves info as a success state, then sets the events value to the mapped
 * dashboard, or to null on error. A response with no body changes nothing.
 */
package app.shelves

import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.Outcome
import viewstate.SuccessState

class DashboardRefreshCoroutine(
    private val viewModel: ShelvesViewModel
) {
    suspend operator fun invoke() {
        when (val it = viewModel.getDashboardManager().fetchAccountDashboard()) {
            is Outcome.Success -> {
                viewModel.getShelvesInfo()?.let {
                    viewModel.getSourceState().value = SuccessState(it)
                }
                viewModel.getMutableEvents().value = (it.value as AccountDashboard).mapToData()
            }
            is Outcome.SuccessWithNoResponseBody -> Unit
            is Outcome.Error -> {
                viewModel.getShelvesInfo()?.let {
                    viewModel.getSourceState().value = SuccessState(it)
                }
                viewModel.getMutableEvents().value = null
            }
        }
    }
}
