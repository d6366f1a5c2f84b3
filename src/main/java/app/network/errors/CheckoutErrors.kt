package app.network.errors

import com.selsanex.core.datamodels.CheckedOutItem

/** The checkout request did not reach the gateway (timeout, no connection). */
object NetworkTimeout

/** The gateway gave no usable answer; [message] is the key of the text to show. */
data class GatewayTimeout(val message: String)

/** The gateway refused the checkout; [content] is its own message, shown as it is. */
data class ErrorMessage(val content: String)

/** The item is checked out already; [checkoutData] is that checkout when the gateway sent it. */
data class AlreadyCheckedOut(val checkoutData: CheckedOutItem?, val message: String)
