/*
 * Submits a checkout request through bibManager and turns the outcome into screen state. On
 * success the returned item is converted, enriched from the scanned bib pair and patronId set by
 * searchBarcode, and appended to the current user's checked-out list. Each error kind picks its
 * own message source before an ErrorState is published.
 */
package app.checkout

import app.network.errors.AlreadyCheckedOut
import app.network.errors.ErrorMessage
import app.network.errors.GatewayTimeout
import app.network.errors.NetworkTimeout
import app.ui.state.ErrorState
import app.ui.state.SuccessState
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.Outcome

object CheckoutSubmitCoroutine {

  suspend fun BarcodeScannerViewModel.submitCheckout(request: CheckoutRequest) {
    when (val outcome = bibManager.checkoutItem(request)) {
      is Outcome.Success -> {
        val checkoutData = outcome.value.mapToData().apply {
          // Only items with a metadataId get the bib pair, format and barcode; other items keep
          // whatever mapToData produced.
          if (metadataId != null) {
            searchBibData =
              checkoutItemLive.value?.first
            bibAvailabilityFormat =
              checkoutItemLive.value?.second
            barcode = patronId
          }
        }

        // Add the item to the current user's list of checked out items
        val current = checkedOutMapData.value ?: LinkedHashMap()
        // With an empty map, a new map and a one-element list are created for the current user id.
        val currentList = current[userManager.getCurrentUserId()] ?: ArrayList()
        currentList.add(checkoutData)
        current[userManager.getCurrentUserId()] = currentList
        // Assigning the edited map back publishes it; the in-place add alone does not change the
        // value.
        checkedOutMapData.value = current

        screenStateData.value = SuccessState(checkoutData)
      }

      is Outcome.Error -> {
        when (val error = outcome.value) {
          is NetworkTimeout -> {
            // The message comes from cardExpiry's current value, not from the error.
            val message = cardExpiry.value
            screenStateData.value = ErrorState(message, null)
          }
          is GatewayTimeout -> {
              val message =
                getDescription(error.message)
              screenStateData.value = ErrorState(message, null)
          }
          is ErrorMessage -> {
            val msg = error.content
            screenStateData.value = ErrorState(msg, null)
          }
          is AlreadyCheckedOut -> {
              // The checkout data carried by the error is published before the error state.
              checkoutSuccessData.value = error.checkoutData
              val message = error.message
              screenStateData.value = ErrorState(message, null)
          }
        }
      }
    }
  }
}
