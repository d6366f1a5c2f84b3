/*
 * Holds a nullable flag telling whether premium is enabled.
 */
package com.selsanex.core.datamodels

data class Premium(val enabled: Boolean?)
