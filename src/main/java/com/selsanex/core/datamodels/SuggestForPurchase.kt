/*
 * Wraps one optional Premium value and holds no other state.
 */
package com.selsanex.core.datamodels

data class SuggestForPurchase(
        val premium: Premium?
)
