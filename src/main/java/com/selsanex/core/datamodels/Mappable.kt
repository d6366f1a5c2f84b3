/*
 * Implementers report validity and convert themselves to T, or null.
 */
package com.selsanex.core.datamodels

interface Mappable<T> {
    fun isValid(): Boolean

    fun mapToData(): T?
}
