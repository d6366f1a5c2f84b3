/*
 * Pairs an optional series id with an optional Definition, and either one may be null.
 */
package com.selsanex.core.datamodels

data class EventSeriesData(val id: String?, val definition: Definition?)
