/*
 * Implements AnalyticsEngine by handing calls to the injected GA4MPClient. Events go to logEvent
 * with the caller's environment, single properties go to setUserProperty, and user ids go to
 * setUserID.
 */
package com.bc.analytics.helpers

import javax.inject.Inject

/*
AnalyticsEngine implementation backed by the GA4 Measurement Protocol client.
* */
class AnalyticsEngineImpl @Inject constructor(private val gA4MPClient: GA4MPClient): AnalyticsEngine {
    /**
     * The environment is always passed explicitly, so the client's LIVE default never applies on
     * this path.
     */
    override suspend fun sendAnalyticsEvents(payload: Map<String, Any>, environment: AnalyticsEnvironment) {
        gA4MPClient.logEvent(payload,environment)
    }

    override fun sendAnalyticsScreenName(name: String?, sourceObject: Any) {
        TODO("Not yet implemented")
    }

    override fun sendAnalyticsProperties(properties: Map<String, String>) {
        TODO("Not yet implemented")
    }

    override fun sendAnalyticsProperty(value: String, name: String) {
        gA4MPClient.setUserProperty(value,name)
    }

    override fun sendAnalyticsUser(id: String) {
        gA4MPClient.setUserID(id)
    }
}
