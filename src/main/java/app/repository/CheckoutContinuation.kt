/*
 * Places a checkout, taking the accountId query value from the same CheckoutRequest that is sent
 * as the body.
 */
package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.CheckoutDataModel
import com.selsanex.core.datamodels.CheckoutRequest

suspend fun LoginRepository.checkout(checkoutRequest: CheckoutRequest): Response<CheckoutDataModel> {
    return libraryApi.checkout(checkoutRequest.accountId, checkoutRequest)
}
