/*
 * Looks up a barcode through bibManager and prepares the item for checkout. A match sets patronId
 * and checkoutItemData, which submitCheckout later reads. A miss clears patronId and records the
 * barcode in lastScannedBarcode. A failed request shows a search-failed error.
 */
package app.checkout

import app.analytics2.CheckoutLabel
import app.barcode.BarcodeError
import app.ui.state.EmptyState
import app.ui.state.LoadingState
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.SearchRequest

  suspend fun BarcodeScannerViewModel.searchBarcode(barcodeValue: String) {
    screenStateData.value = EmptyState

    // Query in the form "key:value", pairs joined by '&'
    val bibSearchData = mapOf(Pair("li", barcodeValue))
      .map { entry -> entry.key + ":" + entry.value }
      .joinToString("&")

    // With barcodeValue "123" the query is "li:123"; with a single map entry no '&' ever appears.
    val searchRequest = SearchRequest("bl", bibSearchData)

    when (val outcome = bibManager.getBibs(searchRequest)
    ) {
      is Outcome.Success -> {
        screenStateData.value = LoadingState
        val results = searchResultsFactory.mapToSearchResults(outcome.value)
        val briefInfoId = results?.bibs?.firstOrNull()?.briefInfoId
        // A briefInfoId on the first bib counts as a match; without one the barcode is treated as
        // not found.
        if (briefInfoId != null) {
          lastScannedBarcode = null
          patronId = barcodeValue
          val bibData = results?.bibs?.first()
          val bibFormat = if (bibData?.bibAvailabilityFormats != null) {
            bibData.bibAvailabilityFormats?.firstOrNull()
          }
          else {
            null
          }

          // If the first bib or its first availability format is missing, checkoutItemData becomes
          // null.
          checkoutItemData.value =
            if (bibData != null && bibFormat != null) {
              Pair(bibData, bibFormat)
            }
            else {
              null
            }
        }
        else {
          val prevScanMode = scanModeData.value
          // This suppresses a repeated error for the same barcode. If the scanner reads an
          // unmatched "A" twice, the first read has lastScannedBarcode null and shows an error.
          // The second read equals the recorded "A" and skips it. RFID and manual input always
          // show the error.
          if (
            prevScanMode == InputMode.RFID ||
            prevScanMode == InputMode.MANUAL ||
            barcodeValue != lastScannedBarcode ||
            lastScannedBarcode.isNullOrEmpty()
          ) {
            messageData.value =
              BarcodeError(
                getDescription(CheckoutLabel.CHECKOUT_BARCODE_ERROR.key),
                barcodeValue,
                ScanErrorType.BIB_NOT_FOUND
              )
          }

          lastScannedBarcode = barcodeValue
          // Clearing patronId keeps a later submit from copying an earlier match's barcode.
          patronId = null
          // The scanner is re-enabled here only in SCANNER mode.
          if (scanModeData.value == InputMode.SCANNER) {
            scanEnabledData.value = true
          }
        }
      }

      is Outcome.Error -> {
          screenStateData.value = LoadingState
          messageData.value =
            BarcodeError(
              outcome.value.resolveDescription(this),
              barcodeValue,
              ScanErrorType.BIB_SEARCH_API_FAILED
            )
      }
    }
  }
