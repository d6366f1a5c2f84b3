package app.search

import androidx.lifecycle.MutableLiveData

/**
 * The form the search coroutines publish their results in: sets the value of the view model's
 * live data (they run in the view model's scope, on the main thread).
 */
fun <T> MutableLiveData<T>.emit(value: T) {
    this.value = value
}
