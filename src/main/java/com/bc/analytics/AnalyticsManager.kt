/*
 * Delegates each call one-to-one to the injected AnalyticsEngine, with the log overload used
 * deciding which engine method runs; nothing is buffered or checked here.
 */
package com.bc.analytics

import com.bc.analytics.helpers.AnalyticsEngine
import com.bc.analytics.helpers.AnalyticsEnvironment
import javax.inject.Inject

// A Facade implementation for simplifying GA4 analytics engine
class AnalyticsManager @Inject constructor(private val analyticsEngine: AnalyticsEngine) {
    /**
     * Suspends until the engine's event send returns, so it must be called from a coroutine.
     */
    suspend fun log(payload: Map<String,Any>, environment: AnalyticsEnvironment) {
        analyticsEngine.sendAnalyticsEvents(payload,environment)
    }

    fun log(screenName: String?, source: Any) {
        analyticsEngine.sendAnalyticsScreenName(screenName,source)
    }

    fun log(property: String, name: String) {
        analyticsEngine.sendAnalyticsProperty(property,name)
    }

    fun logUser(id: String) {
        analyticsEngine.sendAnalyticsUser(id)
    }
}
