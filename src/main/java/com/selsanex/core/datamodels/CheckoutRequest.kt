/*
 * Fields for one checkout request; materialType defaults to PHYSICAL when omitted.
 */
package com.selsanex.core.datamodels

data class CheckoutRequest(
        val accountId: Long,
        val metadataId: String,
        val materialType: BibType = BibType.PHYSICAL,
        val barcode: String)
