/*
 * Checkout items keyed by string; CheckoutDataModel searches only the values.
 */
package com.selsanex.core.datamodels

data class CheckoutEntities(
        val checkouts: Map<String, CheckedOutItem>
)
