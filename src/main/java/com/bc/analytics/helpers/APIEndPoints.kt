/*
 * Supplies the collect server base URL and the relative live and debug paths.
 */
package com.bc.analytics.helpers

import com.google.analytics.CollectServer

interface APIEndPoints {
  companion object {
    fun baseURL() = CollectServer.baseUrl()

    const val POST_GA_MP_DEBUG = "debug/mp/collect"
    const val POST_GA_MP_LIVE = "mp/collect"
  }
}
