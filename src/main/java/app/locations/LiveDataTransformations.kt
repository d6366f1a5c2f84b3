package app.locations

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Transformations.map in the static form LocationsViewModel calls (lifecycle 2.6 serves it to
 * Kotlin only as the LiveData.map extension).
 */
object LiveDataTransformations {
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
