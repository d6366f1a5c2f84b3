/*
 * Holds an owner identified only by a nullable Long id.
 */
package com.selsanex.core.datamodels

data class Owner(val id: Long?)
