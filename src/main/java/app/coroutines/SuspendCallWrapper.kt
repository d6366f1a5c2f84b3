/*
 * Runs a suspending block on one argument inside a new coroutine scope.
 */
package app.coroutines

import kotlinx.coroutines.coroutineScope

/**
 * Returns only after any coroutines the block launches finish; a failing child cancels them and
 * rethrows.
 */
suspend fun SuspendCallWrapper(argument: Any?, block : suspend (Any?) -> Any?) = coroutineScope { block(argument) }
