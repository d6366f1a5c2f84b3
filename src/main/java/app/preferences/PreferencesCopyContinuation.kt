package app.preferences

import java.util.Collections
import java.util.LinkedHashMap

/**
 * The returned copy has its flag false and already carries the block's changes.
 */
public suspend fun InProgressState.copyWithPreferences(block: suspend InProgressState.() -> Unit): InProgressState {
    // the block works on a fresh copy, so this state's map stays untouched
    return InProgressState(LinkedHashMap(Collections.unmodifiableMap(this.preferences)), false).apply { block() }
}
