package com.selsanex.core.datamodels

/** The state of a network call as a screen observes it: running, failed with [ERROR.throwable], or done with [SUCCESS.value]. */
sealed class BCNetworkState<out T> {
    data object LOADING : BCNetworkState<Nothing>()
    data class ERROR(val throwable: Throwable) : BCNetworkState<Nothing>()
    data class SUCCESS<out T>(val value: T) : BCNetworkState<T>()
}
