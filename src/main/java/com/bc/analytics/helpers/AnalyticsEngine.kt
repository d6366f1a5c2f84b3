package com.bc.analytics.helpers

/*
Abstraction over the analytics engine,
so another engine implementation can be injected.
*/
interface AnalyticsEngine {

    suspend fun sendAnalyticsEvents(payload: Map<String, Any>,environment: AnalyticsEnvironment)

    /**
     * Calling this on the shown implementation throws NotImplementedError.
     */
    fun sendAnalyticsScreenName(name: String?, sourceObject: Any)

    /**
     * Calling this on the shown implementation throws NotImplementedError.
     */
    fun sendAnalyticsProperties(properties: Map<String, String>)

    fun sendAnalyticsProperty(value: String,name:String) // send single key and value

    fun sendAnalyticsUser(id: String)
}
