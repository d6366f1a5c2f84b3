package app.ui.actions

import androidx.lifecycle.viewModelScope
import app.account.AccountStatusRequest
import app.repository.LoginRepository
import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.launch

internal suspend fun DashboardViewModel.loadAccountStatus() {
    val repository = dashboardManager as LoginRepository
    val outcome = repository.sendRequestSuspend(AccountStatusRequest(repository, null), repository.sessionManager)
    when (outcome) {
        is Outcome.Success -> {
            accessibilityTriggerState.setValue((outcome.value as AccountStatusModel).mapToData())
            // The events loader starts in both branches, so a failed status request never blocks
            // events.
            viewModelScope.launch(block = EventsDashboardLoader(this, null))
        }
        is Outcome.Error -> {
            // Clears the status so no stale value from an earlier load stays.
            accessibilityTriggerState.setValue(null)
            viewModelScope.launch(block = EventsDashboardLoader(this, null))
        }
    }
}
