package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Listens for the user's location through the fused location provider: high accuracy, every five
 * seconds, reported to [listener] on the main looper. (app.core.ActionHandler is the same
 * requester written against the library's internals; this one uses its public API.)
 */
class ActionHandler(context: Context, private val listener: Function1<Location?, Any?>) : app.providers.LocationProvider {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /** The request is built once and reused by every call to [requestUpdates]. */
    private val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build()

    /** The registered callback; [removeUpdates] must pass the same instance. */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            listener.invoke(result.lastLocation)
        }
    }

    /** Starts listening for the user's location (the callers check the permission first). */
    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
    }

    /** Stops listening for the user's location. */
    fun removeUpdates() {
        client.removeLocationUpdates(callback)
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
