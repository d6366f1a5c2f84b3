/*
 * Holds dashboard results, pagination and the JSON "searchParams" object as a string map.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class DashboardResult(
  val results: List<String>?,
  val pagination: Pagination?,
  @SerializedName("searchParams")
  val searchParamsMap: Map<String, String>?
)
