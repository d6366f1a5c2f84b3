/*
 * Sends analytics event payloads to a Google Analytics 4 endpoint through the injected
 * AnalyticsService, after checking event names, parameters, user IDs and user properties against
 * fixed limits. Validation only writes to the debug log, so a payload that breaks a rule is still
 * sent unchanged. Setters keep session state in mutable fields (device ID, user ID, login flag,
 * user properties, default and entity parameters), and resetAnalyticsData clears most of it. The
 * API secret and measurement ID are read from GA4Keys on the first send and cached. While
 * collection is disabled, logEvent returns before validating or sending.
 */
package com.bc.analytics.helpers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID

/*
 A Kotlin implementation of the Google Analytics 4 client.
 */

class GA4MPClientImpl(
    private val analyticsService: AnalyticsService,
    private val gA4Keys: GA4Keys,
) : GA4MPClient {

    /**
     * Null until the first sendEvent, which builds it from gA4Keys; later sends reuse it.
     */
    private var gA4KeysData: GA4KeysData? = null

    private var deviceID: String = ""
    private var userID: String? = null
    private var userIsLoggedIn: Boolean = false
    private var analyticsCollectionEnabled: Boolean = true
    private var userProperties: Map<String, String>? = null
    private var defaultParameters: Map<String, Any>? = null
    private var entityParameters: Map<String, Any>? = null

    // Validation rules constants
    private val validationRuleEventMaxParameters = 25
    private val validationRuleParameterValueMaxLength = 100
    private val validationRuleEventNameMaxLength = 40
    /**
     * Each name pattern rejects the ga_, google_ and firebase_ prefixes and requires a leading
     * letter. The %d placeholder is the number of letters, digits or underscores allowed after
     * that first letter.
     */
    private val validationRuleEventNamePattern = "^(?!ga_|google_|firebase_)[A-Za-z]{1}[A-Za-z0-9_]{0,%d}$"
    private val validationRuleParameterNameMaxLength = 40
    private val validationRuleParameterNamePattern = "^(?!ga_|google_|firebase_)[A-Za-z]{1}[A-Za-z0-9_]{0,%d}$"
    private val validationRuleUserPropertyNameMaxLength = 24
    private val validationRuleUserPropertyNamePattern = "^(?!ga_|google_|firebase_)[A-Za-z]{1}[A-Za-z0-9_]{0,%d}$"
    private val validationRuleUserPropertyMaxCount = 25
    private val validationRuleUserIDValueMaxLength = 256

    /**
     * These initializers read the rule constants above. Kotlin runs property initializers in
     * declaration order, so moving these above the constants would format the patterns with unset
     * fields.
     */
    private var validationRegexEventName: Regex? = makeEventNameRegex()
    private var validationRegexParameterName: Regex? = makeParameterNameRegex()
    private var validationRegexUserPropertyName: Regex? = makeUserPropertyNameRegex()

    /**
     * Logs the JSON pretty-printed and wraps the compact string as the request body. The try
     * around the log keeps a formatting failure from stopping the send.
     */
    private fun createJsonRequestBody(jsonObject: JSONObject): RequestBody {
        val jsonString = jsonObject.toString()

        try {
            debugLog("$analyticsEmoji Analytics: ${jsonString.prettyPrint()}")
        } catch (e: Exception) {
            debugLog(e.localizedMessage ?: "")
        }

        val contentType = try {
            "application/json; charset=utf-8".toMediaTypeOrNull()
        } catch (e: IllegalArgumentException) {
            null
        }

        return jsonString.toRequestBody(contentType)
    }

    private fun debugLog(message: String) {
        Log.d("Analytics", message)
    }

    /**
     * Round-trips through a Gson Map, so it works only on JSON objects and shows whole numbers as
     * doubles such as 1.0. This changes the log only, never the sent body.
     */
    private fun String.prettyPrint(): String {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.fromJson(this, Map::class.java)
        return gson.toJson(json)
    }



    /**
     * Errors never reach the caller: any exception from serialization or the service call is
     * caught and printed.
     */
    private suspend fun sendEvent(
        payload: Map<String, Any>
    ) {
        if (gA4KeysData == null) {
            val measurementId = gA4Keys.measurementId
            val secretKey = gA4Keys.secretKey
            gA4KeysData = GA4KeysData(
                apiSecret = secretKey,
                measurementId = measurementId
            )
        }

        // Copies the cached keys into a local non-null value, since the mutable field itself
        // cannot be smart-cast.
        val keysData = gA4KeysData ?: return

        try {
            // Gson turns the map into JSON text and JSONObject parses it back, giving
            // createJsonRequestBody the object it takes.
            val completeBody = JSONObject(Gson().toJson(payload))
            val requestBody: RequestBody = createJsonRequestBody(completeBody)
            val response = analyticsService.sendEvent(keysData.apiSecret, keysData.measurementId, requestBody)

            // Only 5xx codes count as failures here; a 4xx response such as 400 is logged as a
            // successful upload.
            if (response.raw().code >= 500) {
                debugLog("Server error (${response.code()}) during events upload")
            } else {
                debugLog("Successful upload for analytics events. Status code: ${response.code()}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeEventNameRegex(): Regex {
        // With max length 40 the pattern ends in {0,39}: one letter plus up to 39 more characters,
        // so a 40-character name passes and a 41-character one fails.
        return String.format(validationRuleEventNamePattern, validationRuleEventNameMaxLength - 1).toRegex()
    }

    private fun makeParameterNameRegex(): Regex {
        return String.format(validationRuleParameterNamePattern, validationRuleParameterNameMaxLength - 1).toRegex()
    }

    private fun makeUserPropertyNameRegex(): Regex {
        // User property names use a max of 24, so the pattern ends in {0,23}.
        return String.format(validationRuleUserPropertyNamePattern, validationRuleUserPropertyNameMaxLength - 1).toRegex()
    }


    private fun validateEvent(name: String, parameters: Map<String, Any>?) {
        // The ^ and $ anchors make containsMatchIn require the whole name to match, not just a
        // part of it.
        if (validationRegexEventName?.containsMatchIn(name) != true) {
            handleValidationError("Invalid event name " + name)
        }

        parameters?.let {
            val count = it.count()
            // Only more than 25 parameters is reported; exactly 25 passes.
            if (count > validationRuleEventMaxParameters) {
                handleValidationError("Too many parameters in event '${name}': contains $count, max ${validationRuleEventMaxParameters}")
            }
        }

        parameters?.let {
            validateParameters(name, it)
        }
    }

    private fun validateParameters(source: String, parameters: Map<String, Any>?) {
        parameters?.forEach { entry ->
            if (validationRegexParameterName?.containsMatchIn(entry.key) == false) {
                handleValidationError("Invalid parameter name " + entry.key + " in " + source)
            }

            // Only String values are length-checked; numbers and other types pass whatever their
            // size.
            if (entry.value is String) {
                if ((entry.value as String).length > validationRuleParameterValueMaxLength) {
                    handleValidationError("Value too long for parameter '${entry.key}' in '$source': ${entry.value}")
                }
            }
        }
    }

    private fun validateUserID(userID: String?) {
        userID?.let {
            // IDs up to 256 characters pass; longer ones are reported but not rejected.
            if (it.length > validationRuleUserIDValueMaxLength) {
                handleValidationError("User ID is too long: $userID")
            }
        }
    }

    private fun validateUserProperty(value: String?, name: String) {
        if (validationRegexUserPropertyName?.containsMatchIn(name) == false) {
            handleValidationError("Invalid user property name '$name'")
        }

        value?.let {
            if (it.length > validationRuleUserPropertyNameMaxLength) {
                handleValidationError("Value too long for user property '$name': $value")
            }
        }

        // Runs after setUserProperty has stored the new value, so the count includes it. The 26th
        // distinct name is stored and then reported.
        userProperties?.let {
            val count = it.count()
            if (count > validationRuleUserPropertyMaxCount) {
                handleValidationError("Too many user properties: last, set, max: $name, $count, $validationRuleUserPropertyMaxCount")
            }
        }
    }

    /**
     * Every validation failure ends here and is only logged; nothing throws or blocks the call.
     */
    private fun handleValidationError(errorMessage: String) {
        debugLog(errorMessage)
    }

    private suspend fun makeBodyJsonForEvent(payload: Map<String, Any>, onResult: suspend (Map<String, Any>) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            onResult(payload)
        }
    }



    //MARK: - Service functions

    override suspend fun logEvent(payload: Map<String, Any>, environment: AnalyticsEnvironment) {
        // With collection turned off, nothing is validated or sent.
        if (!analyticsCollectionEnabled) return
        var finalPayload: MutableMap<String, Any> = mutableMapOf()

        defaultParameters?.let { defaultParams ->
            if (defaultParams.isNotEmpty()) {
                userProperties?.let { finalPayload.putAll(it) }
            }
        }

        (payload.getValue("events") as? List<Map<String, Any>>)?.let { events ->
            for (event in events) {
                // getValue throws for a missing key, so each event needs a "name" key holding a
                // String, as the cast requires. Each event also needs a "params" key, though a
                // value that is not a map just becomes null.
                val eventName = event.getValue("name") as String
                val eventParams = (event.getValue("params") as? Map<String, Any>)
                validateEvent(eventName, eventParams)
            }
        }

        // The payload is sent exactly as given, whatever validation reported.
        sendEvent(payload)
    }

    /**
     * The collection flag and entity parameters survive a reset, and the device ID gets a fresh
     * random UUID.
     */
    override fun resetAnalyticsData() {
        deviceID = UUID.randomUUID().toString()
        userID = null
        userIsLoggedIn = false
        userProperties = null
        defaultParameters = null
    }

    override fun setAnalyticsCollectionEnabled(analyticsCollectionEnabled: Boolean) {
        this.analyticsCollectionEnabled = analyticsCollectionEnabled
        debugLog("Analytics collection ${if (analyticsCollectionEnabled) "enabled" else "disabled"}")
    }

    override fun setDefaultEventParameters(parameters: Map<String, String>?) {
        parameters?.let {
            validateParameters("setDefaultEventParameters(parameter:)", parameters)

            // Merges into a copy of the current defaults, so keys not named in this call keep
            // their values: {a=1} followed by {b=2} gives {a=1, b=2}.
            var currentDefaultParams = mutableMapOf<String, Any>()

            defaultParameters?.let { defaultParams ->
                if (defaultParams.isNotEmpty()) {
                    currentDefaultParams.putAll(defaultParams)
                }
            }

            for ((key, value) in parameters) {
                if (value == null) {
                    currentDefaultParams.remove(key)
                    debugLog("Removed default event parameter: ${key}")
                } else {
                    currentDefaultParams[key] = value
                    debugLog("Set default event parameter: name, value: ${key}, ${value}")
                }
            }

            // An empty result is stored as null, the same state a null argument produces.
            defaultParameters = if (currentDefaultParams.isNotEmpty()) {
                currentDefaultParams
            } else {
                null
            }
        } ?: run {
            // A null argument clears every default parameter at once.
            defaultParameters = null
            debugLog("Cleared default event parameters")
        }
    }

    override fun setDeviceID(deviceId: String) {
        deviceID = deviceId
        debugLog("Set device ID: $deviceId")
    }

    override fun setEventEntities(parameters: Map<String, Any>?) {
        entityParameters = parameters
    }

    override fun setUserID(userID: String?) {
        this.userID = userID
        // The ID is stored before validation, so an over-long ID is kept and only logged.
        userID?.let { validateUserID(it) }
    }

    override fun setUserLoggedIn(loggedIn: Boolean) {
        userIsLoggedIn = loggedIn
        debugLog("User is ${if (loggedIn) "logged in" else "logged out"}")
    }

    override fun setUserProperty(value: String?, name: String) {
        debugLog("Set user property: name, value: $name, ${value ?: "null"}")

        // Builds a new map instead of changing the stored one, then replaces the field.
        var currentUserProperties = mutableMapOf<String, String>()

        userProperties?.let {
            if (it.isNotEmpty()) {
                userProperties?.let { currentUserProperties.putAll(it) }
            }
        }

        if (value == null) {
            // A null value deletes the property; removing the last one leaves the field null.
            currentUserProperties.remove(name)
        } else {
            currentUserProperties[name] = value
        }

        userProperties = if (currentUserProperties.isNotEmpty()) {
            currentUserProperties
        } else {
            null
        }

        // Validation runs after the store, so the count check sees the property just added.
        validateUserProperty(value = value, name = name)
    }


}
