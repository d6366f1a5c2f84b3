package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * Listens for the user's location: high accuracy (the GPS provider), every five seconds, reported
 * to [listener] on the main looper. (app.core.ActionHandler is the same requester written against
 * the fused location provider of Google Play services, which this host doesn't have; this one asks
 * the platform's location service.)
 */
class ActionHandler(context: Context, private val listener: Function1<Location?, Any?>) : app.providers.LocationProvider {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The registered listener; [removeUpdates] must pass the same instance. */
    private val callback = LocationListener { location -> listener.invoke(location) }

    /** Starts listening for the user's location (the callers check the permission first). */
    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 0f, callback, Looper.getMainLooper())
    }

    /** Stops listening for the user's location. */
    fun removeUpdates() {
        locationManager.removeUpdates(callback)
    }

    /** [requestUpdates], as the branch screen runs it. */
    fun handle() = requestUpdates()

    /** [requestUpdates], as the locations screen runs it. */
    fun requestLocationUpdates() = requestUpdates()

    /** [requestUpdates], as the location detail screen runs it once location permission is granted. */
    override fun requestLocationUpdate() = requestUpdates()

    /** [removeUpdates], once the locations screen has a location. */
    fun execute() = removeUpdates()
}

/** The location requester under the name LocationsViewModel uses. */
typealias LocationUpdatesHelper = ActionHandler
