package app.navigation2

import app.support2.ApiResultChecks
import com.selsanex.network.apicalls.login.NavigationTransition

suspend fun WebViewModel.resolveOnboardingTransition(): Unit {
    // Only a successful account switch re-emits the pending route; on failure observers see
    // nothing new.
    val result = cardLoginRepository.switchAccount(NavigationTransition.FROM_ONBOARDING)
    // Re-publish the current value so its observers are notified again.
    if (ApiResultChecks.isSuccess(result)) pendingRoute.value?.let { pendingRoute.value = it }
}
