package briviria

import app.refresh.RefreshTimestampJob
import app.repository.LoginRepository
import app.session.SessionStorageBinding
import com.selsanex.core.datamodels.Outcome
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The unregister request that the confirmed dialog starts in the view model's scope: the gateway
 * deletes the signed-in patron's account (RefreshTimestampJob, with the session manager the view
 * model holds). On success onboarding is to show the unregister success message, the card login
 * logs out (MainActivity then opens onboarding) and the result is posted; a failure posts its text
 * as the screen's error.
 */
class UnregisterRequest(private val viewModel: BriviRiaViewModel) : (CoroutineScope, Continuation<*>) -> Any? {
    // The form the Java callers launch: the completion argument is unused.
    constructor(viewModel: BriviRiaViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val manager = viewModel.briviRiaManager as SessionStorageBinding
        when (val outcome = LoginRepository(manager.retrofit, manager.sessionRepository).safeCall { RefreshTimestampJob(manager).apply() }) {
            is Outcome.Error -> viewModel.error.value = viewModel.getStringOrDebugKey(outcome.value.descriptionKey)
            else -> {
                OnboardingActivity.showPendingMessage = true
                viewModel.userSessionManager.logOut()
                viewModel.mutableUnregisterFlow.value = true
            }
        }
    }
}
