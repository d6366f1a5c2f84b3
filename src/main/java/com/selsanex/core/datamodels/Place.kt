/*
 * Holds a place known only by its nullable name.
 */
package com.selsanex.core.datamodels

data class Place(val name: String?)
