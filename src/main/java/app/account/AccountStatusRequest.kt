package app.account

import app.repository.LoginRepository
import com.selsanex.core.datamodels.AccountStatusModel
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * [LoginRepository.fetchAccountStatus] as a value, for callers that hand the call on
 * (sendRequestSuspend).
 */
class AccountStatusRequest(
    private val repository: LoginRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Response<AccountStatusModel> {
    override suspend fun invoke(): Response<AccountStatusModel> = repository.fetchAccountStatus()
}
