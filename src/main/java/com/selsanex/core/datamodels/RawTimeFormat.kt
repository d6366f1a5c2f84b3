package com.selsanex.core.datamodels

/**
 * Marks type uses and is kept at runtime so reflection can see it.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class RawTimeFormat
