package com.selsanex.core.datamodels

/**
 * [A] Success value returned from an operation
 * [B] Error value returned from an operation
 */
sealed class Outcome<out A, out B : Any> {
    data class Success<out A>(val value: A) : Outcome<A, Nothing>()
    data class Error<out B : Any>(val value: B) : Outcome<Nothing, B>()
    /**
     * Success with no body carries no value, so callers must handle it separately.
     */
    data object SuccessWithNoResponseBody : Outcome<Nothing, Nothing>()
}
