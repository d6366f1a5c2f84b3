/*
 * Pairs an open time and a close time, each nullable and marked as a raw time string.
 */
package com.selsanex.core.datamodels

data class AvailabilityHours(val openTime: @RawTimeFormat String?, val closeTime: @RawTimeFormat String?) {
    override fun toString() = "AvailabilityHours(openTime=${openTime}, closeTime=${closeTime})"
}
