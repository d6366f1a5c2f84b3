package com.bc.analytics.helpers

/*
An abstraction to help simplifying contacting GA4 Events
 */
interface GA4MPClient {

    /**
     * Enables or disables analytics collection.
     */
    fun setAnalyticsCollectionEnabled(analyticsCollectionEnabled: Boolean)

    /**
     * Set a User in Analytics
     */
    fun setUserID(userID: String?)

    /**
     * Set a User Property
     */
    fun setUserProperty(value: String?, name: String)

    /**
     * Set Device ID
     */
    fun setDeviceID(deviceId: String)

    /**
     * User logged in
     * @param loggedIn Indicates whether Customer has been logged in or not
     */
    fun setUserLoggedIn(loggedIn: Boolean)


    /**
     * Set Extra related entity information in a collection of key/value, e.g business unit
     * and sales office
     *
     * @param parameters HashMap with related entity information
     */
    fun setEventEntities(parameters: Map<String, Any>?)

    /**
     * Add default script params to the all event logs
     *
     * @param parameters HashMap with script params
     */
    fun setDefaultEventParameters(parameters: Map<String, String>?)


    /**
     * Behaviour is left to the implementation.
     */
    fun resetAnalyticsData()

    /**
     * Defaults to LIVE, so callers must pass DEBUG explicitly to reach the validation endpoint.
     */
    suspend fun logEvent(payload: Map<String, Any>, environment: AnalyticsEnvironment = AnalyticsEnvironment.LIVE)

}
