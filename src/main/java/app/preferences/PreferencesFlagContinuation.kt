/*
 * Runs the block, then sets the flag on the state the block returns.
 */
package app.preferences

public suspend fun InProgressState.applyFlagged(block: suspend InProgressState.() -> InProgressState): InProgressState {
    return block().apply { flag.set(true) }
}
