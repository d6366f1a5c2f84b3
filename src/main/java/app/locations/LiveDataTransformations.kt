package app.locations

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * Transformations.map and switchMap in the static form LocationsViewModel calls (lifecycle 2.6 serves them to
 * Kotlin only as LiveData extensions).
 */
object LiveDataTransformations {
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

    /** Follows the LiveData that [transform] gives for each source value (LocationsViewModel's filter flag). */
    @Suppress("UNCHECKED_CAST")
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> Any?): LiveData<Y> =
        source.switchMap { transform(it) as LiveData<Y>? }
}
