package events

import androidx.lifecycle.Observer

/** Hands each value the observed LiveData publishes to [onEvent]; null values are skipped. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) {
            onEvent(value)
        }
    }
}
